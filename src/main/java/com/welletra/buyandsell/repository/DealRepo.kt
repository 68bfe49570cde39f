/*
 * Builds requests for the buy-and-sell endpoints from caller arguments and cached user values, and
 * passes each resulting Single to BaseRepo.subscribe with the caller's callback. The detail fetch
 * wraps the response data in DealsDetails. joinClub assembles a multipart form and picks one of
 * three endpoints. getMyOffers requests a page of offers and flattens the returned Menu into
 * SubCategory items. deleteDeal sends the deal guid with the user's guid. joinClub and deleteDeal
 * return Unit, so callers get no Disposable from them.
 */
package com.welletra.buyandsell.repository

import android.graphics.Bitmap
import com.welletra.Apis
import com.welletra.buyandsell.models.local.ItemTab
import com.welletra.buyandsell.models.local.SubCategory
import com.welletra.buyandsell.models.response.offer.MerchantBody
import com.welletra.buyandsell.models.response.offer.OfferBody
import com.welletra.cache.CedarPreference
import com.welletra.catalog.models.dealsDetailsRsp.DealsDetailsReq
import com.welletra.catalog.models.response.DealsDetails
import com.welletra.formbuilder.core.utils.ImageUtils
import com.welletra.framework.AppContext
import com.welletra.framework.models.ApiResponse
import com.welletra.framework.network.BaseRepo
import com.welletra.member.model.responses.menu.Item
import com.welletra.member.model.responses.menu.Menu
import com.google.gson.Gson
import h.lib.notification.push.extensions.toJson
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MultipartBody

class DealRepo : BaseRepo() {
    val buyAndSellApi = Apis.getBuySellApi()

    fun getDealsItem(
            guid: String,
            userGuid: String,
            callback: Callback<DealsDetails>
    ): Disposable {
        val YOUR_REQUEST = DealsDetailsReq()
        YOUR_REQUEST.guid = guid
        YOUR_REQUEST.userGuid = userGuid

        val api = buyAndSellApi.getItem(YOUR_REQUEST)
                .map {
                    DealsDetails(it.data)
                }

        return subscribe(api, callback)
    }

    fun joinClub(bitmaps: ArrayList<Bitmap>, offerBody: OfferBody
                 , merchantBody: MerchantBody? = null
                 , callback: ThrowCallback<ApiResponse<String>>) {

        // Single.defer postpones building the form until subscription. Bitmap-to-file writes and
        // the preference read therefore happen when subscribe subscribes, not when joinClub is
        // called.
        val multiPart = Single.defer {

            val builder = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)

            builder.addFormDataPart("Offer", Gson().toJson(offerBody))
            if (merchantBody != null) {

                builder.addFormDataPart("Merchant", Gson().toJson(merchantBody))
            }

            for (i in bitmaps.indices) {
                // Each bitmap becomes a file named by its index, such as anyname0.jpeg, and is
                // sent as its own "GALLERY" part. An empty list sends no image parts.
                val bmpFile = ImageUtils.toFile(AppContext.getApplicationInstance(), bitmaps[i], "anyname${i}.jpeg")
                builder.addFormDataPart("GALLERY", bmpFile.name, bmpFile.asRequestBody("image/jpeg".toMediaType()))
            }
            builder.addFormDataPart("UserGuid", CedarPreference.getGuid())

            val parts = builder.build()

            // A merchant body always selects joinClub. Otherwise a null offer guid creates a new
            // offer and a non-null guid updates one. For example, merchantBody = null with guid
            // "abc" calls updateOffer.
            if (merchantBody != null) {
                buyAndSellApi.joinClub(parts)
            } else {
                if (offerBody.guid == null) buyAndSellApi.createOffer(parts) else buyAndSellApi.updateOffer(parts)
            }
        }

        subscribe(multiPart, callback)
    }


    fun getMyOffers(page: Int, itemTab: ItemTab, search: String, callback: ThrowCallback<ArrayList<SubCategory>>): Disposable {
        val requestMap = HashMap<String, Any>()

        requestMap["PageNumber"] = page.toString()
        // The page size is fixed at 10, so page 3 requests items 21 to 30 if pages count from 1.
        requestMap["PageSize"] = 10.toString()
        requestMap["Search"] = search
        requestMap["UserGuid"] = CedarPreference.getGuid()
        // CountryISO is sent as a JSON array holding the single cached ISO code.
        requestMap["CountryISO"] = arrayOf(CedarPreference.getCountryIso()).toJson()
        // The tab's entries are added last, so they overwrite any of the keys above with the same
        // name.
        requestMap.putAll(itemTab.map)


        val dataUrl = itemTab.getDataUrl

        val api = buyAndSellApi.getMyOffers(dataUrl, requestMap).map { getSubCategoriesDeals(it.data, null) }
        return subscribe(api, callback)
    }

    fun deleteDeal(
            guid: String,
            callback: Callback<ApiResponse<Boolean>>
    ) {
        val hashMap = HashMap<String, String>()
        hashMap.put("Guid", guid)
        hashMap.put("UserGuid", CedarPreference.getGuid())
        val api = buyAndSellApi.deleteDeal(hashMap)

        this.subscribe(api, callback);
    }

    private fun getSubCategoriesDeals(it: Menu, categoryId: String?): ArrayList<SubCategory> {
        // A null item list is replaced with an empty one before conversion, which mutates the
        // response Menu.
        if (it.items == null)
            it.items = ArrayList()
        return Item.getSubCategoriesDeals(it.items, categoryId)
    }
}

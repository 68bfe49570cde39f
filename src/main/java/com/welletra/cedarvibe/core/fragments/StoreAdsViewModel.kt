/*
 * Holds the data behind the store ads list and turns item taps into navigation. setData either
 * republishes a list it is given on dataEvent or, when allitems is true, fetches ads and publishes
 * the response. The fetch goes through the lazily created BuyAndSellRepo, uses a request built by
 * getSearchBody, and shows progress while it runs. onItemClicked picks a details screen from the
 * item's flags and passes the item's id under ARG_GUID.
 */
package com.welletra.cedarvibe.core.fragments

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welletra.buyandsell.models.local.SubCategory
import com.welletra.buyandsell.repository.BuyAndSellRepo
import com.welletra.cache.CedarPreference
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarViewModel
import com.welletra.cedarvibe.pages.buyandsell.items.details.BuySellDetailsActivity
import com.welletra.cedarvibe.pages.deals.subDeals.fragments.subDealsDetails.DealDetailsActivity
import com.welletra.cedarvibe.pages.main.menu.store.storedetails.StoreDetailsActivity
import com.welletra.framework.core.BaseNavigator
import com.welletra.framework.core.Router
import com.welletra.framework.network.BaseRepo
import com.google.gson.JsonObject
import java.io.Serializable

class StoreAdsViewModel(application: Application) : CedarViewModel<BaseNavigator>(application) {

    /**
     * Observed by the fragment; each new value replaces the whole displayed list.
     */
    val dataEvent = MutableLiveData<ArrayList<SubCategory>>()
    /**
     * Read by getSearchBody; setData assigns it only when it receives a non-null guid, so building
     * a search body before any guid has been set throws.
     */
    lateinit var userGuid: String


    /**
     * Created on first access, so the repo is registered with the base view model only when a
     * search is made.
     */
    val buySellRepo: BuyAndSellRepo by lazy {
        val repo = BuyAndSellRepo()
        registerRepos(repo)
        repo
    }
    /**
     * pageIndex is the only caller input. Country and user are read from CedarPreference at call
     * time, and the vendor comes from userGuid.
     */
    fun getSearchBody(pageIndex: Int): JsonObject {
        val obj = JsonObject()
        obj.addProperty("CountryISO", CedarPreference.getCountryIso())
        obj.addProperty("PageIndex", pageIndex)
        obj.addProperty("PageSize", 20000)
        obj.addProperty("UserGuid", CedarPreference.getGuid())
        obj.addProperty("VendorGuid", userGuid)
        obj.addProperty("ShowCapability", "")
        obj.addProperty("LastItemGuid", "00000000-0000-0000-0000-000000000000")
        obj.addProperty("Query", "");
        return obj;
    }


    fun onItemClicked(category: SubCategory) {

        // isStore is checked first, so an item flagged as both store and deals opens
        // StoreDetailsActivity. Items with neither flag open BuySellDetailsActivity.
        if (category.isStore)
            Router(
                StoreDetailsActivity::class.java,
                arrayOf<Serializable>("ARG_GUID", category.id)
            ).build(this)
        else if (category.isDeals)

            Router(
                DealDetailsActivity::class.java,
                arrayOf<Serializable>("ARG_GUID", category.id)
            ).build(this)
        else

            Router(
                BuySellDetailsActivity::class.java,
                arrayOf<Serializable>("ARG_GUID", category.id)
            ).build(this)
    }

    /**
     * guid is used only when allitems is true.
     */
    fun setData(data: ArrayList<SubCategory>, allitems: Boolean = false, guid: String?) {
        if (allitems) {
            // Progress is switched off in the callback on both the success and the error path.
            setProgress(true)
            if(guid!=null) userGuid=guid;
            buySellRepo.getSearchAds(getSearchBody(0), object : BaseRepo.Callback<ArrayList<SubCategory>> {
                override fun onComplete(response: ArrayList<SubCategory>?, error: String?) {
                    // On error only a toast is shown, and dataEvent keeps its previous value.
                    if (error != null) showToast(R.string.somethingWentWrong)
                    else {
                        dataEvent.value = response
                    }
                    setProgress(false)
                }
            })

        } else
            dataEvent.value = data
    }
}

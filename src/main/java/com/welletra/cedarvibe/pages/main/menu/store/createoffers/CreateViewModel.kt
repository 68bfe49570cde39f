/*
 * Drives a screen that creates or edits a store offer, collecting its images, category and address
 * in LiveData fields that the screen observes. The screen fills these through chooseImg, the
 * category dialog and the map screen, then createOffer builds an OfferBody, plus a MerchantBody
 * for a first offer, and sends both through dealsApi.joinClub. setData records which mode applies:
 * a deal guid loads the existing deal, and store data marks a first offer. Deleting an uploaded
 * image takes two steps, a confirmation dialog tagged "DELETE" and then onDialogOkClicked, with
 * mediaTodelete carrying the chosen media between them.
 */
package com.welletra.cedarvibe.pages.main.menu.store.createoffers

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.welletra.buyandsell.models.local.Category
import com.welletra.buyandsell.models.local.ItemTab
import com.welletra.buyandsell.models.response.offer.MerchantBody
import com.welletra.buyandsell.models.response.offer.MerchantDetails
import com.welletra.buyandsell.models.response.offer.OfferBody
import com.welletra.buyandsell.models.response.offer.OfferDetails
import com.welletra.buyandsell.models.response.store.StoreResponse
import com.welletra.buyandsell.repository.BuyAndSellRepo
import com.welletra.buyandsell.repository.DealRepo
import com.welletra.cache.CedarPreference
import com.welletra.catalog.models.response.DealsDetails
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarViewModel
import com.welletra.cedarvibe.core.dialog.CedarDialog
import com.welletra.cedarvibe.pages.main.menu.myoffers.MyOffersActivity
import com.welletra.cedarvibe.pages.map.GoogleMapActivity
import com.welletra.formbuilder.core.Callback
import com.welletra.formbuilder.core.api.FormRepo
import com.welletra.formbuilder.core.api.UploadRepo
import com.welletra.formbuilder.model.response.AttributeResponse
import com.welletra.formbuilder.model.response.Media
import com.welletra.framework.AppContext
import com.welletra.framework.core.BaseNavigator
import com.welletra.framework.core.Router
import com.welletra.framework.core.SingleLiveEvent
import com.welletra.framework.models.ApiResponse
import com.welletra.framework.network.BaseRepo
import com.welletra.member.model.AddressLocal
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class CreateViewModel(application: Application) : CedarViewModel<BaseNavigator>(application) {

    /**
     * Holds the working media state: chosenBitmap for images picked on the device and
     * chosenBitmapUrl for media already on the server; other methods read it with !!, so it is
     * kept non-null from init onward.
     */
    val dataEvent = MutableLiveData<AttributeResponse>()
    val editDataEvent = MutableLiveData<DealsDetails>()
    val categoryEvent = MutableLiveData<ItemTab>()
    val addressEvent = MutableLiveData<AddressLocal>()
    var selectedId: String? = null
    var guid: String? = null
    var isEditMode = false

    /**
     * When true, createOffer attaches a merchant built from storeResponse; setData overwrites it
     * in each of its branches.
     */
    var isFirstOffer = true

    /**
     * Set by onDeleteImg and read only after the user confirms, in onDeleteConfirmed.
     */
    var mediaTodelete: Media? = null

    val formRepo = FormRepo()
    val dealsApi = DealRepo()
    val buySellApi = BuyAndSellRepo()

    init {
        registerRepos(buySellApi, dealsApi)
        // Seeds an empty, visible holder so chooseImg and createOffer have an object to work on
        // before any edit data arrives.
        dataEvent.value = AttributeResponse().apply {
            setIsVisible(true)
        }
    }

    fun chooseImg(uris: ArrayList<Uri>) {
        // defer postpones the bitmap conversion until subscription, so it runs on the io
        // scheduler; the result comes back on the main thread because LiveData.setValue must be
        // called there.
        Single.defer<ArrayList<Bitmap>> {
            Single.just(
                ArrayList<Bitmap>(
                    UploadRepo.convertUriToBitmap(
                        uris,
                        AppContext.getContext()
                    )
                )
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableSingleObserver<ArrayList<Bitmap>>() {
                override fun onSuccess(t: ArrayList<Bitmap>) {
                    dataEvent.value!!.apply {
                        // Appends rather than replaces, so several picks add up in one list.
                        chosenBitmap.addAll(t)
                        notifyDataChanged(true)
                    }
                    // Needed because only the holder's contents changed; reassigning the same
                    // object is what makes observers fire.
                    refreshData()
                }

                override fun onError(e: Throwable) {
                    showToast(R.string.somethingWentWrong)
                }
            })
    }

    fun refreshData() {
        // LiveData.setValue notifies observers even when the reference is unchanged, which is what
        // refreshData relies on.
        dataEvent.value = dataEvent.value
    }

    fun createOffer(adTitle: String, discount: String, description: String) {

        // Requires at least one image, whether newly picked or already uploaded; with none of
        // either, nothing is sent.
        if (dataEvent.value == null || (dataEvent.value!!.chosenBitmap.size == 0 &&
                    dataEvent.value!!.chosenBitmapUrl.size == 0)
        ) {
            showToast(R.string.validate_media_offer)
            return
        }

        showProgressDialog(R.string.loading)

        val offerBody = OfferBody()

        offerBody.apply {
            countryISO = CedarPreference.getCountryIso()
            this.discount = discount
            frequency = -1
            // Address and category must already be chosen, through the map screen and the category
            // dialog; the !! reads assume both are set.
            latitude = addressEvent.value!!.latitude.toFloat()
            longitude = addressEvent.value!!.longitude.toFloat()
            categoryGuid = arrayListOf(categoryEvent.value!!.id)
            userGuid = CedarPreference.getGuid()
            this.guid = this@CreateViewModel.guid
            // A non-null guid means edit mode, so the media guid of the loaded deal is sent along
            // with any new images.
            if (this@CreateViewModel.guid != null) {
                mediaGuid = editDataEvent.value!!.mediaGuid
            }
        }

        val offerDetails = OfferDetails()
        offerDetails.apply {

            address = addressEvent.value!!.address
            languageCode = "en"
            name = adTitle
            this.description = description

        }

        offerBody.details.add(offerDetails)

        // Merchant data is sent only with a first offer; otherwise null is passed to joinClub.
        val merchant: MerchantBody? = if (isFirstOffer) {
            val merchantBody = MerchantBody()
            merchantBody.latitude = storeResponse!!.latitude.toFloat()
            merchantBody.longitude = storeResponse!!.longitude.toFloat()
            if (storeResponse!!.media != null) {
                merchantBody.mediaGuid = storeResponse!!.media.guid
            }
            val merchantDetails = MerchantDetails()
            merchantDetails.languageCode = "en"
            merchantDetails.address = storeResponse!!.address
            merchantDetails.city = storeResponse!!.address
            merchantDetails.name = storeResponse!!.name
            merchantDetails.description = storeResponse!!.description
            merchantBody.details = arrayListOf(merchantDetails)
            merchantBody
        } else {
            null
        }

        // Only chosenBitmap, the newly picked images, is handed over here; existing media is
        // referenced through mediaGuid in the body.
        dealsApi.joinClub(
            dataEvent.value!!.chosenBitmap,
            offerBody,
            merchant,
            object : BaseRepo.ThrowCallback<ApiResponse<String>> {
                override fun onComplete(value: ApiResponse<String>?, error: Throwable?) {
                    if (error == null) {
                        // Status 2 opens the success popup, whose OK button navigates to
                        // MyOffersActivity; any other status shows only the server message as a
                        // toast.
                        if (value!!.status == 2) {
                            showPopUp(true, value.message)
                        } else {
                            showToast(value.message)
                        }
                    } else {
                        showToast(R.string.somethingWentWrong)
                    }
                    // Runs after every branch, so the progress dialog opened before the request is
                    // always closed.
                    hideProgressDialog()
                }
            })
    }

    var storeResponse: StoreResponse? = null

    /**
     * The guid is checked first: with a guid the deal is loaded for editing, with no data there is
     * no merchant, and with data it must be a StoreResponse, or the cast throws
     * ClassCastException.
     */
    fun setData(isEditMode: Boolean, data: Any?, guid: String?) {
        if (guid != null) {
            this.guid = guid
            this.isEditMode = true
            isFirstOffer = false

            getDealsDetails()
        } else if (data == null) {
            storeResponse = null
            isFirstOffer = false
        } else {
            storeResponse = data as StoreResponse
            isFirstOffer = true
        }
    }

    fun getDealsDetails() {
        setProgressClear(true)
        dealsApi.getDealsItem(guid!!, CedarPreference.getGuid(), object : BaseRepo.Callback<DealsDetails> {
            override fun onComplete(t: DealsDetails?, error: String?) {
                if (error == null) {
                    setProgressClear(false)
                    editDataEvent.value = t
                    // Replaces the whole media holder with the deal's own, so images picked before
                    // the load finishes are not kept.
                    dataEvent.value = t!!.mediaHolder
                    addressEvent.value = t.addressLocal
                    categoryEvent.value = t.categoryTab

                } else {
                    setProgressClear(false)
                    showToast(R.string.somethingWentWrong)
                }
            }
        })
    }

    fun onLocationClicked() {

        // requestCode = 1 must match the requestCode checked in onActivityResult.
        Router(GoogleMapActivity::class.java, null, null, false, null, null, true, requestCode = 1).apply {
            if (addressEvent.value != null) {
                // Passes the current address so the map screen can start from it; with no address
                // yet, no params are sent.
                params = arrayOf<java.io.Serializable>("ARG_DATA", addressEvent.value!!)
            }
        }.build(this)
    }

    /**
     * A SingleLiveEvent delivers each category list once, so the dialog does not reopen when an
     * observer re-subscribes.
     */
    internal var showAdsDialog: MutableLiveData<ArrayList<Category>> = SingleLiveEvent()

    fun onCategoryClicked() {
        showProgressDialog(R.string.loading)

        buySellApi.getDealsCategories(object : BaseRepo.Callback<ArrayList<Category>> {
            override fun onComplete(t: ArrayList<Category>?, error: String?) {
                if (error == null) {
                    // The list is pushed to the screen, which shows the choices; the choice comes
                    // back through onItemDialogClicked.
                    showAdsDialog.value = t!!
                } else {
                    showToast(R.string.somethingWentWrong)
                }
                hideProgressDialog()
            }
        })
    }

    fun onDeleteConfirmed() {
        showProgressDialog(R.string.loading)
        formRepo.deleteImg(
            mediaTodelete,
            object : Callback<com.welletra.formbuilder.model.response.ApiResponse<Boolean>> {
                override fun onResult(
                    result: com.welletra.formbuilder.model.response.ApiResponse<Boolean>?,
                    error: String?
                ) {
                    if (result == null) {
                        showToast(R.string.somethingWentWrong)
                    } else if (result.data as Boolean) {
                        // Removes the first entry whose guid matches and stops at once, so the
                        // loop never reads past the shrunken list; reassigning dataEvent redraws
                        // the images.
                        for (i in 0 until dataEvent.value!!.chosenBitmapUrl.size) {
                            if (dataEvent.value!!.chosenBitmapUrl[i].guid == mediaTodelete!!.guid) {
                                dataEvent.value!!.chosenBitmapUrl.removeAt(i)
                                dataEvent.value = dataEvent.value
                                break
                            }
                        }
                    } else {
                        showToast(R.string.error)
                    }
                    hideProgressDialog()
                }
            })
    }

    fun onDeleteImg(
        attributes: AttributeResponse?,
        list: Media?
    ) {
        // Nothing is deleted here: the media is remembered and a dialog tagged "DELETE" is shown,
        // and onDialogOkClicked performs the delete on confirm.
        mediaTodelete = list
        CedarDialog.DialogInfo().apply {
            titleTxt = getString(R.string.caution)
            continueTxt = getString(R.string.continuee)
            cancelTxt = getString(R.string.cancel)
            descriptionTxt = "Are you sure you want to delete this image?"
            typeTag = "DELETE"
        }.let {
            showDialogInfo(it)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 pairs with onLocationClicked; the chosen address arrives as a
        // Serializable under "DATA_RESULT" and is applied only on RESULT_OK.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                addressEvent.value =
                    (data!!.getSerializableExtra("DATA_RESULT") as AddressLocal)
            }
        }
    }

    fun onItemDialogClicked(tab: ItemTab) {
        categoryEvent.value = tab
    }

    override fun onDialogOkClicked(dialogInfo: CedarDialog.DialogInfo) {
        // Dispatches on the tag set by showPopUp or onDeleteImg; other tags fall through to the
        // base handling.
        if (dialogInfo.typeTag == "DIALOG_TAG_SUCCESS") {
            Router(MyOffersActivity::class.java, finish = true).build(this)
        } else if (dialogInfo.typeTag == "DIALOG_TAG_FAILED") {
            // a failed submission only dismisses the popup
        } else if (dialogInfo.typeTag == "DELETE") {
            onDeleteConfirmed()
        } else super.onDialogOkClicked(dialogInfo)
    }

    /**
     * The tag chosen here decides what onDialogOkClicked does; createOffer calls this with success
     * set to true.
     */
    fun showPopUp(success: Boolean, msg: String) {
        CedarDialog.DialogInfo().apply {
            titleTxt = getString(if (success) R.string.congrat else R.string.caution)
            continueTxt = getString(R.string.continuee)
            descriptionTxt = msg
            cancelTxt = getString(R.string.cancel)
            typeTag = if (success) {
                "DIALOG_TAG_SUCCESS"
            } else {
                "DIALOG_TAG_FAILED"
            }
        }.let {
            showDialogInfo(it)
        }
    }
}

/*
 * Backs the details screen of one buy-and-sell ad. setData stores the ad id and loads a
 * CategoryDetails into the details LiveData, and most other actions read details.value and adId
 * with !!, so they rely on that load having succeeded first. User actions do one of three things:
 * they push values into LiveData events for the view (share, call, chat, location, boost list),
 * open another screen through Router or navigateTo, or call BuyAndSellRepo and SubscriptionRepo
 * with callbacks that toast the outcome and hide the progress dialog. Confirmation dialogs carry a
 * typeTag that onDialogOkClicked maps back to delete, report, activate or deactivate.
 * shouldRefresh, set before the edit and boost flows, makes onResume reopen the page.
 */
package com.welletra.cedarvibe.pages.buyandsell.items.details

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welletra.CedarVibesApp
import com.welletra.buyandsell.mapper.BuySellDetailsMapper
import com.welletra.buyandsell.models.local.CategoryDetails
import com.welletra.buyandsell.models.response.BoostItemResponse
import com.welletra.buyandsell.repository.BuyAndSellRepo
import com.welletra.cache.CedarPreference
import com.welletra.catalog.models.local.PayOptions
import com.welletra.catalog.models.response.PaymentResponse
import com.welletra.catalog.models.response.PaymentSubmit
import com.welletra.catalog.repository.SubscriptionRepo
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarViewModel
import com.welletra.cedarvibe.core.dialog.CedarDialog.DialogInfo
import com.welletra.cedarvibe.pages.ads.AdActivity
import com.welletra.cedarvibe.pages.login.payment.PaymentActivity
import com.welletra.cedarvibe.pages.main.menu.store.storedetails.StoreDetailsActivity
import com.welletra.cedarvibe.pages.main.menu.store.viewallads.AllAdsDetailsActivity
import com.welletra.cedarvibe.utils.Events
import com.welletra.framework.core.BaseNavigator
import com.welletra.framework.core.Router
import com.welletra.framework.core.SingleLiveEvent
import com.welletra.framework.models.ApiResponse
import com.welletra.framework.network.BaseRepo

import java.util.ArrayList

class CategoryDetailsViewModel(application: Application) : CedarViewModel<BaseNavigator>(application) {

    /**
     * Set only in setData; every adId!! elsewhere throws if an action runs before setData.
     */
    private var adId: String? = null
    /**
     * Holds the loaded ad. The activate and like callbacks edit it in place and then reassign it
     * to itself so observers are notified again.
     */
    val details = MutableLiveData<CategoryDetails>()
    private val shareEvent = MutableLiveData<String>()
    private val callEvent = MutableLiveData<String>()
    val chatEvent = MutableLiveData<CategoryDetails>()
    val locationEvent = MutableLiveData<Pair<Double, Double>>()
    /**
     * Exposed read-only through getBoostDialogEvent and filled with the boost options that
     * boostAds returns.
     */
    private val boostDialogEvent = SingleLiveEvent<ArrayList<BoostItemResponse>>()
    val viewBoostBtnEvent: MutableLiveData<String> = SingleLiveEvent<String>()
    /**
     * Set by onBoostClicked and onEditClicked before they leave or reload the screen; onResume
     * reopens the page while it is true.
     */
    var shouldRefresh = false
    internal var buyAndSellRepo = BuyAndSellRepo()
    val subscriptionRepo: SubscriptionRepo = SubscriptionRepo()

    init {
        registerRepos(buyAndSellRepo, subscriptionRepo)
    }

    /**
     * These getters expose the private mutable events as read-only LiveData for the view.
     */
    fun getShareEvent(): LiveData<String> = shareEvent

    fun getCallEvent(): LiveData<String> = callEvent

    fun getBoostDialogEvent(): LiveData<ArrayList<BoostItemResponse>> = boostDialogEvent

    /**
     * Delete the ad.
     */
    private fun deleteApi() {
        // Deletes by adId. If data is true, the activity is finished and the server message is
        // toasted; if data is false, only the message is toasted; a non-null error shows nothing.
        buyAndSellRepo.deleteAd(adId, object : BaseRepo.Callback<ApiResponse<Boolean>> {
            override fun onComplete(response: ApiResponse<Boolean>, error: String?) {
                if (error == null) {
                    if (response.data!!) {
                        finishActivity()
                        showToast(response.message)
                    } else
                        showToast(response.message)
                }
            }
        })
        // The analytics event is sent as soon as the request is issued, without waiting for the
        // callback, and it needs details to be loaded already.
        Events.deleteBuySell(adId!!, details.value!!.title)
    }

    /**
     * Reopen the details page of the current ad.
     */
    private fun refreshPage() {
        // finish replaces this activity with a new one for the same adId instead of
        // stacking a copy.
        Router(BuySellDetailsActivity::class.java, arrayOf<java.io.Serializable>("ARG_GUID", adId!!), finish = true)
            .build(this)
    }

    /**
     * Builds the delete confirmation; onDialogOkClicked matches its DIALOG_TAG_DELETE tag and
     * calls deleteApi.
     */
    private fun showDeletePop() {
        val info = DialogInfo()
        info.continueTxt = getString(R.string.continuee)
        info.typeTag = "DIALOG_TAG_DELETE"
        info.titleTxt = getString(R.string.caution)
        info.cancelTxt = getString(R.string.cancel)
        info.descriptionTxt = getString(R.string.buySell_delete)
        showDialogInfo(info)
    }

    /**
     * On activate clicked.
     */
    fun activateAd() {
        // For example, an ad with isActive true gets the deactivate title and description and the
        // tag DIALOG_TAG_DEACTIVATE, which onDialogOkClicked turns into callActivateApi(false).
        val isActive = details.value!!.categoryDetailsResponse.isActive
        val descriptionTxt = getString(if (isActive) R.string.details_deactivate else R.string.details_activate)
        val titleTxt = getString(if (isActive) R.string.details_title_deactivate else R.string.details_title_activate)
        val typeTag = if (isActive) "DIALOG_TAG_DEACTIVATE" else "DIALOG_TAG_ACTIVATE"
        val info = DialogInfo()
        info.titleTxt = titleTxt
        info.descriptionTxt = descriptionTxt
        info.continueTxt = getString(R.string.ok)
        info.cancelTxt = getString(R.string.cancel)
        info.typeTag = typeTag
        showDialogInfo(info)
        Events.boostBuySell(adId!!, details.value!!.title)
    }

    /**
     * Call the api to activate or deactivate the ad.
     */
    fun callActivateApi(isActive: Boolean) {
        // Every path through the callback below ends by hiding this progress dialog.
        showProgressDialog(R.string.loading)
        buyAndSellRepo.activateAd(isActive, details.value!!.categoryDetailsResponse.guid,
            object : BaseRepo.Callback<ApiResponse<Boolean>> {
                override fun onComplete(response: ApiResponse<Boolean>, error: String?) {
                    if (error == null) {
                        if (response.data!!) {
                            // statusTag and isActive change locally: statusTag becomes "" when
                            // activated and "DISABLED" otherwise.
                            details.value!!.categoryDetailsResponse.statusTag =
                                if (isActive) "" else "DISABLED"
                            details.value!!.categoryDetailsResponse.isActive = isActive
                            // Reassigning the same object re-notifies observers of details after
                            // the in-place edits above.
                            details.value = details.value!!
                            showToast(response.message)
                        } else
                            showToast(R.string.somethingWentWrong)
                    } else
                        showToast(R.string.somethingWentWrong)
                    hideProgressDialog()
                }
            })
    }

    /**
     * A free boost option is paid directly through submitPayment. Any other option opens
     * PaymentActivity with a PayOptions that carries adId and boostId.
     */
    fun onBoostClicked(response: BoostItemResponse) {
        // Set first, so a return from PaymentActivity, or the onResume call on the free path,
        // reloads the details page.
        shouldRefresh = true
        val payInfo = PayOptions("BOOSTADS", "")
        payInfo.adId = adId
        payInfo.boostId = response.guid
        if (response.isFree) {
            showProgressDialog(R.string.loading)
            // The free path fills the submission with fixed values: confirmVoucher true, no
            // voucher codes, type BOOSTADS, the ad as entityGuid and the stored user guid.
            val paymentSubmit = PaymentSubmit()
            paymentSubmit.confirmVoucher = true
            paymentSubmit.voucherCodes = arrayListOf()
            paymentSubmit.paymentGuid = "00000000-0000-0000-0000-000000000000"
            paymentSubmit.guid = response.guid
            paymentSubmit.note = ""
            paymentSubmit.typeTag = "BOOSTADS"
            paymentSubmit.entityGuid = adId
            paymentSubmit.userGuid = CedarPreference.getGuid()
            subscriptionRepo.submitPayment(paymentSubmit, object : BaseRepo.Callback<ApiResponse<PaymentResponse>> {
                override fun onComplete(response: ApiResponse<PaymentResponse>, error: String?) {
                    if (error == null) {
                        // Status 1 calls onResume, which reopens the page because shouldRefresh is
                        // already true; the server message is toasted either way.
                        if (response.status == 1) {
                            this@CategoryDetailsViewModel.onResume()
                        }
                        showToast(response.message)
                    } else {
                        showToast(R.string.somethingWentWrong)
                    }
                    hideProgressDialog()
                }
            })
        } else {
            Router(PaymentActivity::class.java, arrayOf<java.io.Serializable>("ARG_PAYMENT_INFO", payInfo)).build(this)
        }
    }

    /**
     * Fetches boost options only when statisticsAd.canBoost is true. It passes isBoost true, so
     * onBoostOrViewClicked skips its own owner check.
     */
    fun onBoostFab() {
        if (details.value!!.statisticsAd.canBoost) {
            onBoostOrViewClicked(true)
        }
        Events.boostBuySell(adId!!, details.value!!.title)
    }

    fun onBoostOrViewClicked(isBoost: Boolean = false) {
        val value = details.value
        // && binds tighter than ||, so this reads isBoost || (isSameUser && canBoost); when
        // isBoost is true, value is not dereferenced in this condition.
        if (isBoost || value!!.isSameUser && value.categoryDetailsResponse.canBoost!!) {
            showProgressDialog(R.string.loading)
            buyAndSellRepo.boostAds(object : BaseRepo.Callback<ApiResponse<ArrayList<BoostItemResponse>>> {
                override fun onComplete(response: ApiResponse<ArrayList<BoostItemResponse>>?, error: String?) {
                    if (error == null && response != null) {
                        // A null list or status 204 counts as having no options and goes to
                        // showBoostFailedPop; otherwise the list is posted to boostDialogEvent for
                        // the view's boost dialog.
                        if (response.data == null || response.status == 204)
                            showBoostFailedPop(response.message)
                        else
                            boostDialogEvent.value = response.data

                    } else
                        showToast(R.string.somethingWentWrong)
                    hideProgressDialog()
                }
            })
        } else if (!value!!.isSameUser) {
            // A vendor guid equal to this fixed constant opens AllAdsDetailsActivity, and any
            // other guid opens StoreDetailsActivity. Both receive vendor.userGuid as ARG_GUID.
            if (value.categoryDetailsResponse.vendor.guid == "00000000-0000-0000-0000-000000000000")
                Router(AllAdsDetailsActivity::class.java, arrayOf<java.io.Serializable>("ARG_GUID", value.categoryDetailsResponse.vendor.userGuid))
                    .build(this)
            else
                navigateTo(
                    StoreDetailsActivity::class.java,
                    "ARG_GUID", value.categoryDetailsResponse.vendor.userGuid
                )
        }
    }

    fun showBoostFailedPop(message: String) {
        showToast(message)
    }

    fun onCallClicked() {
        // With a null phoneNumber, neither the call event nor the analytics event fires.
        if (details.value!!.phoneNumber != null) {
            callEvent.value = details.value!!.phoneNumber
            Events.callBuySell(adId!!, details.value!!.title)
        }
    }

    fun onCautionClicked() {
        // An empty stored guid shows the unauthorized popup instead; onLoveClicked and
        // onMessageClicked use the same check.
        if (CedarPreference.getGuid() == "")
            showUnAuthorizedPop()
        else {
            val infoDialog = DialogInfo()
            infoDialog.cancelTxt = CedarVibesApp.instance.getString(R.string.cancel)
            infoDialog.continueTxt = CedarVibesApp.instance.getString(R.string.continuee)
            infoDialog.descriptionTxt = CedarVibesApp.instance.getString(R.string.report_ads)
            infoDialog.titleTxt = CedarVibesApp.instance.getString(R.string.caution)
            infoDialog.typeTag = "REPORT_TAG"
            // Posted straight to dialogCedarEvent rather than through showDialogInfo; its
            // REPORT_TAG routes the OK button to reportUser.
            dialogCedarEvent!!.value = infoDialog
            Events.reportBuySell(adId!!, details.value!!.title)
        }
    }

    fun onDeleteClicked() {
        showDeletePop()
    }

    /**
     * Tags not listed fall through to the base class handler.
     */
    override fun onDialogOkClicked(info: DialogInfo) {
        when (info.typeTag) {
            "DIALOG_TAG_DELETE" -> {
                deleteApi()
            }
            "REPORT_TAG" -> {
                reportUser()
            }
            "DIALOG_TAG_DEACTIVATE" -> {
                callActivateApi(false)
            }
            "DIALOG_TAG_ACTIVATE" -> {
                callActivateApi(true)
            }
            else -> super.onDialogOkClicked(info)
        }
    }

    fun onEditClicked() {
        shouldRefresh = true
        val guid = details.value!!.categoryDetailsResponse.guid
        // Sends the guid from the loaded response rather than adId, together with ARG_IS_EDIT
        // true, so AdActivity opens in edit mode.
        Router(AdActivity::class.java, arrayOf<java.io.Serializable>("ARG_GUID", guid, "ARG_IS_EDIT", true)).build(this)
        Events.editBuySell(adId!!, details.value!!.title)
    }

    fun onLocationClicked() {
        // Emits the coordinates as a (lat, lng) Pair for the view to open.
        locationEvent.value = Pair(details.value!!.lat, details.value!!.lng)
    }

    fun onLoveClicked() {
        if (CedarPreference.getGuid() == "") {
            showUnAuthorizedPop()
        } else {
            showProgressDialog(R.string.loading)
            val categoryDetails = details.value!!
            val categoryDetailsResponse = categoryDetails.categoryDetailsResponse
            // The new like state is the inverse of the current one. It is applied locally only
            // when the request succeeds and response.data is true.
            val addOrRemove = !categoryDetailsResponse.isLiked
            buyAndSellRepo.addOrRemoveFromWishList(addOrRemove, categoryDetailsResponse.guid,
                object : BaseRepo.Callback<ApiResponse<Boolean>> {
                    override fun onComplete(response: ApiResponse<Boolean>, error: String?) {
                        // Comparing with true also treats a null data value as failure, so the
                        // local like state stays unchanged.
                        if (error == null && response.data == true) {
                            categoryDetailsResponse.isLiked = addOrRemove
                            details.value = categoryDetails
                        } else
                            showToast(R.string.somethingWentWrong)
                        hideProgressDialog()
                    }
                })
            Events.likeBuySell(adId!!, details.value!!.title)
        }
    }

    fun onMessageClicked() {
        if (CedarPreference.getGuid() == "")
            showUnAuthorizedPop()
        else {
            // With a null chatId no chat event fires, but the analytics event below still does.
            if (details.value!!.chatId != null)
                chatEvent.value = details.value
            Events.chatBuySell(adId!!, details.value!!.title)
        }
    }

    fun onRenewClicked() {
        showProgressDialog(R.string.loading)
        buyAndSellRepo.renewAd(adId, object : BaseRepo.Callback<ApiResponse<Boolean>> {
            override fun onComplete(response: ApiResponse<Boolean>, error: String?) {
                // On success refreshPage replaces this activity, so the progress dialog is hidden
                // explicitly only on the error path.
                if (error == null)
                    refreshPage()
                else {
                    showToast(R.string.somethingWentWrong)
                    hideProgressDialog()
                }
            }
        })
    }

    fun onResume() {
        // Does nothing unless an edit or boost flow has set shouldRefresh.
        if (shouldRefresh)
            refreshPage()
    }

    fun onShareClicked() {
        // Posts the ad's shareUrl for the view to share.
        shareEvent.value = details.value!!.shareUrl
        Events.shareBuySell(adId!!, details.value!!.title)
    }

    fun reportUser() {
        showProgressDialog(R.string.loading)
        // Reports by the loaded response's guid. Data true toasts the server message; data false
        // or an error toasts the generic error.
        buyAndSellRepo.reportAd(details.value!!.categoryDetailsResponse.guid,
            object : BaseRepo.Callback<ApiResponse<Boolean>> {
                override fun onComplete(response: ApiResponse<Boolean>, error: String?) {
                    if (error == null) {
                        if (response.data!!)
                            showToast(response.message)
                        else
                            showToast(R.string.somethingWentWrong)
                    } else
                        showToast(R.string.somethingWentWrong)
                    hideProgressDialog()
                }
            })
    }

    fun setData(adId: String) {
        this.adId = adId
        // Shows loading over R.id.buysell_container; it is cleared only when the load succeeds.
        setProgress(true, R.id.buysell_container, true)
        // The endpoint path and BuySellDetailsMapper are passed in, and the callback receives an
        // already-mapped CategoryDetails.
        buyAndSellRepo.getDetails(adId, "ClassifiedAds/Item/Details", BuySellDetailsMapper(),
            object : BaseRepo.Callback<CategoryDetails> {
                override fun onComplete(details: CategoryDetails?, error: String?) {
                    if (error == null) {
                        // The qualified name is needed because the callback parameter named
                        // details shadows the details LiveData.
                        this@CategoryDetailsViewModel.details.value = details
                        setProgress(false, R.id.buysell_container, true)
                    } else {
                        showToast(R.string.somethingWentWrong)
                    }
                }
            })
    }

}

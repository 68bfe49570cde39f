/*
 * View model for the store screen, which shows, creates and edits one store and routes to related
 * screens. Store data is loaded through a BuyAndSellRepo and published on dataEvent. The flags
 * isEditMode, isNewStore and hasClub decide what onCreateStore does and what updateDownBtn shows.
 * loadStoreData must run before most other methods, because they read dataEvent.value and
 * isEditMode.value with !!. Each repo request starts with showProgressDialog and its callback ends
 * with hideProgressDialog, and confirmed dialogs come back through onDialogOkClicked.
 */
package com.welletra.cedarvibe.pages.main.menu.store.viewstoreedit

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import com.welletra.CedarVibesApp
import com.welletra.buyandsell.mapper.BuySellCategoryMapper
import com.welletra.buyandsell.models.local.Category
import com.welletra.buyandsell.models.local.ItemTab
import com.welletra.buyandsell.models.local.store.StoreLocal
import com.welletra.buyandsell.models.response.store.StoreBody
import com.welletra.buyandsell.models.response.store.StoreResponse
import com.welletra.buyandsell.repository.BuyAndSellRepo
import com.welletra.cache.CedarPreference
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarViewModel
import com.welletra.cedarvibe.core.dialog.CedarDialog
import com.welletra.cedarvibe.pages.ads.AdActivity
import com.welletra.cedarvibe.pages.main.menu.myoffers.MyOffersActivity
import com.welletra.cedarvibe.pages.main.menu.store.StoreActivity
import com.welletra.cedarvibe.pages.main.menu.store.create.CreateStoreFragment
import com.welletra.cedarvibe.pages.main.menu.store.createoffers.CreateOfferActivity
import com.welletra.cedarvibe.pages.map.GoogleMapActivity
import com.welletra.framework.core.BaseNavigator
import com.welletra.framework.core.Router
import com.welletra.framework.core.SingleLiveEvent
import com.welletra.framework.models.ApiResponse
import com.welletra.framework.network.BaseRepo
import com.welletra.member.model.AddressLocal

class ViewStoreViewModel(application: Application) : CedarViewModel<BaseNavigator>(application) {
    /**
     * Set to true only by loadStoreData when no store is given, and cleared after a successful
     * save. While it is true, goBack lets the back press through even in edit mode.
     */
    var isNewStore = false
    /**
     * In view mode this picks the target of onCreateStore: CreateOfferActivity when true,
     * MyOffersActivity when false. When false, updateDownBtn also shows the join-club text.
     */
    var hasClub = false
    /**
     * Holds the categories fetched after the create-success dialog is confirmed.
     * onItemDialogSelected clears it to null before it navigates.
     */
    internal var showAdsDialog: MutableLiveData<ArrayList<Category>> = SingleLiveEvent()
    val isEditMode = MutableLiveData<Boolean>()
    val shareUrlEvent = SingleLiveEvent<String>()
    val dataEvent = MutableLiveData<StoreResponse>()
    /**
     * The chosen bitmap is read only when the save body is built, so a new image is not sent until
     * onCreateStore runs in edit mode.
     */
    val chosenImgBitmapEvent = MutableLiveData<Bitmap>()
    /**
     * Holds a string resource id, or null when no button text applies.
     */
    val btnTextEvent = MutableLiveData<Int>()

    var buyRepo = BuyAndSellRepo()

    init {
        registerRepos(buyRepo)
    }

    private fun showDeletePop() {
        val dialogInfo = CedarDialog.DialogInfo().apply {
            cancelTxt = CedarVibesApp.instance.getString(R.string.cancel)
            continueTxt = CedarVibesApp.instance.getString(R.string.continuee)
            descriptionTxt = CedarVibesApp.instance.getString(R.string.store_delete)
            titleTxt = CedarVibesApp.instance.getString(R.string.caution)
        }
        // No typeTag is set on this dialog, so its OK click reaches deleteStore through the
        // non-"CREATE" branch of onDialogOkClicked.
        dialogCedarEvent!!.value = dialogInfo
    }

    private fun showSuccessDialog() {
        val dialogInfo = CedarDialog.DialogInfo(R.string.store_ad_congrat, R.string.cancel, R.string.store_ad_new, R.string.new_store_created_success).apply {
            // The "CREATE" tag makes the OK click in onDialogOkClicked fetch ad categories instead
            // of deleting the store.
            typeTag = "CREATE"
        }

        dialogCedarEvent!!.value = dialogInfo
    }

    /**
     * Writes the typed form values into the current StoreResponse in place, so dataEvent must
     * already hold a value. Called after the map picker returns, so typed text survives that round
     * trip.
     */
    private fun updateData(name: String?, phone: String?, description: String?, address: String?) {
        dataEvent.value!!.description = description
        dataEvent.value!!.phoneNumber = phone
        dataEvent.value!!.name = name
        dataEvent.value!!.addressNew = address
    }

    fun checkStoreInfo() {
        showProgressDialog(R.string.loading)
        buyRepo.getShopInfo(object : BaseRepo.Callback<StoreLocal> {
            override fun onComplete(data: StoreLocal?, error: String?) {
                if (error == null) {
                    // The store counts as the user's own only when its userGuid equals the stored
                    // guid. Otherwise the have-store flag is cleared and the create form replaces
                    // this view. On error neither fragment is routed, and only a toast appears.
                    if (data!!.userGuid == CedarPreference.getGuid()) {
                        CedarPreference.putHaveStore(true)
                        Router(ViewStoreFragment::class.java, arrayOf<java.io.Serializable>("ARG_DATA", data.storeResponse, "ARG_HAS_CLUB", data.isHasClub),
                                containerId = R.id.store_container, addToBackStack = false).build(this@ViewStoreViewModel)
                    } else {
                        CedarPreference.putHaveStore(false)
                        Router(CreateStoreFragment::class.java, containerId = R.id.store_container, addToBackStack = false).build(this@ViewStoreViewModel)
                    }
                } else {
                    showToast(R.string.somethingWentWrong)
                }
                hideProgressDialog()
            }
        })
    }

    fun deleteStore() {
        showProgressDialog(R.string.loading)
        buyRepo.deleteShop(object : BaseRepo.Callback<ApiResponse<Boolean>> {
            override fun onComplete(data: ApiResponse<Boolean>?, error: String?) {
                if (error == null) {
                    // Only status 1 leads back to StoreActivity. Any other status, or an error,
                    // just hides the progress dialog without a message.
                    if (data!!.status == 1)
                        Router(StoreActivity::class.java, finish = true).build(this@ViewStoreViewModel)
                }
                hideProgressDialog()
            }
        })
    }

    /**
     * Returning false consumes the back press. When an existing store is being edited, back leaves
     * edit mode and keeps the screen open. For a new store it returns true even while editing.
     */
    fun goBack(): Boolean {
        if (isEditMode.value == true && !isNewStore) {
            isEditMode.value = false
            updateDownBtn()
            return false
        } else return true
    }

    /**
     * A null storeData means there is no store yet. An empty StoreResponse is prefilled with the
     * user's phone, the screen starts in edit mode, and isNewStore is set.
     */
    fun loadStoreData(storeData: StoreResponse?, hasClub: Boolean) {
        this.hasClub = hasClub
        if (storeData != null) {
            dataEvent.value = storeData
            isEditMode.value = false

            updateDownBtn()
        } else {
            val st = StoreResponse()
            val phone = CedarPreference.getUserInfo().phoneNumber
            st.phoneNumber = phone
            dataEvent.value = st

            isEditMode.value = true
            isNewStore = true

            updateDownBtn()
        }
    }

    fun onActivityResult(name: String?, phone: String?, description: String?, addressTxt: String?, requestCode: Int, resultCode: Int, data: Intent?) {
        // request code 1 is the map picker started from onLocationClicked
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The map screen returns an AddressLocal under "DATA_RESULT". Its latitude, longitude
            // and address are copied onto the current store.
            val addressLocal = data!!.getSerializableExtra("DATA_RESULT") as AddressLocal
            dataEvent.value!!.latitude = addressLocal.latitude
            dataEvent.value!!.longitude = addressLocal.longitude
            dataEvent.value!!.address = addressLocal.address

            updateData(name, phone, description, addressTxt)

            // Re-emits the same object so observers redraw with the new location and the preserved
            // form text.
            refreshData()
        }
    }

    fun onCreateStore(name: String?, phone: String?, description: String?, addressTxt: String?) {
        // There are three cases. View mode without a club opens MyOffersActivity with the store.
        // View mode with a club opens CreateOfferActivity. Edit mode saves the store. For example,
        // isEditMode false and hasClub true opens CreateOfferActivity.
        if (!isEditMode.value!! && !hasClub) {
            Router(MyOffersActivity::class.java, arrayOf<java.io.Serializable>("ARG_STORE_DATA", dataEvent.value!!)).build(this)
        } else if (!isEditMode.value!! && hasClub) {
            Router(CreateOfferActivity::class.java).build(this)
        } else {
            dataEvent.value!!.description = description
            dataEvent.value!!.phoneNumber = phone
            dataEvent.value!!.name = name

            dataEvent.value!!.addressNew = addressTxt

            // Address, latitude and longitude come from the map picker, while addressLine is the
            // typed address text.
            val body = StoreBody()
            body.address = dataEvent.value!!.address
            body.latitude = dataEvent.value!!.latitude
            body.longitude = dataEvent.value!!.longitude
            body.profileBitmap = chosenImgBitmapEvent.value
            body.countryISO = CedarPreference.getCountryIso()
            body.description = dataEvent.value!!.description
            body.phoneNumber = dataEvent.value!!.phoneNumber
            body.name = dataEvent.value!!.name
            body.userGuid = CedarPreference.getGuid()

            body.addressLine = addressTxt
            body.guid = "00000000-0000-0000-0000-000000000000"

            // mediaGuid is sent only when the current store already has media with a guid;
            // otherwise it stays unset.
            if (dataEvent.value!!.media != null && dataEvent.value!!.media!!.guid != null)
                body.mediaGuid = dataEvent.value!!.media!!.guid

            showProgressDialog(R.string.loading)
            buyRepo.createUpdateShop(body, object : BaseRepo.Callback<ApiResponse<String>> {
                override fun onComplete(data: ApiResponse<String>?, error: String?) {
                    // Success needs no error and a nonzero Status. A new store gets the success
                    // dialog, and an existing one shows the server message as a toast.
                    if (error == null && data!!.Status != 0) {
                        CedarPreference.putHaveStore(true)
                        if (isNewStore)
                            showSuccessDialog()
                        else
                            showToast(data.message)

                        // Clearing isNewStore before updateDownBtn switches the button away from
                        // store_create to the view-mode text.
                        isNewStore = false
                        isEditMode.value = false
                        updateDownBtn()
                    } else if (error == null) {
                        showToast(data!!.message)
                    } else {
                        showToast(R.string.somethingWentWrong)
                    }
                    hideProgressDialog()
                }
            })
        }
    }

    fun onDelete() {
        showDeletePop()
    }

    override fun onDialogOkClicked(dialogInfo: CedarDialog.DialogInfo) {
        // Only showSuccessDialog sets "CREATE". Its OK click loads ad categories into
        // showAdsDialog, and any other confirmed dialog deletes the store.
        if (dialogInfo.typeTag == "CREATE") {
            showProgressDialog(R.string.loading)
            buyRepo.getAllByTag("ClassifiedAds/Entity/All", BuySellCategoryMapper(), object : BaseRepo.Callback<ArrayList<Category>> {
                override fun onComplete(data: ArrayList<Category>?, error: String?) {
                    if (error == null && data != null) {
                        showAdsDialog.value = data
                    } else {
                        showToast(R.string.somethingWentWrong)
                    }
                    hideProgressDialog()
                }
            })
        } else
            deleteStore()
    }

    fun onEdit() {
        isEditMode.value = true
        updateDownBtn()
    }

    fun onImgChosen(bitmaps: ArrayList<Bitmap>?) {
        if (bitmaps != null) {
            // Only the first bitmap is kept, and the list is expected to hold at least one.
            chosenImgBitmapEvent.value = bitmaps[0]
        }
    }

    fun onItemDialogSelected(item: ItemTab) {
        showAdsDialog.value = null
        navigateTo(AdActivity::class.java, "ARG_GUID", item.id)
    }

    fun onLocationClicked() {
        val router = Router(GoogleMapActivity::class.java, isActivityResult = true, requestCode = 1)
        // When the store already has an address, its coordinates and address go to the map screen
        // as ARG_DATA; otherwise no params are set here.
        if (dataEvent.value != null && dataEvent.value!!.address != null) {
            val data = dataEvent.value!!
            router.params = arrayOf<java.io.Serializable>("ARG_DATA", AddressLocal(data.latitude, data.longitude, data.address))
        }
        router.build(this)
    }

    fun onShare() {
        // Requires loaded store data and hands its shareUrl to observers once.
        shareUrlEvent.value = dataEvent.value!!.shareUrl
    }

    fun refreshData() {
        // Setting the same instance still notifies observers, because MutableLiveData emits on
        // every setValue.
        dataEvent.value = dataEvent.value
    }

    /**
     * Checks run in priority order: new store, then editing, then no club, then nothing. For
     * example, an existing store in view mode with hasClub true gives null. isEditMode must be set
     * whenever isNewStore is false.
     */
    fun updateDownBtn(){
        if (isNewStore)
            btnTextEvent.value = (R.string.store_create)
        else if (isEditMode.value!!)
            btnTextEvent.value = (R.string.store_edit)
        else if (!hasClub)
            btnTextEvent.value = (R.string.store_joinClub)
        else
            btnTextEvent.value = null
    }
}

/*
 * Loads one store page and feeds its screen through LiveData events. setData picks the vendor guid
 * and calls loadData, which fetches the store with its deals and ads, publishes it on storeEvent,
 * opens the category and ads fragments and fills the category lists. Later actions (call, share,
 * location, message, report) read storeEvent's value, so they need a finished load first.
 * isOffersShowing, set by onTabSelected, decides whether updateList, the category dialog and
 * searches use the deals lists or the buy-and-sell lists. Search results replace the current
 * sub-category list through onDateLoaded, and onClearClicked restores the lists from the first
 * load.
 */
package com.welletra.cedarvibe.pages.main.menu.store.storedetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welletra.buyandsell.models.local.Category
import com.welletra.buyandsell.models.local.ItemTab
import com.welletra.buyandsell.models.local.SubCategory
import com.welletra.buyandsell.models.local.store.StoreLocal
import com.welletra.buyandsell.repository.BuyAndSellRepo
import com.welletra.cache.CedarPreference
import com.welletra.catalog.models.dealsSubItems.SearchReq
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarViewModel
import com.welletra.cedarvibe.core.dialog.CedarDialog
import com.welletra.cedarvibe.core.fragments.StoreAdsFragment
import com.welletra.cedarvibe.core.fragments.StoreCategoryFragment
import com.welletra.framework.core.BaseNavigator
import com.welletra.framework.core.SingleLiveEvent
import com.welletra.framework.models.ApiResponse
import com.welletra.framework.network.BaseRepo
import com.google.gson.JsonObject

class StoreDetailsViewModel(application: Application) : CedarViewModel<BaseNavigator>(application) {

    val storeEvent = MutableLiveData<StoreLocal>()
    val callEvent = MutableLiveData<String>()

    val shareEvent = MutableLiveData<String>()

    val showAbuseEvent = MutableLiveData<Boolean>()
    val messageEvent = MutableLiveData<StoreLocal>()

    val showClearMenu = MutableLiveData<Boolean>()

    val locationEvent = MutableLiveData<Pair<Double?, Double?>>()

    val buySellApi = BuyAndSellRepo()
    /**
     * Vendor guid chosen by setData; loadData, getSearchBody and onReportUserConfirmed send it to
     * the repo.
     */
    var guid: String = ""


    internal var showAdsDialog: MutableLiveData<ArrayList<Category>> = SingleLiveEvent()

    val updateAdsEvent = MutableLiveData<ArrayList<SubCategory>?>()
    val updateCategoriesEvent = MutableLiveData<java.util.ArrayList<Category>?>()
    lateinit var buySellCategories: java.util.ArrayList<Category>
    lateinit var buySellSubCategories: java.util.ArrayList<SubCategory>
    lateinit var dealsCategories: java.util.ArrayList<Category>
    lateinit var dealsSubCategories: java.util.ArrayList<SubCategory>

    /**
     * Sub-category lists now shown per tab: they start as the loaded lists, search results replace
     * them, and onClearClicked resets them.
     */
    lateinit var currentBuySellSubCategories: java.util.ArrayList<SubCategory>
    lateinit var currentDealsSubCategories: java.util.ArrayList<SubCategory>

    var isOffersShowing = false


    /**
     * On the first call storeEvent has no value yet, so the deals body sent here has null user and
     * vendor guids and an empty category list.
     */
    private fun loadData() {
        setProgressClear(true, R.id.container_store)
        buySellApi.getShopPageWithDealsAndAds(guid, getSearchBodyDeals(null, 0), object : BaseRepo.Callback<StoreLocal> {
            override fun onComplete(model: StoreLocal?, error: String?) {
                if (error == null) {
                    // A reply with no error but no storeResponse counts as a missing store, so the
                    // screen is closed instead of shown.
                    if (model!!.storeResponse == null) {
                        showToast(R.string.noStoreFound)
                        finishActivity()
                        return
                    }
                    setProgressClear(false)
                    storeEvent.value = model
                    // False when the signed-in user's guid equals the store owner's guid.
                    showAbuseEvent.value = !CedarPreference.getGuid().equals(model.userGuid)
                    navigateWithoutStack(StoreCategoryFragment::class.java, R.id.item_requests, "ARG_CATEGORY", model.dealsCategories)
                    navigateWithoutStack(StoreAdsFragment::class.java, R.id.store_ads,
                            "ARG_DATA", model.subCategories)


                    // The lateinit lists are set only here, after a successful load. updateList,
                    // onClearClicked and showDialogSubCategories throw if they are called earlier;
                    // onTabSelected only records the tab until then.
                    buySellCategories = model.categories
                    dealsCategories = model.dealsCategories
                    buySellSubCategories = model.subCategories
                    dealsSubCategories = model.dealsSubCategories

                    currentBuySellSubCategories = model.subCategories
                    currentDealsSubCategories = model.dealsSubCategories
                } else {
                    setProgressClear(false)
                    showToast(R.string.somethingWentWrong)
                }
            }
        })
    }

    /**
     * isDeals tells which current list receives the result. On error the current lists and clear
     * menu stay as they were. The progress dialog is hidden in both cases.
     */
    private fun onDateLoaded(subCategories: ArrayList<SubCategory>, error: String?, isDeals: Boolean = false) {
        if (error == null) {
            updateAdsEvent.value = subCategories
            if (isDeals) {
                currentDealsSubCategories = subCategories
            } else {
                currentBuySellSubCategories = subCategories
            }
            showClearMenu.value = true
        } else {
            showToast(R.string.somethingWentWrong)
        }
        hideProgressDialog()

    }


    /**
     * Fails with a null-pointer exception if called before loadData has set storeEvent.
     */
    fun call() {
        callEvent.value = storeEvent.value!!.storeResponse!!.phoneNumber
    }

    /**
     * Request body for the ads search. It needs storeEvent to hold a store and asks for page
     * pageIndex with a fixed page size of 2000.
     */
    fun getSearchBody(category: String?, pageIndex: Int): JsonObject {
        val obj = JsonObject()
        obj.addProperty("Category", category)
        obj.addProperty("CountryISO", CedarPreference.getCountryIso())
        obj.addProperty("PageIndex", pageIndex)
        obj.addProperty("PageSize", 2000)
        obj.addProperty("UserGuid", storeEvent.value!!.userGuid)
        obj.addProperty("VendorGuid", guid)
        obj.addProperty("ShowCapability", "STORE")
        obj.addProperty("LastItemGuid", "00000000-0000-0000-0000-000000000000")
        obj.addProperty("Query", "")
        return obj
    }

    /**
     * A null category gives an empty categoryGuid list; a category "c" gives a one-element list
     * ["c"].
     */
    fun getSearchBodyDeals(category: String?, pageNumber: Int): SearchReq {
        val obj = SearchReq()
        if (category != null) obj.categoryGuid = arrayListOf(*arrayOf(category))
        else obj.categoryGuid = arrayListOf()
        obj.countryISO = CedarPreference.getCountryIso()
        obj.pageNumber = (pageNumber.toLong())
        obj.pageSize = (2000)
        obj.userGuid = storeEvent.value?.userGuid
        obj.vendorGuid = (storeEvent.value?.userGuid)
        obj.query = ""
        return obj
    }

    /**
     * The tag matches the one onReportUser sets, so OK on the report dialog runs the report
     * request and OK on any other dialog falls to the base class.
     */
    override fun onDialogOkClicked(info: CedarDialog.DialogInfo) {
        if (info.typeTag.equals("DIALOG_REPORT")) {
            onReportUserConfirmed()
        } else super.onDialogOkClicked(info)
    }

    fun onCategoryClicked(category: Category?) {
        showDialogSubCategories(category!!)
    }

    /**
     * Puts back the lists from the first load, dropping any search result, then republishes them
     * for the active tab.
     */
    fun onClearClicked() {
        currentDealsSubCategories = dealsSubCategories
        currentBuySellSubCategories = buySellSubCategories
        updateList()
        showClearMenu.value = false
    }

    /**
     * The tab's id becomes the search category. Deals go through searchDeals with isDeals true,
     * and ads go through getSearchAds, so each result lands in its own current list.
     */
    fun onItemDialogClicked(tab: ItemTab) {
        showProgressDialog(R.string.loading)
        if (isOffersShowing) {
            buySellApi.searchDeals(getSearchBodyDeals(tab.id, 0), object : BaseRepo.Callback<ArrayList<SubCategory>> {
                override fun onComplete(model: ArrayList<SubCategory>, error: String?) {
                    onDateLoaded(model, error, true)
                }
            })
        } else {
            buySellApi.getSearchAds(getSearchBody(tab.id, 0), object : BaseRepo.Callback<ArrayList<SubCategory>> {
                override fun onComplete(model: ArrayList<SubCategory>, error: String?) {
                    onDateLoaded(model, error)
                }
            })
        }
    }

    fun onLocationClicked() {
        // Either coordinate may be null; the pair is passed on as it is.
        val lat = storeEvent.value!!.storeResponse.latitude
        val lng = storeEvent.value!!.storeResponse.longitude
        locationEvent.value = Pair(lat, lng)
    }

    fun onMessageClicked() {
        // An empty stored guid is treated as signed out, so a sign-in prompt appears instead of
        // the message event.
        if (CedarPreference.getGuid().equals("")) {
            showUnAuthorizedPop()
            return
        }
        messageEvent.value = storeEvent.value
    }

    fun onReportUser() {
        if (CedarPreference.getGuid().equals("")) {
            showUnAuthorizedPop()
            return
        }
        // The typeTag lets onDialogOkClicked route the confirm button to onReportUserConfirmed.
        dialogCedarEvent!!.value = CedarDialog.DialogInfo(R.string.caution, R.string.cancel, R.string.continuee, R.string.store_report).also { it.typeTag = "DIALOG_REPORT" }
    }


    fun onReportUserConfirmed() {
        showProgressDialog(R.string.loading)
        // Sends the store owner's guid and the vendor guid. Success is only a reply without error
        // whose status equals 1.
        buySellApi.reportStore(storeEvent.value!!.userGuid, guid, object : BaseRepo.Callback<ApiResponse<Boolean>> {
            override fun onComplete(model: ApiResponse<Boolean>, error: String?) {
                if (error == null) {
                    if (model.status == 1)
                        showToast(R.string.success_str)
                    else showToast(R.string.somethingWentWrong)
                } else showToast(R.string.somethingWentWrong)
                hideProgressDialog()
            }
        })
    }

    /**
     * Index 1 selects offers, and any other index selects buy-and-sell; for example 0 sets
     * isOffersShowing to false.
     */
    fun onTabSelected(tabIndex: Int) {
        isOffersShowing = tabIndex == 1
        if (::currentBuySellSubCategories.isInitialized) updateList()
    }


    /**
     * A null vendorGuid falls back to the signed-in user's guid from CedarPreference.
     */
    fun setData(vendorGuid: String?) {
        if (vendorGuid != null) guid = vendorGuid
        else guid = CedarPreference.getGuid()

        loadData()
    }

    fun shareUrl() {
        shareEvent.value = storeEvent.value!!.storeResponse!!.shareUrl
    }

    var selectedId: String? = null

    /**
     * Stores the clicked category's id, then sends the full category list of the active tab to the
     * dialog.
     */
    fun showDialogSubCategories(category: Category) {
        selectedId = category.id
        showAdsDialog.value = if (isOffersShowing) dealsCategories else buySellCategories
    }

    /**
     * Categories always come from the first load; only the sub-category list reflects searches and
     * clears.
     */
    fun updateList() {
        if (isOffersShowing) {
            updateCategoriesEvent.value = dealsCategories
            updateAdsEvent.value = currentDealsSubCategories
        } else {
            updateCategoriesEvent.value = buySellCategories
            updateAdsEvent.value = currentBuySellSubCategories
        }
    }

    /**
     * Hands buySellApi to the base class through registerRepos when the view model is created.
     */
    init {
        registerRepos(buySellApi)
    }
}

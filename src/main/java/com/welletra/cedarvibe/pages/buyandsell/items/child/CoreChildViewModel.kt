/*
 * Pages through the user's offers for one ItemTab and publishes them as LiveData for a list
 * screen. setData stores the tab and starts the first load, so it must run before any other
 * loading method, because itemTab is lateinit. loadData picks the page, cancels any request still
 * tracked, and asks DealRepo for it. onDataLoaded then appends to or replaces the list, publishes
 * whether it is empty, and clears the loading flags. pageIndex, loadMoreEvent, isRefresh,
 * firstTime and searchQuery together carry the paging state between calls.
 */
package com.welletra.cedarvibe.pages.buyandsell.items.child

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welletra.buyandsell.models.local.ItemTab
import com.welletra.buyandsell.models.local.SubCategory
import com.welletra.buyandsell.repository.DealRepo
import com.welletra.cache.CedarPreference
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarViewModel
import com.welletra.cedarvibe.pages.deals.subDeals.fragments.subDealsDetails.DealDetailsActivity
import com.welletra.formbuilder.core.api.FormUtils
import com.welletra.formbuilder.model.response.ValueToSubmit
import com.welletra.framework.core.BaseNavigator
import com.welletra.framework.core.Router
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.Disposable

class CoreChildViewModel(application: Application) : CedarViewModel<BaseNavigator>(application) {


    /**
     * Assigned only in setData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var itemTab: ItemTab

    internal var dealsRepo = DealRepo()
    var subCategoryEvent = MutableLiveData<ArrayList<SubCategory>?>()
        internal set
    /**
     * Acts as the "next page in flight" flag: onLoadMore sets it to true, and onDataLoaded reads
     * it to choose between appending and replacing, then sets it back to false.
     */
    var loadMoreEvent = MutableLiveData<Boolean?>()
    var emtpyDataEvent = MutableLiveData<Boolean>()
    /**
     * Next page to request: a replacing load sets it to 2, and each appended page adds one, giving
     * 1 → 2 → 3.
     */
    private var pageIndex = 1
    var isRefresh = false
    var firstTime = true
    private var searchQuery = ""

    init {
        registerRepos(dealsRepo)
        loadMoreEvent.value = false
        subCategoryEvent.value = ArrayList()
        emtpyDataEvent.value = false
    }

    private fun loadData(refresh: Boolean, query: String = "", resetPageIndex: Boolean = false) {
        if (firstTime) {
            subCategoryEvent.value = ArrayList()
            pageIndex = 1
        }

        if (resetPageIndex)
            pageIndex = 1

        // The spinner over container_list appears only for a plain load, not while paging or
        // during a pull-to-refresh.
        if (loadMoreEvent.value == false && !refresh) {
            setProgress(true, R.id.container_list)
            emtpyDataEvent.value = false
        }
        if (refresh) {
            loadMoreEvent.value = false
            pageIndex = 1
        }
        // Disposing the earlier request before starting the new one leaves only one request
        // tracked in disposable.
        disposable?.dispose()
        disposable = null
        disposable = dealsRepo.getMyOffers(pageIndex, itemTab, query
        ) { data, throwable ->
            onDataLoaded(data, throwable, refresh)
        }

    }

    private fun onDataLoaded(data: ArrayList<SubCategory>?, throwable: Throwable?, refresh: Boolean = false) {
        if (throwable == null && data != null) {
            // When loadMoreEvent is false, the result replaces the list, as after setData, a
            // search or a refresh.
            if (loadMoreEvent.value!!) {
                pageIndex++
                subCategoryEvent.value!!.addAll(data)
                // addAll changes the list in place, so the list is assigned again to notify
                // observers.
                subCategoryEvent.value = subCategoryEvent.value
            } else {
                pageIndex = 2
                subCategoryEvent.value = data
            }
            firstTime = false
        } else {
            // A failed request keeps the list; setting it again still ends a pull-to-refresh.
            subCategoryEvent.value = subCategoryEvent.value
        }
        // The event is true when the list is null or has no items, including after a failed first
        // load.
        emtpyDataEvent.value = subCategoryEvent.value == null || subCategoryEvent.value!!.size == 0
        loadMoreEvent.value = false
        setProgress(false, R.id.container_list)
        isRefresh = false
    }


    /**
     * Builds a search request body for the given category: the filters come from the sort and
     * filter data saved for that category, the page size is fixed at 4, and Query is always sent
     * empty.
     */
    fun getSearchBody(category: String?, page: Int): JsonObject {
        val valueToSubmit = FormUtils.getSubmitData(CedarPreference.getSortFilterData(category)).attributes

        val body =  JsonObject()
        val filters = Gson().toJsonTree(valueToSubmit, object : TypeToken<ArrayList<ValueToSubmit>?>() {}.type)
        body.add("Filters", filters)
        body.addProperty("Category", category)
        body.addProperty("CountryISO", CedarPreference.getCountryIso())
        body.addProperty("PageIndex", page)
        body.addProperty("PageSize", 4)
        body.addProperty("LastItemGuid", "00000000-0000-0000-0000-000000000000")
        body.addProperty("Query", "")
        return body
    }

    fun onLoadMore() {
        // Skips the call while a refresh is running, while a page is already loading, or when the
        // flag is null, so page requests never overlap.
        if (isRefresh || loadMoreEvent.value == null || loadMoreEvent.value!!) return
        loadMoreEvent.setValue(true)
        if (subCategoryEvent.value == null) return
        val list = subCategoryEvent.value!!
        val position = list.size
        loadData(false, searchQuery)
    }

    /**
     * Set by openDetails, so that returning from the details screen reloads the list from page 1
     * through onResume.
     */
    var shouldRefresh = false
    fun onResume() {
        if (shouldRefresh) {
            firstTime = true
            loadData(false, searchQuery)
            shouldRefresh = false
        }
    }


    fun onSearchShow() {
    }

    /**
     * Resets paging so the new query starts at page 1 and replaces the current list.
     */
    fun onSearch(query: String) {
        searchQuery = query
        loadMoreEvent.value = false
        loadData(false, query, true)
    }

    fun onSearchClosed() {
        searchQuery = ""
        loadData(false)
    }

    fun openDetails(category: SubCategory) {
        shouldRefresh = true
        Router(DealDetailsActivity::class.java, arrayOf<java.io.Serializable>("ARG_GUID", category.id)).build(this)
    }

    /**
     * isRefresh blocks onLoadMore until onDataLoaded clears it.
     */
    fun reload() {
        isRefresh = true
        loadData(true, searchQuery)
    }

    var disposable: Disposable? = null

    /**
     * Clears the list and sets firstTime, so the first load for this tab starts at page 1.
     */
    fun setData(itemTab: ItemTab) {
        loadMoreEvent.value = false
        subCategoryEvent.value = ArrayList()
        firstTime = true
        this.itemTab = itemTab
        loadData(false)
    }
}

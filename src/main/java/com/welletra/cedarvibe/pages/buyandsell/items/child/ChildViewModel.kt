/*
 * Loads paged search results for one subcategory and publishes them through LiveData for the list
 * screen. setData, reload, onLoadMore, onResume and onActivityResult all lead into loadData.
 * loadData resets paging on a first load or refresh, cancels any in-flight request and asks the
 * repo for page pageIndex + 1, using a body built by getSearchBody. onDataLoaded either appends to
 * or replaces the list, advances pageIndex, and then clears the loading, progress and refresh
 * flags. The filter screen is opened for a result with request code 1, and an OK result reloads
 * from the first page.
 */
package com.welletra.cedarvibe.pages.buyandsell.items.child

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.welletra.buyandsell.models.local.SubCategory
import com.welletra.buyandsell.repository.BuyAndSellRepo
import com.welletra.cache.CedarPreference
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarViewModel
import com.welletra.cedarvibe.pages.buyandsell.sortandfilter.SortFilterActivity
import com.welletra.formbuilder.core.api.FormUtils
import com.welletra.formbuilder.model.response.ValueToSubmit
import com.welletra.framework.core.BaseNavigator
import com.welletra.framework.core.Router
import com.welletra.framework.network.BaseRepo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.Disposable
import java.io.Serializable

class ChildViewModel(application: Application) : CedarViewModel<BaseNavigator>(application) {
    /**
     * Holds the accumulated results; appending mutates this same list and then reassigns it so
     * observers are notified.
     */
    var subCategoryEvent = MutableLiveData<ArrayList<SubCategory>>()
        internal set
    internal var buyAndSellRepo = BuyAndSellRepo()
    /**
     * True while a next-page request runs; onDataLoaded reads it to choose append over replace,
     * and onLoadMore won't start another while it is set.
     */
    internal var loadMoreEvent = MutableLiveData<Boolean>()
    internal var emtpyDataEvent = MutableLiveData<Boolean>()
    private var subCategoryId: String? = null
    /**
     * Number of pages loaded so far; the request asks for pageIndex + 1, so the first load
     * requests page 1.
     */
    private var pageIndex = 0
    /**
     * When true, the next loadData clears the list, restarts from page 0 and shows the progress
     * view.
     */
    var firstTime = true
    /**
     * Set by openDetails so that the next onResume reloads from the start.
     */
    var shouldRefresh = false
    var disposable: Disposable? = null
    var isRefresh = false


    init {
        registerRepos(buyAndSellRepo)
        loadMoreEvent.value = false
        subCategoryEvent.value = ArrayList()
        emtpyDataEvent.value = false
    }

    fun getSearchBody(category: String?, page: Int): JsonObject {

        // The sort tag comes from the first attribute only when its TAG is empty and it has a
        // value; e.g. TAG "" with Values ["x"] gives SortTag "x", otherwise it stays "".
        val fields = FormUtils.getSubmitData(CedarPreference.getSortFilterData(category)).attributes
        var sortTag = ""
        if (fields.size > 0)
            if (fields[0].TAG.isEmpty())
                if (fields[0].Values.size > 0)
                    sortTag = fields[0].Values[0] as String


        val body = JsonObject()

        // All fields, including the one read for the sort tag, are also sent as Filters.
        body.add("Filters", Gson().toJsonTree(fields, object : TypeToken<ArrayList<ValueToSubmit>>() {

        }.type))
        body.addProperty("Category", category)
        body.addProperty("CountryISO", CedarPreference.getCountryIso())
        body.addProperty("PageIndex", page)
        body.addProperty("PageSize", 30)
        body.addProperty("SortTag", sortTag)
        body.addProperty("LastItemGuid", "00000000-0000-0000-0000-000000000000")
        // Query is looked up by the stored subCategoryId, not by the category argument.
        body.addProperty("Query", CedarPreference.getSortFilterSearch(subCategoryId))



        return body
    }


    private fun onDataLoaded(list: ArrayList<SubCategory>?, s: String?, isRefresh: Boolean = false) {

        if (s == null) {

            if (list != null) {
                // Appends only for a load started by onLoadMore; any other successful load
                // replaces the list.
                if (loadMoreEvent.value!!) {


                    subCategoryEvent.value!!.addAll(list)
                    subCategoryEvent.value = subCategoryEvent.value


                } else {

                    subCategoryEvent.value = list
                }


                // Paging advances only on a successful non-null result, so a failed page is
                // requested again next time.
                pageIndex++
                firstTime = false

            }
        } else {
            // A failed request keeps the list; setting it again still ends a pull-to-refresh.
            subCategoryEvent.value = subCategoryEvent.value
        }

        // A null or empty list turns on the empty state.
        emtpyDataEvent.value = subCategoryEvent.value == null || subCategoryEvent.value!!.size == 0
        loadMoreEvent.value = false
        setProgress(false, R.id.container_list)
        this.isRefresh = false


    }

    /**
     * Pull-to-refresh restarts at page 0, and the isRefresh flag blocks onLoadMore until the
     * result arrives.
     */
    fun reload() {

        isRefresh = true
        loadData(subCategoryId, true)
    }

    /**
     * Resets state for a new subcategory and loads its first page.
     */
    fun setData(subCategoryId: String) {
        loadMoreEvent.value = false
        subCategoryEvent.value = ArrayList()
        this.subCategoryId = subCategoryId
        firstTime = true
        loadData(subCategoryId, false)

    }


    private fun loadData(subCategory: String?, isRefresh: Boolean) {
        if (firstTime) {
            pageIndex = 0
            subCategoryEvent.value = ArrayList()

        }
        // Progress is shown for initial and reset loads, but not for load-more or refresh.
        if (loadMoreEvent.value == false && !isRefresh || firstTime) {
            setProgress(true, R.id.container_list)

        }

        if (isRefresh) {
            loadMoreEvent.value = false
            pageIndex = 0

        }
        // Cancels the earlier request so that its late response can't overwrite the newer one.
        if (disposable != null) {

            disposable!!.dispose()
            disposable = null
        }

        disposable = buyAndSellRepo.getSearchAds(getSearchBody(subCategory, pageIndex + 1), object : BaseRepo.Callback<ArrayList<SubCategory>> {
            override fun onComplete(list: ArrayList<SubCategory>?, error: String?) {
                onDataLoaded(list, error, isRefresh)
            }
        })

    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1 matches the request code used in openFilter; an OK result restarts paging with the new
        // filters.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            firstTime = true
            loadData(subCategoryId!!, false)

        }
    }

    fun onResume() {

        if (shouldRefresh) {
            firstTime = true
            loadData(subCategoryId, false)
            shouldRefresh = false
        }

    }

    fun openFilter() {

        // Sent as the key/value pair "ARG_GUID" and subCategoryId; setData must have run first, or
        // the !! throws.
        val map = arrayOf<Serializable>("ARG_GUID", subCategoryId!!)
        Router(SortFilterActivity::class.java, map, isActivityResult = true, requestCode = 1).build(this)


    }

    fun openDetails() {
        // Only marks state; the reload happens in onResume when the screen returns.
        shouldRefresh = true
        firstTime = true
    }

    fun onLoadMore() {
        // Ignored during a refresh or while another page loads, so at most one load-more request
        // runs at a time.
        if (!isRefresh && loadMoreEvent.value != null && !loadMoreEvent.value!!) {
            loadMoreEvent.value = true
            if (subCategoryEvent.value == null) return
            subCategoryEvent.value!!.size
            loadData(subCategoryId, false)

        }
    }
}

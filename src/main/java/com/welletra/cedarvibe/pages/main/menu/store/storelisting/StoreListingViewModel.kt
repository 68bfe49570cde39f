/*
 * Loads store sub-categories and runs filtered searches through BuyAndSellRepo, exposing the
 * results and menu visibility as LiveData for the fragment. The first load routes a nested
 * StoreAdsFragment with the list, while clears and searches post new lists on updateAdsEvent.
 * Search requests combine the latest query with filterId, the category picked in the dialog, and
 * onClear drops that category before reloading. searchGeneration numbers each search so that only
 * the newest response is applied.
 */
package com.welletra.cedarvibe.pages.main.menu.store.storelisting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welletra.buyandsell.models.local.Category
import com.welletra.buyandsell.models.local.ItemTab
import com.welletra.buyandsell.models.local.SubCategory
import com.welletra.buyandsell.models.response.StoreListingResponse
import com.welletra.buyandsell.models.response.VendorResponse
import com.welletra.buyandsell.repository.BuyAndSellRepo
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarViewModel
import com.welletra.cedarvibe.core.fragments.StoreAdsFragment
import com.welletra.cedarvibe.pages.buyandsell.AdsDialogFragment
import com.welletra.framework.core.BaseNavigator
import com.welletra.framework.core.Router
import com.welletra.framework.core.SingleLiveEvent
import com.welletra.framework.models.ApiResponse
import com.welletra.framework.network.BaseRepo
import io.reactivex.disposables.Disposable
import java.io.Serializable

class StoreListingViewModel(application: Application) : CedarViewModel<BaseNavigator>(application) {
    val buySellRepo = BuyAndSellRepo()
    val updateAdsEvent = MutableLiveData<ArrayList<SubCategory>>()
    /**
     * Declared as MutableLiveData but built as a SingleLiveEvent.
     */
    internal  var showAdsDialog: MutableLiveData<ArrayList<Category>> = SingleLiveEvent<ArrayList<Category>>()
    var selectedId :String?=null
    val showClearMenu = MutableLiveData<Boolean>()
    val showSearchMenu = MutableLiveData<Boolean>()

    var disposable: Disposable?=null
    /**
     * Set only after a successful load; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var test : ArrayList<SubCategory>
    private var query :String =""
    private var searchGeneration = 0
    private var adsDialogFragment: AdsDialogFragment?=null


    init {
        registerRepos(buySellRepo)
        showClearMenu.value = false
        showSearchMenu.value = false

    }

    /**
     * With onClear false (first load) it shows container progress and routes a new
     * StoreAdsFragment. With onClear true it refreshes the existing fragment through
     * updateAdsEvent and hides the clear item.
     */
    private fun getStoreData(category: String = "", onClear :Boolean = false) {
        if (!onClear) {
            setProgressClear(true, R.id.storeListing_container)
        }
        // The previous request is disposed so that an older load cannot complete after a newer
        // one.
        disposable?.dispose()
        disposable= null
        disposable=   buySellRepo.getStoreListing(category, object :BaseRepo.Callback<StoreListingResponse>{
            override fun onComplete(result: StoreListingResponse?, error: String?) {
                if (error == null) {
                    result!!.run {
                        test = subCategories
                        showSearchMenu.value = true
                        if (!onClear) {

                            Router(
                                StoreAdsFragment::class.java,
                                arrayOf<Serializable>("ARG_DATA", subCategories, "ARG_IS_STORELISTING", true),
                                containerId = R.id.storeList_subCategory, isNestedFragment = true
                            ).build(this@StoreListingViewModel)
                        } else {
                            updateAdsEvent.value = result.subCategories
                            showClearMenu.value = false
                        }

                    }


                } else {
                  showToast(R.string.somethingWentWrong)
                }
                // Both progress indicators are hidden on every completion, whether it succeeds or
                // fails.
                hideProgressDialog()
                setProgressClear(false, R.id.storeListing_container)
            }

        })

    }
     fun load() {
        getStoreData()
    }

    fun getSubCategoriesData(category : Category) {
        // Only records the selection, which the dialog uses to mark the chosen category; no data
        // is reloaded.
        selectedId = category.id
    }


    fun onCategoryClicked(category : Category?) {
        getSubCategoriesData(category!!)

    }

    private var filterId :String? =null

    fun onClear() {
        filterId = null
        showProgressDialog(R.string.loading)
        getStoreData(onClear = true)
    }
    fun onItemDialogClicked(tab : ItemTab) {
        showProgressDialog(R.string.loading)
        // Storing the id makes later text searches stay inside this category until onClear.
        filterId = tab.id
        searchFilterByCategory(tab.id, true)
    }

    fun onSearch(query: String) {
        this.query = query
        setProgressClear(true, R.id.storeListing_container)
        searchFilterByCategory(filterId, false)
    }

    fun onSearchClosed() {
        query = ""
        // The clear item returns after closing search only when a dialog filter is still active.
        if (filterId != null) {
            showClearMenu.value = true
        }

    }

    fun onSearchShow() {
        showClearMenu.value  = false

    }

    fun searchFilterByCategory(categoryId: String?,
                               showClear: Boolean
    ) {
        // Example: two quick keystrokes start generations 1 and 2. If response 1 arrives after
        // search 2 has started, 1 != 2, so it is ignored and response 2 sets the list and hides
        // progress.
        val generation = ++searchGeneration
        buySellRepo.searchStore(
            query,
            categoryId,
            object : BaseRepo.Callback<ApiResponse<VendorResponse>> {
                override fun onComplete(result: ApiResponse<VendorResponse>?, error: String?) {
                    if (generation != searchGeneration) return
                    if (error == null) {
                        // Only dialog-driven searches reveal the clear item; text searches leave
                        // it unchanged.
                        if (showClear) {
                            this@StoreListingViewModel.showClearMenu.value = true
                        }

                        updateAdsEvent.value = result!!.data.getSubCategories(true)

                    } else {
                        showToast(R.string.somethingWentWrong)
                    }
                    hideProgressDialog()
                    setProgressClear(false, R.id.storeListing_container)

                }

            }

        )

    }





}

/*
 * Decides what the offers screen shows from the user's shop info and routes to offer creation.
 * setData stores the passed store and always triggers loadData. loadData hides the add button,
 * shows progress and calls getShopInfo. When the store has no club, the container gets
 * NewOfferFragment with the store response. Otherwise the add button is shown and
 * CoreItemsFragment gets a list of status tabs. onCreateNewOffer opens CreateOfferActivity,
 * optionally with the store under ARG_STORE_DATA.
 */
package com.welletra.cedarvibe.pages.main.menu.myoffers

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welletra.CedarVibesApp
import com.welletra.buyandsell.models.local.ItemTab
import com.welletra.buyandsell.models.local.SubCategory
import com.welletra.buyandsell.models.local.store.StoreLocal
import com.welletra.buyandsell.models.response.store.StoreResponse
import com.welletra.buyandsell.repository.BuyAndSellRepo
import com.welletra.buyandsell.repository.DealRepo
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarViewModel
import com.welletra.cedarvibe.core.fragments.list.CoreItemsFragment
import com.welletra.cedarvibe.pages.main.menu.myoffers.newoffer.NewOfferFragment
import com.welletra.cedarvibe.pages.main.menu.store.createoffers.CreateOfferActivity
import com.welletra.framework.core.BaseNavigator
import com.welletra.framework.core.Router
import com.welletra.framework.network.BaseRepo
import java.io.Serializable

class MyOffersViewModel(application: Application) :
    CedarViewModel<BaseNavigator>(application) {

    val repo = DealRepo()
    val buyRepo = BuyAndSellRepo()
    var storeData: StoreResponse? = null
    var firstCheck = true
    var showFabEvent = MutableLiveData<Boolean>()
    var hasClub = false


    init {
        registerRepos(repo, buyRepo)
    }

    /**
     * The title string acts as the filter tag and the tab id. For example, "PENDING" gets the
     * localized PENDING title, FilterTag "PENDING" and id "PENDING". A title outside the five
     * cases gets no display title but still gets the URL, body and id.
     */
    private fun buildTabsData(title: String): ItemTab {
        val item = ItemTab()
        when (title) {
            "ALLITEMS" -> item.setTitle(CedarVibesApp.instance.getString(R.string.All))
            "PENDING" -> item.setTitle(CedarVibesApp.instance.getString(R.string.PENDING))
            "REJECTED" -> item.setTitle(CedarVibesApp.instance.getString(R.string.REJECTED))
            "DEACTIVATED" -> item.setTitle(
                CedarVibesApp.instance.getString(R.string.DEACTIVATED)
            )
            "APPROVED" -> item.setTitle(CedarVibesApp.instance.getString(R.string.APPROVED))
        }
        // Every tab uses the same endpoint; only the FilterTag body value tells the lists apart.
        item.getDataUrl = "Catalog/Item/Profile"
        item.putBody("FilterTag", title)
        item.setId(title)
        return item
    }

    private fun checkFirstTime(models: ArrayList<SubCategory>) {
        if (models.size == 0) {
            Router(
                NewOfferFragment::class.java,
                containerId = R.id.offerContainer,
                addToBackStack = false
            ).build(this)
        } else {
            Router(
                CoreItemsFragment::class.java,
                arrayOf<Serializable>(
                    "ARG_CATEGORY_ID", arrayListOf(
                        buildTabsData("ALLITEMS"),
                        buildTabsData("DEACTIVATED"),
                        buildTabsData("APPROVED"),
                        buildTabsData("PENDING"),
                        buildTabsData("REJECTED")
                    )
                ),
                containerId = R.id.offerContainer,
                addToBackStack = false
            ).build(this)
        }
    }

    private fun loadData(categoryId: String) {
        // Hides the button before the request, so it stays hidden on error and in the no-club
        // case.
        showFabEvent.value = false
        setProgress(true)
        buyRepo.getShopInfo(object : BaseRepo.Callback<StoreLocal> {
            override fun onComplete(data: StoreLocal?, error: String?) {
                // On error the progress is cleared and a toast is shown; the container is not
                // changed.
                error?.let {
                    setProgress(false)
                    showToast(R.string.somethingWentWrong)

                } ?: run {
                    //Setup tabs data

                    if (!data!!.isHasClub) {
                        // With no club, the store response is passed as ARG_DATA. data!! relies on
                        // data being non-null whenever error is null.
                        Router(
                            NewOfferFragment::class.java,
                            arrayOf<Serializable>("ARG_DATA", data.storeResponse),
                            containerId = R.id.offerContainer,
                            addToBackStack = false
                        ).build(
                            this@MyOffersViewModel
                        )
                    } else {
                        // With a club, the button becomes visible and the tabs appear in order:
                        // ALLITEMS, APPROVED, PENDING, REJECTED.
                        showFabEvent.value = true
                        Router(
                            CoreItemsFragment::class.java,
                            arrayOf<Serializable>(
                                "ARG_CATEGORY_ID", arrayListOf(
                                    buildTabsData("ALLITEMS"),
                                    buildTabsData("APPROVED"),
                                    buildTabsData("PENDING"),
                                    buildTabsData("REJECTED")
                                )
                            ),
                            containerId = R.id.offerContainer,
                            addToBackStack = false
                        ).build(this@MyOffersViewModel)
                    }
                    // Progress is cleared only after the success branch has routed.
                    setProgress(false)
                }
            }
        })
    }

    /**
     * Runs the shop lookup and routing again each time it is called.
     */
    fun checkStatus() {
        loadData("")
    }

    /**
     * With null data the activity opens without params; otherwise the store goes under the same
     * ARG_STORE_DATA key that MyOffersActivity reads.
     */
    fun onCreateNewOffer(data: StoreResponse? = null) {
        val router = Router(CreateOfferActivity::class.java)
        data?.let {
            router.params = arrayOf<Serializable>("ARG_STORE_DATA", it)
        }
        router.build(this)
    }

    fun setData(obj: Any?) {
        obj?.let {
            // A non-null object that is not a StoreResponse throws ClassCastException here.
            storeData = it as StoreResponse
        }

        // hasClub is true only when no store object was passed.
        if (obj == null) hasClub = true else hasClub = false
        checkStatus()
    }
}

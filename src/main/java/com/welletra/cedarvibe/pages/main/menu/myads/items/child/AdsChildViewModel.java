/*
 * Loads the user's own ads page by page, filtered by a type tag and an optional search query, and
 * drives ad creation. setData, onSearch, reload, onResume and onLoadMore lead into loadData, which
 * resets paging when needed, cancels the earlier request and asks for page pageIndex + 1.
 * onDataLoaded then replaces or appends results in subCategoryEvent and advances pageIndex.
 * loadMoreEvent doubles as an in-flight guard for paging, and firstTime and shouldRefresh force a
 * fresh first page. onCreateAdClicked checks shop info before loadAdsInfo fetches categories for
 * showAdsDialog.
 */
package com.welletra.cedarvibe.pages.main.menu.myads.items.child;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.buyandsell.mapper.BuySellCategoryMapper;
import com.welletra.buyandsell.models.local.Category;
import com.welletra.buyandsell.models.local.ItemTab;
import com.welletra.buyandsell.models.local.SubCategory;
import com.welletra.buyandsell.models.local.store.StoreLocal;
import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.core.dialog.CedarDialog;
import com.welletra.cedarvibe.pages.ads.AdActivity;
import com.welletra.cedarvibe.pages.main.menu.store.StoreActivity;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.SingleLiveEvent;
import com.welletra.framework.network.BaseRepo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class AdsChildViewModel extends CedarViewModel<BaseNavigator> {
    /**
     * Holds the pending getMyAds request so the next loadData can cancel it.
     */
    public Disposable disposable;
    public BuyAndSellRepo buyAndSellRepo = new BuyAndSellRepo();
    public MutableLiveData<ArrayList<Category>> showAdsDialog = new SingleLiveEvent<>();

    /**
     * Stays null until the first search call, which lets onSearch tell "never searched" apart from
     * an empty query.
     */
    public String lastQuery;
    public MutableLiveData<Boolean> loadMoreEvent = new MutableLiveData<>();
    public Boolean firstTime;
    public MutableLiveData<Boolean> reachLimitEvent = new MutableLiveData<>();
    /**
     * Counts non-empty pages already loaded; requests use pageIndex + 1, so the server sees pages
     * starting at 1.
     */
    public int pageIndex;
    /**
     * Set by openDetails and onItemDialogSelected, then consumed once by onResume.
     */
    public Boolean shouldRefresh;
    public MutableLiveData<Boolean> noAdsAvailableEvent = new MutableLiveData<>();
    public String typeTag;
    @NonNull
    public MutableLiveData<ArrayList<SubCategory>> subCategoryEvent = new MutableLiveData<>();
    public int i;

    public AdsChildViewModel(@NonNull Application application) {
        super(application);
        pageIndex = 0;
        lastQuery = null;
        shouldRefresh = false;
        firstTime = true;
        typeTag = null;
        i = 0;
        registerRepos(buyAndSellRepo);
        // Must start as false: loadData unboxes this value, and onLoadMore refuses to page while
        // it is null.
        loadMoreEvent.setValue(false);
    }

    public MutableLiveData<Boolean> getLoadMoreEvent() {
        return loadMoreEvent;
    }

    public MutableLiveData<ArrayList<Category>> getShowAdsDialog() {
        return showAdsDialog;
    }

    public MutableLiveData<ArrayList<SubCategory>> getSubCategoryEvent() {
        return subCategoryEvent;
    }

    /**
     * Loads the first page with an empty query; when createAd is true, the ad-creation flow starts
     * at once as well.
     */
    public void setData(boolean createAd, String typeTag) {
        this.typeTag = typeTag;
        loadData(false, "", false);

        if (createAd)
            onCreateAdClicked();

    }

    public void onSearch(@NotNull String query) {
        Log.d("searc", " time is" + i);
        i++;
        // The first empty query with no prior search only marks lastQuery as "" so it does not
        // load again the list setData fetched. Later queries load with newQuery true, e.g. "car"
        // and then "" each reload from page 1.
        if (query.isEmpty() && lastQuery == null) {
            lastQuery = "";
            return;
        }
        lastQuery = query;
        loadData(false, query, true);
    }

    public void onSearchShow() {

    }

    public void onSearchClosed() {

    }

    private void loadData(boolean reload, String query, boolean newQuery) {

        // A fresh start clears the empty-list flag and marks the limit as reached until the first
        // response decides.
        if (firstTime) {
            pageIndex = 0;
            noAdsAvailableEvent.setValue(null);
            reachLimitEvent.setValue(true);
        }

        // Paging and reloads do not raise the progress indicator; only plain loads do.
        if (!loadMoreEvent.getValue() && !reload)
            setProgress(true);


        // a reload or a changed query starts again from the first page
        if (!reload && lastQuery != null && !lastQuery.equals(query) || newQuery) {
            // Since && binds tighter than ||, this is (!reload && lastQuery set && differs from
            // query) or newQuery; onLoadMore passes lastQuery itself, so paging keeps pageIndex.
            loadMoreEvent.setValue(false);
            pageIndex = 0;
        } else if (reload) {
            loadMoreEvent.setValue(false);
            pageIndex = 0;
        }


        // Cancels the earlier request so its response cannot land after, and overwrite, the newer
        // one.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        // E.g. after two non-empty pages pageIndex is 2, so page 3 is requested.
        disposable = buyAndSellRepo.getMyAds(pageIndex + 1, query, typeTag, (response, error) -> {
            if (error == null) {
                // True only for an empty response that is neither a search nor a load-more, so an
                // empty search result does not show the no-ads state; reachLimitEvent then mirrors
                // this flag.
                noAdsAvailableEvent.setValue(response.getData().size() == 0 && !newQuery && !loadMoreEvent.getValue());
                if (noAdsAvailableEvent.getValue())
                    reachLimitEvent.setValue(true);
                else
                    reachLimitEvent.setValue(false);

            }
            onDataLoaded(error == null ? response.getData() : null, error, reload, newQuery);
        });


    }

    private void onDataLoaded(
            ArrayList<SubCategory> data,
            String error,
            boolean reload,
            boolean newQuery
    ) {
        if (error == null && data != null) {

            // Replaces the list on a reload, a new query, a fresh start or an empty list;
            // otherwise appends, e.g. 10 items plus a next page of 10 gives 20.
            if (reload || newQuery || subCategoryEvent.getValue() == null || firstTime)
                subCategoryEvent.setValue(data);
            else {
                subCategoryEvent.getValue().addAll(data);
                // addAll mutates the held list in place, so the same instance is set again to
                // notify observers.
                subCategoryEvent.setValue(subCategoryEvent.getValue());
            }

            // An empty page leaves pageIndex unchanged, so the next load-more asks for the same
            // page again.
            if (data.size() != 0)
                pageIndex++;

            firstTime = false;

        } else if (error != null) {
            showToast(R.string.somethingWentWrong);
            // The list is kept; setting it again still ends a pull-to-refresh.
            subCategoryEvent.setValue(subCategoryEvent.getValue());
        }

        // Runs after success and after error, so onLoadMore accepts the next request either way.
        loadMoreEvent.setValue(false);
        setProgress(false);

    }


    /**
     * After returning from an opened ad, loads the first page again and forgets the search text;
     * lastQuery stays null if no search was made.
     */
    public void onResume() {
        if (shouldRefresh) {
            firstTime = true;
            loadData(false, "", false);
            if (lastQuery != null) lastQuery = "";
            shouldRefresh = false;
        }
    }

    /**
     * Shop info must load without error before categories are fetched; the progress dialog is
     * hidden on this failure or in the loadAdsInfo callback.
     */
    public void onCreateAdClicked() {
        showProgressDialog(R.string.loading);

        buyAndSellRepo.getShopInfo(new BaseRepo.Callback<StoreLocal>() {
            @Override
            public void onComplete(StoreLocal store, String error) {
                if (error == null) {
                    loadAdsInfo();
                } else {
                    showToast(R.string.somethingWentWrong);
                    hideProgressDialog();
                }
            }
        });
    }

    public void loadAdsInfo() {
        buyAndSellRepo.getAllByTag(
                "ClassifiedAds/Entity/All",
                new BuySellCategoryMapper(),
                (data, error) -> {
                    if (error == null && data != null) {
                        // Observers receive the categories to offer in the create-ad dialog.
                        showAdsDialog.setValue(data);
                    } else
                        showToast(R.string.somethingWentWrong);

                    hideProgressDialog();
                });
    }

    /**
     * Confirming the dialog opens the store screen.
     */
    @Override
    public void onDialogOkClicked(CedarDialog.DialogInfo dialogInfo) {
        navigateTo(StoreActivity.class);
    }

    /**
     * Restarts from page 1 with an empty query, without the progress indicator, and forgets the
     * previous search text.
     */
    public void reload() {
        loadData(true, "", false);
        if (lastQuery != null) lastQuery = "";
    }

    /**
     * Flags a refresh for onResume and clears the dialog event, so an observer that attaches later
     * gets no stale list, then opens the ad screen with the item's id.
     */
    public void onItemDialogSelected(ItemTab item) {
        shouldRefresh = true;
        showAdsDialog.setValue(null);
        navigateTo(AdActivity.class, "ARG_GUID", item.getId());
    }

    public void onLoadMore() {
        // Null or true means no paging is allowed now, which keeps a second page request from
        // starting while one is in flight.
        if (loadMoreEvent.getValue() == null || loadMoreEvent.getValue()) // ignore if already loading..
            return;
        loadMoreEvent.setValue(true);
        if (subCategoryEvent.getValue() == null) {
            return;
        }
        subCategoryEvent.getValue().size();
        // Passing lastQuery keeps the query unchanged, so loadData continues from pageIndex
        // instead of resetting it.
        loadData(false, lastQuery, false);
    }


    /**
     * Only marks the list for reloading on the next onResume.
     */
    public void openDetails() {
        shouldRefresh = true;
    }
}

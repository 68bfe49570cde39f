/*
 * Loads deals for the fragment's categories page by page through BuyAndSellRepo and publishes them
 * as LiveData. initData and onSwipe request page 0, and onLoadMore(SubDealsViewModel) requests the
 * next page. Each request is assembled in onLoadMore(int, ...) from the navigator's arguments, the
 * user guid, and the shared SubDealsViewModel's location and search text. One response callback
 * decides whether to append or replace, advances pageIndex, and clears loadMoreEvent,
 * refreshEvent, isFiltering and the loader.
 */
package com.welletra.cedarvibe.pages.deals.subDeals.fragments;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.welletra.buyandsell.models.local.SubCategory;
import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cache.CedarPreference;
import com.welletra.catalog.apis.CatelogSubscriptionConfig;
import com.welletra.catalog.apis.CatelogSubscriptionsGallery;
import com.welletra.catalog.models.dealsSubItems.SearchReq;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.deals.subDeals.SubDealsViewModel;
import com.welletra.cedarvibe.utils.CedarUtils;
import com.welletra.framework.core.BaseViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class SubdealsFragmentViewModel extends BaseViewModel<SubDealsFragmentNavigator> {
    public final int pageSize = 10;
    public CatelogSubscriptionsGallery catelogApi;
    public BuyAndSellRepo buyAndSellRepo;
    public int pageIndex = 0;
    public MutableLiveData<ArrayList<SubCategory>> subcategoriesEvent;
    /**
     * True while a next-page request is pending. It blocks duplicate load-more calls and also
     * tells the response callback to append rather than replace.
     */
    public MutableLiveData<Boolean> loadMoreEvent;
    public MutableLiveData<Boolean> refreshEvent;
    public ObservableBoolean isDataAvailable;
    public boolean isFiltering = false;
    public boolean shouldRefresh = false;

    public SubdealsFragmentViewModel(@NonNull Application application) {
        super(application);
        catelogApi = CatelogSubscriptionConfig.getCatelogApi();
        buyAndSellRepo = new BuyAndSellRepo();
        pageIndex = 0;
        subcategoriesEvent = new MutableLiveData<>();
        loadMoreEvent = new MutableLiveData<>();
        refreshEvent = new MutableLiveData<>();
        isDataAvailable = new ObservableBoolean(true);
        loadMoreEvent.setValue(false);

        registerRepos(buyAndSellRepo);


    }

    public void initData(SubDealsViewModel subDealsViewModel) {
        setAssaadLoader(true);
        onLoadMore(0, subDealsViewModel);
    }

    public void onLoadMore(int pageNum, SubDealsViewModel subDealsViewModel) {

        SearchReq searchReq = new SearchReq();
        // A non-empty guid list takes priority; otherwise the single ARG_GUID is wrapped in a
        // one-item list.
        if (getNavigator().getArgGuidList() != null && getNavigator().getArgGuidList().size() > 0)
            searchReq.setCategoryGuid(getNavigator().getArgGuidList());
        else {
            ArrayList<String> categoryGuid = new ArrayList<>();
            categoryGuid.add(getNavigator().getArgGuid());
            searchReq.setCategoryGuid(categoryGuid);
        }
        searchReq.setCountryISO(CedarUtils.getCountryISO());
        searchReq.setLatitude(subDealsViewModel.latitudeLD.getValue());
        searchReq.setLongitude(subDealsViewModel.longitudeLD.getValue());
        searchReq.setPageNumber(pageNum);
        searchReq.setQuery(subDealsViewModel.searchTextLD.getValue());
        searchReq.setPageSize(pageSize);
        // Uses the stored preference guid unless it is empty, in which case it falls back to
        // CedarUtils.getUserGuid().
        searchReq.setUserGuid(CedarPreference.getGuid().isEmpty() ? CedarUtils.getUserGuid() : CedarPreference.getGuid());
        getData(searchReq);

    }

    public void onSwipe(SubDealsViewModel subDealsViewModel) {
        // Resetting pageIndex and loadMoreEvent means the response replaces the list rather than
        // appending to it.
        pageIndex = 0;
        loadMoreEvent.setValue(false);
        onLoadMore(pageIndex, subDealsViewModel);
        setAssaadLoader(false);
    }

    private void getData(SearchReq searchReq) {
        getData(searchReq, false);
    }

    public Disposable disposable;

    private void getData(SearchReq searchReq, boolean isRefresh) {
        // Clearing loadMoreEvent for a filter forces the response to replace the list.
        if (isRefresh || isFiltering)
            loadMoreEvent.setValue(false);
        // Disposes the previous search's Disposable before starting another, so only one request's
        // subscription is held at a time.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        disposable = buyAndSellRepo.searchDealsFragment(searchReq, (objects, error) -> {
            if (error == null) {

                // Append to the current list when paging, otherwise replace it
                if (!isFiltering && subcategoriesEvent.getValue() != null && loadMoreEvent.getValue() && !isRefresh) {
                    // Adds to the current list in place, then sets the same list back so observers
                    // are notified.
                    subcategoriesEvent.getValue().addAll(objects);
                    subcategoriesEvent.setValue(subcategoriesEvent.getValue());
                } else {
                    subcategoriesEvent.setValue(objects);
                }

                // pageIndex counts successful responses. On error it stays put, so the same page
                // is requested again on the next load more.
                pageIndex++;

            } else {
                showToast(R.string.somethingWentWrong);
            }
            // These resets run on success and failure alike, which is what ends the fragment's
            // progress footer and swipe spinner.
            isFiltering = false;
            loadMoreEvent.setValue(false);
            refreshEvent.setValue(false);
            setAssaadLoader(false);
        });

    }


    public void onLoadMore(SubDealsViewModel subDealsViewModel) {
        // Returns early while a page is loading, so repeated scroll callbacks cause only one
        // request.
        if (loadMoreEvent.getValue() != null && loadMoreEvent.getValue()) return;
        loadMoreEvent.setValue(true);
        onLoadMore(pageIndex + 1, subDealsViewModel);

    }

    public MutableLiveData<Boolean> getLoadMoreEvent() {
        return loadMoreEvent;
    }

    public void onResume(SubDealsViewModel subDealsViewModel) {
    }

    public void setIsFiltering() {
        isFiltering = true;
    }
}

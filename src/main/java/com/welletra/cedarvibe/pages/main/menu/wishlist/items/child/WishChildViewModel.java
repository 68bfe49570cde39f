/*
 * Loads wish-list sub-categories page by page, from getWishListDeals by page index or from
 * getWishListBuySell by category id, as isDeals selects. setData, onResume and reload start a load
 * from the beginning, while onLoadMore passes the id of the last loaded item. All of them go
 * through loadData, which keeps a single disposable, so a new request replaces any request still
 * running. onDataLoaded then replaces or appends to subCategoryEvent and updates emptyDataEvent,
 * loadMoreEvent and the progress flag.
 */
package com.welletra.cedarvibe.pages.main.menu.wishlist.items.child;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.buyandsell.models.local.SubCategory;
import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class WishChildViewModel extends CedarViewModel<BaseNavigator> {

    public WishChildViewModel(@NonNull Application application) {
        super(application);
        registerRepos(buyAndSellRepo);
        isDeals = false;
        pageIndex = 1;

        // Gives loadMoreEvent a value before any load, because loadData and onDataLoaded unbox it
        // and a null value would throw.
        loadMoreEvent.setValue(false);
        subCategoryEvent.setValue(new ArrayList<>());
        emptyDataEvent.setValue(false);
    }

    public boolean isDeals = false;

    public Disposable disposable;
    public BuyAndSellRepo buyAndSellRepo = new BuyAndSellRepo();

    public int pageIndex = 1;

    public boolean shouldRefresh = false;

    public @NonNull
    MutableLiveData<ArrayList<SubCategory>> subCategoryEvent = new MutableLiveData<>();


    public boolean firstTime = true;

    public MutableLiveData<Boolean> loadMoreEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyDataEvent = new MutableLiveData<>();


    private void loadData(String categoryId, final boolean shouldRefresh) {
        // Shows full progress unless a load-more or a refresh is underway, and always on the first
        // load. reload sets loadMoreEvent to true first, so it shows this progress only when
        // firstTime is set.
        if (!loadMoreEvent.getValue() && !shouldRefresh || firstTime)
            setProgress(true);
        emptyDataEvent.setValue(false);

        // A refresh or first load starts over at page 0 with an empty list and clears
        // loadMoreEvent.
        if (shouldRefresh || firstTime) {
            pageIndex = 0;
            subCategoryEvent.setValue(new ArrayList<>());
            loadMoreEvent.setValue(false);
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        if (isDeals)
            disposable = buyAndSellRepo.getWishListDeals(pageIndex, (subCategories, error) ->
                    onDataLoaded(subCategories, error, shouldRefresh));
        else
            disposable = buyAndSellRepo.getWishListBuySell(categoryId, (subCategories, error) ->
                    onDataLoaded(subCategories, error, shouldRefresh));
    }


    private void onDataLoaded(ArrayList<SubCategory> data, String error) {
        onDataLoaded(data, error, false);
    }

    private void onDataLoaded(ArrayList<SubCategory> data, String error, final boolean shouldRefresh) {

        if (error == null && data != null) {


            if ((shouldRefresh && !loadMoreEvent.getValue()) || firstTime) {
                subCategoryEvent.setValue(data);
            } else {
                // The same list is set again after addAll, because changing it in place does not
                // notify observers.
                subCategoryEvent.getValue().addAll(data);
                subCategoryEvent.setValue(subCategoryEvent.getValue());
            }

            // Advances only on a non-empty page: page 0 returning 10 items moves pageIndex to 1,
            // while an empty page leaves it unchanged, so the next load-more asks for the same
            // page.
            if (data.size() > 0)
                pageIndex++;
        } else {
            // A failed request keeps the list; setting it again still ends a pull-to-refresh.
            subCategoryEvent.setValue(subCategoryEvent.getValue());
        }
        emptyDataEvent.setValue(subCategoryEvent.getValue() == null || subCategoryEvent.getValue().size() == 0);
        loadMoreEvent.setValue(false);
        setProgress(false);
    }


    public MutableLiveData<ArrayList<SubCategory>> getSubCategoryEvent() {
        return subCategoryEvent;
    }


    public void onLoadMore() {
        // The flag blocks repeat calls until onDataLoaded sets it back to false.
        if (loadMoreEvent.getValue() != null && !loadMoreEvent.getValue()) {
            loadMoreEvent.setValue(true);
            if (subCategoryEvent.getValue() == null)
                return;
            int lastIndex = subCategoryEvent.getValue().size() - 1;
            String lastCategory = subCategoryEvent.getValue().get(lastIndex).getId();
            loadData(lastCategory, false);
        }
    }


    public void onResume() {
        if (shouldRefresh) {
            firstTime = true;
            loadData("00000000-0000-0000-0000-000000000000", false);
        }
    }


    public void reload() {
        loadMoreEvent.setValue(true);
        loadData("00000000-0000-0000-0000-000000000000", true);
    }

    public void setData(boolean isDeal) {
        this.isDeals = isDeal;
        loadData("00000000-0000-0000-0000-000000000000", false);
    }
}

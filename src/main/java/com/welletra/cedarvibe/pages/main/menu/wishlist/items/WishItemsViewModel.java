/*
 * Holds the tab list given by setData in tabsEvent and tracks the selected page through
 * onPageChanged. A filter click can then open SortFilterActivity with the id of the tab currently
 * shown.
 */
package com.welletra.cedarvibe.pages.main.menu.wishlist.items;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.buyandsell.models.local.ItemTab;
import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.pages.buyandsell.sortandfilter.SortFilterActivity;
import com.welletra.framework.core.BaseNavigator;

import java.util.ArrayList;
import java.util.List;

public class WishItemsViewModel extends CedarViewModel<BaseNavigator> {
    public WishItemsViewModel(@NonNull Application application) {
        super(application);
        registerRepos(buyAndSellRepo);
    }

    public BuyAndSellRepo buyAndSellRepo = new BuyAndSellRepo();
    public String categoryId;


    public MutableLiveData<List<ItemTab>> tabsEvent = new MutableLiveData<>();
    public MutableLiveData<List<ItemTab>> fsf = new MutableLiveData<>();
    public int currentPosition = 0;

    public void setData(ArrayList<ItemTab> tabs) {
        tabsEvent.setValue(tabs);
    }


    @NonNull
    public MutableLiveData<List<ItemTab>> getTabsEvent() {
        return tabsEvent;
    }


    /**
     * Reads the current value of tabsEvent, so setData must run before the first click, and a
     * position of -1 skips navigation. For example, after onPageChanged(1) the second tab's id is
     * sent as ARG_GUID.
     */
    public void onFilterClicked() {
        if (currentPosition != -1)
            navigateTo(SortFilterActivity.class, "ARG_GUID", tabsEvent.getValue().get(currentPosition).getId());
    }


    public void onPageChanged(int position) {
        currentPosition = position;
    }


    /**
     * Swaps the LiveData object itself rather than its value, so anything observing the old
     * instance keeps observing that old one.
     */
    public void setTabsEvent(MutableLiveData<List<ItemTab>> tabsEvent) {
        this.tabsEvent = tabsEvent;
    }



}

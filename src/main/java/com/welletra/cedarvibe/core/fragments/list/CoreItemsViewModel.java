/*
 * Keeps the state of a tabbed item list: the tabs, the selected page, an optional category id and
 * search events for observers. Tabs arrive through setData and are published on tabsEvent. The
 * search methods all post to one searchEvent channel, whose first value tells showing (true),
 * closing (false) or a query (null) apart. The repository is created here and registered with the
 * base view model during construction.
 */
package com.welletra.cedarvibe.core.fragments.list;

import android.util.Pair;

public class CoreItemsViewModel extends com.welletra.cedarvibe.core.base.CedarViewModel<com.welletra.framework.core.BaseNavigator> {
    /**
     * Only records the page index; nothing here reads it back.
     */
    public int currentPosition = 0;
    public androidx.lifecycle.MutableLiveData<java.util.List<com.welletra.buyandsell.models.local.ItemTab>> tabsEvent = new androidx.lifecycle.MutableLiveData<>();
    public com.welletra.buyandsell.repository.BuyAndSellRepo buyAndSellRepo = new com.welletra.buyandsell.repository.BuyAndSellRepo();
    /**
     * Show and close both send an empty query string with their flag.
     */
    public androidx.lifecycle.MutableLiveData<android.util.Pair<java.lang.Boolean, java.lang.String>> searchEvent = new androidx.lifecycle.MutableLiveData<>();
    public java.lang.String categoryId;
    
    public CoreItemsViewModel(@androidx.annotation.NonNull
    android.app.Application application) {
        super(application);
        // Registered in the constructor so the repository is in place before any other method
        // runs.
        registerRepos(buyAndSellRepo);
    }
    
    @androidx.annotation.NonNull
    public androidx.lifecycle.MutableLiveData<java.util.List<com.welletra.buyandsell.models.local.ItemTab>> getTabsEvent() {
        return tabsEvent;
    }
    
    /**
     * Replacing the LiveData leaves observers of the old instance unaware of later setData calls.
     */
    public void setTabsEvent(androidx.lifecycle.MutableLiveData<java.util.List<com.welletra.buyandsell.models.local.ItemTab>> tabsEvent) {
        this.tabsEvent = tabsEvent;
    }
    
    public void setData(java.util.ArrayList<com.welletra.buyandsell.models.local.ItemTab> tabs) {
        tabsEvent.setValue(tabs);
    }
    
    public void onPageChanged(int currentPosition) {
        this.currentPosition = currentPosition;
    }
    
    public void onSearchShow() {
        searchEvent.setValue(Pair.create(true, ""));
    }
    
    public void onSearchClosed() {
        searchEvent.setValue(Pair.create(false, ""));
    }
    
    // A null first value carries a query instead of a visibility change
    public void onSearch(java.lang.String searchQuery) {
        searchEvent.setValue(Pair.create(null, searchQuery));
    }
}

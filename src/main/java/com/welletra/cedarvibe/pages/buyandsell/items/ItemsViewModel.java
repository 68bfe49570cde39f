/*
 * Keeps the tab list and the selected tab index for an items screen, and opens the sort-and-filter
 * screen for the selected tab. setData publishes tabs through tabsEvent, and onPageChanged records
 * the index. onFilterClicked uses both to read the tab's id and route to SortFilterActivity. When
 * a result arrives with request code 1 and RESULT_OK, onActivityResult posts true on refreshData
 * so observers can reload.
 */
package com.welletra.cedarvibe.pages.buyandsell.items;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.buyandsell.models.local.ItemTab;
import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.pages.buyandsell.sortandfilter.SortFilterActivity;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.Router;
import com.welletra.framework.core.SingleLiveEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ItemsViewModel extends CedarViewModel<BaseNavigator> {
    /**
     * Starts at 0, the first tab; onFilterClicked skips routing only when this is -1.
     */
    public int currentPosition;
    @NonNull
    public final SingleLiveEvent<Boolean> refreshData = new SingleLiveEvent<>();
    @NonNull
    public BuyAndSellRepo buyAndSellRepo = new BuyAndSellRepo();
    @NonNull
    public MutableLiveData<List<ItemTab>> tabsEvent = new MutableLiveData<>();
    @NonNull
    public MutableLiveData<List<ItemTab>> fsf = new MutableLiveData<>();
    @Nullable
    public String categoryId;

    @NonNull
    public final SingleLiveEvent<Boolean> getRefreshData() {
        return this.refreshData;
    }

    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any other request or result code leaves refreshData untouched.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            this.refreshData.setValue(true);
        }

    }

    @NonNull
    public final BuyAndSellRepo getBuyAndSellRepo$app_release() {
        return this.buyAndSellRepo;
    }

    public final void setBuyAndSellRepo$app_release(@NonNull BuyAndSellRepo buyAndSellRepo) {
        this.buyAndSellRepo = buyAndSellRepo;
    }

    @NonNull
    public final MutableLiveData<List<ItemTab>> getTabsEvent() {
        return this.tabsEvent;
    }

    public final void setTabsEvent(@NonNull MutableLiveData<List<ItemTab>> tabsEvent) {
        this.tabsEvent = tabsEvent;
    }

    @NonNull
    public final MutableLiveData<List<ItemTab>> getFsf$app_release() {
        return this.fsf;
    }

    public final void setFsf$app_release(@NonNull MutableLiveData<List<ItemTab>> fsf) {
        this.fsf = fsf;
    }

    @Nullable
    public final String getCategoryId$app_release() {
        return this.categoryId;
    }

    public final void setCategoryId$app_release(@Nullable String categoryId) {
        this.categoryId = categoryId;
    }

    public final int getCurrentPosition$app_release() {
        return this.currentPosition;
    }

    public final void setCurrentPosition$app_release(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Stores the list as given, null included, and active observers of tabsEvent receive it.
     */
    public final void setData(@Nullable ArrayList<ItemTab> tabs) {
        tabsEvent.setValue(tabs);
    }

    public final void onFilterClicked() {
        if (currentPosition != -1) {
            // Needs tabsEvent to hold a list longer than currentPosition. With three tabs and
            // position 2, the third tab's id is used; an empty or unset list throws here.
            ItemTab tabItem = tabsEvent.getValue().get(currentPosition);
            String guid = tabItem.getId();
            Serializable[] params = new Serializable[]{"ARG_GUID", guid};
            // 1852 flags the constructor arguments that take their default values
            new Router(SortFilterActivity.class, params, null, false, null, null, true, 1,
                    false, false, false, 1852, null).build(this);
        }
    }

    public final void onPageChanged(int position) {
        // Not range-checked here; the value is later used directly as a list index in
        // onFilterClicked.
        currentPosition = position;
    }

    public ItemsViewModel(@NonNull Application application) {
        super(application);
        // Field initializers run before this body, so buyAndSellRepo is already set when
        // registered; a repo swapped in later through the setter is not registered by this class.
        registerRepos(buyAndSellRepo);
    }
}

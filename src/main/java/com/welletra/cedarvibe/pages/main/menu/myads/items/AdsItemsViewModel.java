/*
 * Keeps the tab list and selected page for a tab pager of ads, and opens the sort/filter screen
 * for the selected tab. A caller posts tabs through setData so observers of tabsEvent receive
 * them, and onPageChanged records the visible index. onFilterClicked reads both values to navigate
 * with the chosen tab's id, so setData must run first. The repository is created with the view
 * model and registered with the base class in the constructor.
 */
package com.welletra.cedarvibe.pages.main.menu.myads.items;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welletra.buyandsell.models.local.ItemTab;
import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.pages.buyandsell.sortandfilter.SortFilterActivity;
import com.welletra.framework.core.BaseNavigator;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdsItemsViewModel extends CedarViewModel<BaseNavigator> {
    @NotNull
    public BuyAndSellRepo buyAndSellRepo = new BuyAndSellRepo();

    @NotNull
    public MutableLiveData<List<ItemTab>> tabsEvent = new MutableLiveData<>();

    @NotNull
    public MutableLiveData<List<ItemTab>> fsf = new MutableLiveData<>();

    /**
     * Starts at 0, so the first tab is used until onPageChanged reports another page; a value of
     * -1 turns onFilterClicked into a no-op.
     */
    public int currentPosition;

    @Nullable
    public String categoryId;


    public AdsItemsViewModel(@NotNull Application application) {
        super(application);
        registerRepos(buyAndSellRepo);
    }

    /**
     * Accepts null and posts it unchanged, which clears the list for observers.
     */
    public final void setData(@Nullable ArrayList<ItemTab> tabs) {
        tabsEvent.setValue(tabs);
    }

    /**
     * Looks up the tab at currentPosition and sends its id as the "ARG_GUID" extra; the list must
     * hold an entry at that index, e.g. position 2 needs at least three tabs.
     */
    public final void onFilterClicked() {
        if (currentPosition != -1)
            navigateTo(SortFilterActivity.class, "ARG_GUID", tabsEvent.getValue().get(currentPosition).getId());
    }

    public final void onPageChanged(int position) {
        currentPosition = position;
    }

    /**
     * These accessors read and replace the public fields directly; swapping in a new LiveData
     * leaves observers attached to the old instance.
     */
    @NotNull
    public final BuyAndSellRepo getBuyAndSellRepo$app_release() {
        return buyAndSellRepo;
    }

    public final void setBuyAndSellRepo$app_release(@NotNull BuyAndSellRepo buyAndSellRepo) {
        this.buyAndSellRepo = buyAndSellRepo;
    }

    @NotNull
    public final MutableLiveData<List<ItemTab>> getTabsEvent() {
        return tabsEvent;
    }

    public final void setTabsEvent(@NotNull MutableLiveData<List<ItemTab>> tabsEvent) {
        this.tabsEvent = tabsEvent;
    }

    @NotNull
    public final MutableLiveData<List<ItemTab>> getFsf$app_release() {
        return fsf;
    }

    public final void setFsf$app_release(@NotNull MutableLiveData<List<ItemTab>> fsf) {
        this.fsf = fsf;
    }

    public final int getCurrentPosition$app_release() {
        return currentPosition;
    }

    public final void setCurrentPosition$app_release(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Nullable
    public final String getCategoryId$app_release() {
        return categoryId;
    }

    public final void setCategoryId$app_release(@Nullable String categoryId) {
        this.categoryId = categoryId;
    }

}

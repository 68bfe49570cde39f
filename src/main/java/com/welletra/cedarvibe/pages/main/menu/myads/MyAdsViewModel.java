/*
 * View model for the ads screen. getTabsTest returns three fixed tabs. openCreateNewAds places
 * AdsChildFragment in the myads_container view and passes it the create flag and, when present,
 * the type tag.
 */
package com.welletra.cedarvibe.pages.main.menu.myads;

import android.app.Application;

import com.welletra.buyandsell.models.local.ItemTab;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.pages.buyandsell.items.child.AdsChildFragment;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.Router;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyAdsViewModel extends CedarViewModel<BaseNavigator> {

    /**
     * Returns a new list on each call, with the titles All, Boosted and Approved at indexes 0, 1
     * and 2.
     */
    @NotNull
    public final ArrayList<ItemTab> getTabsTest() {
        ArrayList<ItemTab> tabs = new ArrayList<>();
        tabs.add(new ItemTab());
        tabs.get(0).setTitle("All");
        tabs.get(0).setId("test8");

        tabs.add(new ItemTab());
        tabs.get(1).setTitle("Boosted");
        tabs.get(1).setId("dfg");

        tabs.add(new ItemTab());
        tabs.get(2).setTitle("Approved");
        tabs.get(2).setId("dgdf");

        return tabs;
    }

    public MyAdsViewModel(@NotNull Application application) {
        super(application);
    }

    public final void openCreateNewAds(boolean isCreated, @Nullable String typeTag) {
        // Builds a Router that targets AdsChildFragment in R.id.myads_container.
        Router adsFragment = new Router(AdsChildFragment.class, null, null, false, R.id.myads_container, false, false, 0, false,false,false,1998,null);
        // Params are flat key and value pairs. A null typeTag gives two entries, {"ARG_CREATE_AD",
        // isCreated}; otherwise the type tag pair is added for four entries.
        if (typeTag == null)
            adsFragment.setParams(new Serializable[]{"ARG_CREATE_AD", isCreated});
        else
            adsFragment.setParams(new Serializable[]{"ARG_CREATE_AD", isCreated, "ARG_TYPE_TAG", typeTag});
        // Hands the configured Router to this view model to show the fragment.
        adsFragment.build(this);
    }
}

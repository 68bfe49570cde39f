/*
 * Builds the wish list's two tabs, deals first and buy-and-sell second, each titled from a string
 * resource. During construction it then routes a WishItemsFragment into wishList_container, with
 * an extras array that pairs ARG_CATEGORY_ID with that tab list.
 */
package com.welletra.cedarvibe.pages.main.menu.wishlist;

import android.app.Application;

import androidx.annotation.StringRes;

import com.welletra.CedarVibesApp;
import com.welletra.buyandsell.models.local.ItemTab;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.pages.buyandsell.items.WishItemsFragment;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.Router;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class WishListViewModel extends CedarViewModel<BaseNavigator> {

    public WishListViewModel(@NotNull Application application) {
        super(application);
        ArrayList<ItemTab> tabs = new ArrayList<>();
        tabs.add(addTab(R.string.nav_deals, true));
        tabs.add(addTab(R.string.nav_buySell, false));
        // The Serializable array holds a key and then its value; ArrayList is Serializable, which
        // lets the tab list sit in this array.
        Router router = new Router(WishItemsFragment.class,
                new Serializable[]{"ARG_CATEGORY_ID", tabs},
                null, false, R.id.wishList_container,
                false, false, 0, false, false, false, 1996, null);
        router.build(this);
    }

    @NotNull
    public final ItemTab addTab(@StringRes int title, boolean isDeal) {
        ItemTab tab = new ItemTab();
        // Every tab built here gets the id "0", so only the title and the isDeal flag differ
        // between the two tabs.
        tab.setId("0");
        String titleString = CedarVibesApp.Companion.getInstance().getResources().getString(title);
        tab.setTitle(titleString);
        tab.isDeal = isDeal;
        return tab;
    }
}

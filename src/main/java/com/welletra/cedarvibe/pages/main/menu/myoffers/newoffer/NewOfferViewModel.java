/*
 * View model for the new-offer screen; its one action opens CreateOfferActivity.
 */
package com.welletra.cedarvibe.pages.main.menu.myoffers.newoffer;

import android.app.Application;

import com.welletra.cedarvibe.pages.main.menu.store.createoffers.CreateOfferActivity;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.BaseViewModel;
import com.welletra.framework.core.Router;

import org.jetbrains.annotations.NotNull;

public final class NewOfferViewModel extends BaseViewModel<BaseNavigator> {
    public final void createNewOffer() {
        // Only the target class is given here; the other arguments are nulls, false, 0 and a fixed
        // number, and Router.build receives this view model.
        new Router(CreateOfferActivity.class, null, null, false, null, null, false, 0, false, false, false, 2046, null).build(this);
    }

    public NewOfferViewModel(@NotNull Application application) {
        super(application);
    }
}

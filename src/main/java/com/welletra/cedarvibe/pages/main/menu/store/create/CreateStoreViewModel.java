package com.welletra.cedarvibe.pages.main.menu.store.create;

import android.app.Application;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.pages.main.menu.store.viewstoreedit.ViewStoreFragment;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.Router;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the create-store action. createStore routes the store container to ViewStoreFragment
 * with no arguments, unlike the ARG_DATA route StoreViewModel uses for an existing store, and then
 * logs a create-store event through Events. The route is built before the event is logged.
 */
public final class CreateStoreViewModel extends CedarViewModel<BaseNavigator> {
    public final void createStore() {
        (new Router(ViewStoreFragment.class, null, null, false, R.id.store_container, false, false, 0, false, false, false, 1998, null)).build(this);
        Events.logCreateStore();
    }

    public CreateStoreViewModel(@NotNull Application application) {
        super(application);
    }
}

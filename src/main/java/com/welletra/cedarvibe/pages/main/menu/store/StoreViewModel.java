/*
 * Loads the current user's shop info and routes the store container to either the view/edit
 * fragment or the creation fragment. The constructor creates the repository and registers it with
 * the base view model. loadData sends the request, and its callback picks the fragment by
 * comparing the returned user guid with the cached guid. The store response is passed to the view
 * fragment under the ARG_DATA key.
 */
package com.welletra.cedarvibe.pages.main.menu.store;

import android.app.Application;

import com.welletra.buyandsell.models.local.store.StoreLocal;
import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.main.menu.store.create.CreateStoreFragment;
import com.welletra.cedarvibe.pages.main.menu.store.viewstoreedit.ViewStoreFragment;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.BaseViewModel;
import com.welletra.framework.core.Router;
import com.welletra.framework.network.BaseRepo;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class StoreViewModel extends BaseViewModel<BaseNavigator> {
    @NotNull
    public final BuyAndSellRepo buyRepo;


    @NotNull
    public final BuyAndSellRepo getBuyRepo() {
        return this.buyRepo;
    }

    /**
     * Routing happens only inside the repository callback, so the store container shows nothing
     * new until the shop info comes back.
     */
    public final void loadData() {
        this.buyRepo.getShopInfo(new BaseRepo.Callback<StoreLocal>() {
            @Override
            public final void onComplete(StoreLocal response, String error) {
                // When an error string comes back, no fragment is routed and the container keeps
                // whatever it already showed.
                if (error == null) {
                    // The owner sees the store view; anyone else is sent to store creation
                    if (response.getUserGuid().equals(CedarPreference.getGuid())) {
                        (new Router(ViewStoreFragment.class, new Serializable[]{"ARG_DATA", response.getStoreResponse()}, null, false, R.id.store_container, false, false, 0, false, false, false, 1996, null)).build(StoreViewModel.this);
                    } else {
                        (new Router(CreateStoreFragment.class, null, null, false, R.id.store_container, false, false, 0, false, false, false, 1998, null)).build(StoreViewModel.this);
                    }
                }

            }
        });
    }

    public StoreViewModel(@NotNull Application application) {
        super(application);
        this.buyRepo = new BuyAndSellRepo();
        this.registerRepos(this.buyRepo);
    }
}

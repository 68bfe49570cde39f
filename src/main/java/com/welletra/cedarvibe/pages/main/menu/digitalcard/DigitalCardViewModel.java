/*
 * Fetches the digital card from SubscriptionRepo when constructed and decides where the card
 * screen's button leads. loadData publishes a successful response on data, which the activity
 * observes. onSubmit reads that same value and opens PackagesActivity with a PayOptions argument
 * describing a renewal or an upgrade.
 */
package com.welletra.cedarvibe.pages.main.menu.digitalcard;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welletra.catalog.models.local.PayOptions;
import com.welletra.catalog.models.response.DigitalCardResponse;
import com.welletra.catalog.repository.SubscriptionRepo;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.pages.login.packages.PackagesActivity;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.Router;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class DigitalCardViewModel extends CedarViewModel<BaseNavigator> {
    @NotNull
    public final SubscriptionRepo repo;
    @NotNull
    public final MutableLiveData<DigitalCardResponse> data;

    @NotNull
    public final SubscriptionRepo getRepo() {
        return this.repo;
    }

    @NotNull
    public final MutableLiveData<DigitalCardResponse> getData() {
        return this.data;
    }

    /**
     * Progress is shown for the request and cleared in every outcome. data only changes when there
     * is no error and the status is 1.
     */
    public final void loadData() {
        this.setProgressClear(true);
        this.repo.getDigitalCard(new BaseRepo.Callback<ApiResponse<DigitalCardResponse>>() {
            @Override
            public final void onComplete(ApiResponse<DigitalCardResponse> response, String error) {
                if (error == null) {
                    if (response.getStatus() == 1) {
                        DigitalCardViewModel.this.getData().setValue(response.getData());
                    }
                }

                DigitalCardViewModel.this.setProgressClear(false);
            }
        });
    }

    /**
     * Requires a loaded card, or it throws NullPointerException. Renewal is checked before
     * upgrade, so a card that both needs renewal and can upgrade opens the RENEW flow. With
     * neither flag set, nothing happens.
     */
    public final void onSubmit() {
        Object value = this.data.getValue();
        if (value == null) {
            throw new NullPointerException();
        }

        if (((DigitalCardResponse)value).getNeedsRenewal()) {
            PayOptions option = new PayOptions("RENEW", "");
            // The argument array pairs the key "ARG_PAY_INFO" with the PayOptions value that the
            // packages screen receives.
            Router router = new Router(PackagesActivity.class, new Serializable[]{"ARG_PAY_INFO", option});
            router.build(this);
        } else {
            // data is read again before the upgrade check. The null check repeats the precondition
            // on that second read.
            value = this.data.getValue();
            if (value == null) {
                throw new NullPointerException();
            }

            if (((DigitalCardResponse)value).getAbleToUpgrade()) {
                PayOptions option = new PayOptions("SUBSCRIPTION", "UPGRADE");
                Router router = new Router(PackagesActivity.class, new Serializable[]{"ARG_PAY_INFO", option});
                router.build(this);
            }
        }

    }

    /**
     * The repo is registered before loadData, so the first fetch starts during construction
     * through a registered repo.
     */
    public DigitalCardViewModel(@NotNull Application application) {
        super(application);
        this.repo = new SubscriptionRepo();
        this.data = new MutableLiveData<>();
        this.registerRepos(this.repo);
        this.loadData();
    }
}

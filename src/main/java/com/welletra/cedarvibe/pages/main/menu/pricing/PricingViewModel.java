/*
 * Fetches subscription purchase options and publishes them through packagesEvent for the pricing
 * screen to observe. The constructor registers the repo with the CedarViewModel base, sets the
 * payment option to "SUBSCRIPTION", and then starts the request at once. The progress flag is set
 * before the request and cleared in the callback whether or not it succeeded. On an error,
 * packagesEvent keeps its previous value.
 */
package com.welletra.cedarvibe.pages.main.menu.pricing;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welletra.catalog.models.local.PayOptions;
import com.welletra.catalog.models.response.subscriptions.purchase.PurchaseOption;
import com.welletra.catalog.models.response.subscriptions.purchase.PurchasingOptionsRsp;
import com.welletra.catalog.repository.SubscriptionRepo;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PricingViewModel extends CedarViewModel<BaseNavigator> {
    /**
     * Sent with each purchasing-options request. Changing it affects only later getPackages calls,
     * not the one already made in the constructor.
     */
    @Nullable
    public PayOptions paymentOption;


    @NotNull
    public final SubscriptionRepo subscriptionRepo = new SubscriptionRepo();


    @NotNull
    public final MutableLiveData<ArrayList<PurchaseOption>> packagesEvent = new MutableLiveData<>();


    @Nullable
    public final PayOptions getPaymentOption() {
        return this.paymentOption;
    }

    public final void setPaymentOption(@Nullable PayOptions paymentOption) {
        this.paymentOption = paymentOption;
    }

    @NotNull
    public final SubscriptionRepo getSubscriptionRepo() {
        return this.subscriptionRepo;
    }


    @NotNull
    public final MutableLiveData<ArrayList<PurchaseOption>> getPackagesEvent() {
        return this.packagesEvent;
    }


    public final void getPackages() {
        this.setProgressClear(true);
        // The request uses the paymentOption held at the moment of the call.
        this.subscriptionRepo.getPurchasingOptions("https://gateway.service.example:10107/api/v2/Subscription/PurchasingOptions", this.paymentOption, (new BaseRepo.Callback<ApiResponse<PurchasingOptionsRsp>>() {
            @Override
            public void onComplete(ApiResponse<PurchasingOptionsRsp> data, String error) {
                if (error == null) {
                    // The data is read only when there is no error string, and the list inside it
                    // is emitted as is.
                    PricingViewModel.this.getPackagesEvent().setValue(data.getData().getPurchasingOptions());
                }

                // This runs on both the success and the error path, so the progress indicator
                // never stays on.
                PricingViewModel.this.setProgressClear(false);
            }
        }));
    }


    public PricingViewModel(@NotNull Application application) {
        super(application);
        this.registerRepos(this.subscriptionRepo);
        // This must come before getPackages, because the request reads this field.
        this.paymentOption = new PayOptions("SUBSCRIPTION", "");
        this.getPackages();
    }


}

/*
 * Fetches the purchasing options for a PayOptions value and publishes them through packagesEvent.
 * The user's chosen package is then written into that same PayOptions before navigating on.
 * setData has to come first, because it stores the PayOptions and starts the request, and
 * onPackageSelected throws if paymentOption is still null. If the chosen package's first detail is
 * named exactly "Free", navigation goes to MainActivity. Otherwise it goes to PaymentActivity with
 * the PayOptions passed along.
 */
package com.welletra.cedarvibe.pages.login.packages;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welletra.catalog.models.local.PayOptions;
import com.welletra.catalog.models.response.subscriptions.purchase.PurchaseOption;
import com.welletra.catalog.models.response.subscriptions.purchase.PurchasingOptionsRsp;
import com.welletra.catalog.repository.SubscriptionRepo;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.pages.login.payment.PaymentActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.Router;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PackagesViewModel extends CedarViewModel<BaseNavigator> {
    @Nullable
    public PayOptions paymentOption;

    /**
     * Unlike setPaymentOption, this also starts a new options request with the stored value.
     */
    public final void setData(@Nullable PayOptions data) {
        this.paymentOption = data;
        getPackages();
    }

    @Nullable
    public final PayOptions getPaymentOption() {
        return this.paymentOption;
    }

    public final void setPaymentOption(@Nullable PayOptions paymentOption) {
        this.paymentOption = paymentOption;
    }

    public final void getPackages() {
        String url = "https://gateway.service.example:10107/api/v2/Subscription/PurchasingOptions";

        // Progress is turned on here and turned off in the callback whether or not the request
        // failed.
        this.setProgressClear(true);
        this.getSubscriptionRepo().getPurchasingOptions(url, this.paymentOption, new BaseRepo.Callback<ApiResponse<PurchasingOptionsRsp>>() {
            @Override
            public final void onComplete(ApiResponse<PurchasingOptionsRsp> data, String error) {
                // On error nothing is emitted, so observers keep whatever list packagesEvent last
                // held.
                if (error == null) {
                    PackagesViewModel.this.getPackagesEvent().setValue(((PurchasingOptionsRsp)data.getData()).getPurchasingOptions());
                }

                PackagesViewModel.this.setProgressClear(false);
            }
        });
    }

    /**
     * t must be non-null with at least one detail. Its guid becomes the package id and its first
     * detail's name becomes the package name.
     */
    public final void onPackageSelected(@Nullable PurchaseOption t) {
        if (this.paymentOption != null) {
            this.paymentOption.setPackageId(t.getGuid());
        } else {
            throw new NullPointerException();
        }

        PayOptions currentOption = this.paymentOption;

        if (currentOption != null) {
            currentOption.setPackageName(t.getDetails().get(0).getName());
        } else {
            throw new NullPointerException();
        }

        // A case-sensitive match on the first detail's name decides the route, so "free" goes to
        // payment.
        if (t.getDetails().get(0).getName().equals("Free")) {
            (new Router(MainActivity.class, null, null, true, null, null, false, 0, true, false, false, 1782, null)).build(this);
        } else {
            (new Router(PaymentActivity.class, new Serializable[]{"ARG_PAYMENT_INFO", this.paymentOption}, null, false, null, null, false, 0, false, false, false, 2044, null)).build(this);
        }

    }

    @NotNull
    public final SubscriptionRepo subscriptionRepo = new SubscriptionRepo();

    @NotNull
    public final SubscriptionRepo getSubscriptionRepo() {
        return this.subscriptionRepo;
    }

    @NotNull
    public final MutableLiveData<ArrayList<PurchaseOption>> packagesEvent = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<ArrayList<PurchaseOption>> getPackagesEvent() {
        return this.packagesEvent;
    }

    public PackagesViewModel(@NotNull Application application) {
        super(application);
        this.registerRepos((BaseRepo)this.subscriptionRepo);
    }
}

/*
 * Searches stores by text for the merchant picker and publishes the result and an empty-result
 * flag as LiveData. Each search first disposes the previous request through the stored Disposable.
 * Progress is on while a search runs.
 */
package com.welletra.cedarvibe.pages.main.menu.paytomerchant;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welletra.buyandsell.models.response.VendorResponse;
import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchMerchantViewModel extends CedarViewModel<BaseNavigator> {
    @NotNull
    public final MutableLiveData<VendorResponse> data = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> emptyDataEvent = new MutableLiveData<>();
    @NotNull
    public final BuyAndSellRepo repo = new BuyAndSellRepo();
    /**
     * The running store search; replaced on each onSearch after the old one is disposed.
     */
    @Nullable
    public Disposable toDispose;

    public final void onSearchShow() {
    }

    public final void onSearchClosed() {
    }

    public final void onSearch(@NotNull String newText) {
        Intrinsics.checkParameterIsNotNull(newText, "newText");
        setProgress(true);
        // The empty state is hidden while a search runs, so an earlier "no results" does not
        // linger.
        this.emptyDataEvent.setValue(Boolean.valueOf(false));
        Disposable disposable = this.toDispose;
        if (disposable != null) {
            disposable.dispose();
        }
        this.toDispose = this.repo.getAllStores(newText, new BaseRepo.Callback<ApiResponse<VendorResponse>>() {
            @Override
            public final void onComplete(ApiResponse<VendorResponse> response, String error) {
                if (error == null) {
                    // On success data takes the response body, and a null body throws below. An
                    // empty store list (size 0) sets the empty flag to true.
                    SearchMerchantViewModel.this.getData().setValue(response.getData());
                    MutableLiveData<Boolean> emptyEvent = SearchMerchantViewModel.this.getEmptyDataEvent();
                    Object value = SearchMerchantViewModel.this.getData().getValue();
                    if (value == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkExpressionValueIsNotNull(value, "data.value!!");
                    emptyEvent.setValue(((VendorResponse) value).getStoreList().size() == 0);
                } else {
                    // On error, data and the empty flag keep their values and only a toast shows.
                    SearchMerchantViewModel.this.showToast(R.string.somethingWentWrong);
                }
                // Progress is turned off on both paths.
                SearchMerchantViewModel.this.setProgress(false);
            }
        });
    }

    public SearchMerchantViewModel(@NotNull Application application) {
        super(application);
        registerRepos(this.repo);
    }

    @NotNull
    public final BuyAndSellRepo getRepo() {
        return this.repo;
    }

    @NotNull
    public final MutableLiveData<VendorResponse> getData() {
        return this.data;
    }

    @NotNull
    public final MutableLiveData<Boolean> getEmptyDataEvent() {
        return this.emptyDataEvent;
    }

    @Nullable
    public final Disposable getToDispose() {
        return this.toDispose;
    }

    public final void setToDispose(@Nullable Disposable disposable) {
        this.toDispose = disposable;
    }
}

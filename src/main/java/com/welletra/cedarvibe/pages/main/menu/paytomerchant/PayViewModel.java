/*
 * Drives the pay-to-merchant screen. It auto-logs in, holds the chosen merchant, sends payments
 * and OTP refreshes through MembersRepo, and publishes the results as LiveData for
 * PayToMerchantActivity. Pay and refresh share onResponse, which on success shows the barcode,
 * stores the PayResponse and sets the seconds left before expiry. refreshOtp needs a stored
 * PayResponse and pay needs a chosen merchant; without them both throw. The time event doubles as
 * a reset signal: null stops the activity's countdown so that the next value can start a new one.
 */
package com.welletra.cedarvibe.pages.main.menu.paytomerchant;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.welletra.buyandsell.models.local.merchant.PayResponse;
import com.welletra.buyandsell.models.response.Vendor;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.Callback;
import com.welletra.framework.core.Router;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.welletra.member.model.responses.login.signin.SignInRsp;
import com.welletra.member.repository.LoginRepo;
import com.welletra.member.repository.MembersRepo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayViewModel extends CedarViewModel<BaseNavigator> {
    @NotNull
    public final MutableLiveData<SignInRsp> data = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Vendor> destinationEvent = new MutableLiveData<>();
    /**
     * Seconds until the current code expires, or null to reset and stop the countdown.
     */
    @Nullable
    public final MutableLiveData<Integer> timeCounterEvent = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> showBarcodeEvent = new MutableLiveData<>();
    /**
     * The last successful PayResponse; its guid is what refreshOtp sends.
     */
    @NotNull
    public final MutableLiveData<PayResponse> qrEvent = new MutableLiveData<>();
    @NotNull
    public final MembersRepo memberRepo = new MembersRepo();
    @NotNull
    public final LoginRepo loginRepo = new LoginRepo();

    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A successful result without an intent throws. The Vendor travels as a Serializable extra
        // under "data".
        if (requestCode == SearchMerchantActivityKt.REQUEST_CODE_MERCHANT && resultCode == Activity.RESULT_OK) {
            MutableLiveData<Vendor> mutableLiveData = this.destinationEvent;
            if (data != null) {
                mutableLiveData.setValue((Vendor) data.getSerializableExtra("data"));
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * Called when the activity's countdown finishes, so an expired code is replaced without user
     * action.
     */
    public final void onFinishCounter() {
        refreshOtp();
    }

    public final void onDestinationClicked() {
        // Opens merchant search for a result under REQUEST_CODE_MERCHANT; the picked Vendor comes
        // back through onActivityResult.
        new Router(SearchMerchantActivity.class, null, null, false, null, null, true, SearchMerchantActivityKt.REQUEST_CODE_MERCHANT, false, false, false, 1854, null).build(this);
    }

    /**
     * Progress stays on until auto login completes. On failure the callback never runs, so progress
     * is turned off, a toast shows and data stays unset.
     */
    public PayViewModel(@NotNull Application application) {
        super(application);
        // Both repos are registered with the base view model before any call is made on them.
        registerRepos(this.memberRepo, this.loginRepo);
        setProgress(true);
        autoLogin(new Callback<Boolean>() {
            @Override
            public final void onResult(Boolean result) {
                // User info is read from CedarPreference only after auto login has reported
                // success.
                PayViewModel.this.getData().setValue(CedarPreference.getUserInfo());
                // false keeps the pay form visible and the barcode hidden.
                PayViewModel.this.getShowBarcodeEvent().setValue(false);
                PayViewModel.this.setProgress(false);
            }
        });
    }

    @NotNull
    public final MutableLiveData<SignInRsp> getData() {
        return this.data;
    }

    @NotNull
    public final MutableLiveData<Vendor> getDestinationEvent() {
        return this.destinationEvent;
    }

    @Nullable
    public final MutableLiveData<Integer> getTimeCounterEvent() {
        return this.timeCounterEvent;
    }

    @NotNull
    public final MutableLiveData<Boolean> getShowBarcodeEvent() {
        return this.showBarcodeEvent;
    }

    @NotNull
    public final MutableLiveData<PayResponse> getQrEvent() {
        return this.qrEvent;
    }

    @NotNull
    public final MembersRepo getMemberRepo() {
        return this.memberRepo;
    }

    @NotNull
    public final LoginRepo getLoginRepo() {
        return this.loginRepo;
    }

    /**
     * Clears the countdown, then asks for a new OTP for the stored payment; the answer goes
     * through onResponse just as a payment's does.
     */
    private final void refreshOtp() {
        showProgressDialog(R.string.loading);
        MutableLiveData<Integer> mutableLiveData = this.timeCounterEvent;
        if (mutableLiveData != null) {
            // Null makes the activity cancel its timer and show 0:00, so the value from the answer
            // can start a fresh one.
            mutableLiveData.setValue(null);
            MembersRepo membersRepo = this.memberRepo;
            Object value = this.qrEvent.getValue();
            if (value != null) {
                Intrinsics.checkExpressionValueIsNotNull(value, "qrEvent.value!!");
                membersRepo.refreshOtp(((PayResponse) value).getGuid(), new BaseRepo.Callback<ApiResponse<PayResponse>>() {
                    @Override
                    public final void onComplete(ApiResponse<PayResponse> response, String error) {
                        PayViewModel.this.onResponse(response, error);
                    }
                });
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final void onResponse(@Nullable ApiResponse<PayResponse> response, @Nullable String error) {
        if (error == null) {
            if (response != null) {
                // Status 1 counts as success. With expiresOn 1000120 and the clock at 1000000 s,
                // the counter gets 120, shown as 2:00.
                if (response.getStatus() == 1) {
                    this.showBarcodeEvent.setValue(Boolean.valueOf(true));
                    this.qrEvent.setValue(response.data);
                    MutableLiveData<Integer> mutableLiveData = this.timeCounterEvent;
                    if (mutableLiveData != null) {
                        PayResponse payResponse = response.data;
                        Intrinsics.checkExpressionValueIsNotNull(payResponse, "data.data");
                        // Seconds left until the code expires
                        mutableLiveData.setValue(Integer.valueOf(payResponse.getExpiresOn().intValue() - ((int) (System.currentTimeMillis() / 1000))));
                    }
                } else {
                    // Any other status, like an error, clears the countdown but leaves the barcode
                    // view and the stored code as they were.
                    if (this.timeCounterEvent != null) {
                        this.timeCounterEvent.setValue(null);
                    }
                }
                // The server message is shown whether the status is 1 or not; an error string
                // alone shows no toast.
                showToast(response.message);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            if (this.timeCounterEvent != null) {
                this.timeCounterEvent.setValue(null);
            }
        }
        // Runs on every path that does not throw, closing the dialog opened by pay or refreshOtp.
        hideProgressDialog();
    }

    /**
     * Pays the chosen merchant by its user guid; amount and notes go through as entered.
     */
    public final void pay(@NotNull String amount, @NotNull String notes) {
        Intrinsics.checkParameterIsNotNull(amount, "amount");
        Intrinsics.checkParameterIsNotNull(notes, "notes");
        showProgressDialog(R.string.loading);
        MembersRepo membersRepo = this.memberRepo;
        Object value = this.destinationEvent.getValue();
        if (value != null) {
            Intrinsics.checkExpressionValueIsNotNull(value, "destinationEvent.value!!");
            membersRepo.payToMerchant(((Vendor) value).getUserGuid(), amount, notes, new BaseRepo.Callback<ApiResponse<PayResponse>>() {
                @Override
                public final void onComplete(@Nullable ApiResponse<PayResponse> response, @Nullable String error) {
                    PayViewModel.this.onResponse(response, error);
                }
            });
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final void autoLogin(@NotNull Callback<Boolean> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.loginRepo.autoLogin(new BaseRepo.Callback<Boolean>() {
            @Override
            public final void onComplete(Boolean data, String error) {
                // Only a null error with data true reaches the callback. False or an error turns
                // progress off and shows a toast, and null data with no error throws.
                if (error == null) {
                    Intrinsics.checkExpressionValueIsNotNull(data, "data");
                    if (data) {
                        callback.onResult(true);
                        return;
                    }
                }
                PayViewModel.this.setProgress(false);
                PayViewModel.this.showToast(R.string.somethingWentWrong);
            }
        });
    }
}

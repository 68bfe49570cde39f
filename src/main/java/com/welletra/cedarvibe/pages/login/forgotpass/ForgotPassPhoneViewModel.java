/*
 * Sends a forgot-password request for a phone number and reports the outcome. A confirmed success
 * raises a thank-you dialog through the base class's dialog event; any other result shows a toast.
 * When the user confirms that dialog, onDialogOkClicked opens ForgotPasswordActivity with the
 * stored number under the "ARG_PHONE" extra. forgotPass therefore has to store the number before
 * the dialog can appear.
 */
package com.welletra.cedarvibe.pages.login.forgotpass;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welletra.CedarVibesApp;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.core.dialog.CedarDialog;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.Router;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.welletra.member.repository.LoginRepo;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class ForgotPassPhoneViewModel extends CedarViewModel<BaseNavigator> {
    @NotNull
    public final LoginRepo loginRepo;
    @NotNull
    public String phoneNumber;

    @NotNull
    public final LoginRepo getLoginRepo() {
        return this.loginRepo;
    }

    @NotNull
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final void setPhoneNumber(@NotNull String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * The empty cancel and title texts leave only the message and the confirm button. Posting with
     * setValue means this must run on the main thread, as LiveData requires.
     */
    private final void showPop() {
        CedarDialog.DialogInfo dialogInfo = new CedarDialog.DialogInfo();
        dialogInfo.cancelTxt = "";
        dialogInfo.continueTxt = CedarVibesApp.Companion.getInstance().getString(R.string.thank_you);
        dialogInfo.descriptionTxt = CedarVibesApp.Companion.getInstance().getString(R.string.forgotPass_phone_success);
        dialogInfo.titleTxt = "";
        MutableLiveData<CedarDialog.DialogInfo> dialogEvent = this.getDialogCedarEvent$app_release();
        dialogEvent.setValue(dialogInfo);
    }

    public final void forgotPass(@NotNull final String phone) {
        // Stored before the request so that onDialogOkClicked forwards the same number the reset
        // was requested for.
        this.phoneNumber = phone;
        this.showProgressDialog(R.string.loading);
        this.loginRepo.forgotPassword(phone, new BaseRepo.Callback<ApiResponse<Boolean>>() {
            @Override
            public void onComplete(ApiResponse<Boolean> data, String error) {
                // Logged on every response, whether it succeeded or failed.
                Events.INSTANCE.logForgotPassword(phone);
                if (error == null) {
                    // Boolean.TRUE.equals treats a null payload as failure instead of throwing
                    // while unboxing.
                    if (Boolean.TRUE.equals(data.getData())) {
                        ForgotPassPhoneViewModel.this.showPop();
                    } else {
                        ForgotPassPhoneViewModel.this.showToast(data.message);
                    }
                } else {
                    ForgotPassPhoneViewModel.this.showToast(R.string.somethingWentWrong);
                }

                // Runs after every branch, so the progress dialog shown in forgotPass is dismissed
                // once any response arrives.
                ForgotPassPhoneViewModel.this.hideProgressDialog();
            }
        });
    }

    public ForgotPassPhoneViewModel(@NotNull Application application) {
        super(application);
        this.loginRepo = new LoginRepo();
        this.phoneNumber = "";
        this.registerRepos(new BaseRepo[]{this.loginRepo});
    }

    @Override
    public void onDialogOkClicked(@NotNull CedarDialog.DialogInfo dialogInfo) {
        (new Router(
                ForgotPasswordActivity.class,
                new Serializable[]{"ARG_PHONE", this.phoneNumber},null,
                false,
                null,
                null,
                false,
                0,
                false,
                false,
                false,
                2044,
                null)).build(this);
    }
}

/*
 * Completes a password reset. It first checks that the two password entries match, then sends the
 * code, the stored phone number and the new password to the repository. On a true result it shows
 * the server message and routes to LoginActivity. Otherwise it shows the server message if there
 * is one, or a generic error. setData must be called before forgotPassword, because the phone
 * number is sent as the identifier.
 */
package com.welletra.cedarvibe.pages.login.forgotpass;

import android.app.Application;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.pages.login.login.LoginActivity;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.Router;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.welletra.member.model.forgotPassword.ChangePassByCode;
import com.welletra.member.repository.LoginRepo;

import org.jetbrains.annotations.NotNull;

public final class ForgotPassViewModel extends CedarViewModel<BaseNavigator> {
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

    public final void setData(@NotNull final String phone) {
        this.phoneNumber = phone;
    }

    public final void forgotPassword(@NotNull final String code, @NotNull String pass, @NotNull String confirmPass) {
        // A mismatch is caught locally, so no request is sent and no progress dialog is shown.
        if (!pass.equals(confirmPass)) {
            this.showToast(R.string.validate_password_notSame);
        } else {
            this.showProgressDialog(R.string.loading);
            ChangePassByCode data = new ChangePassByCode();
            data.setCode(code);
            // The stored phone number goes along with the code as the identifier.
            data.setIdentifier(this.phoneNumber);
            data.setPassword(pass);
            this.loginRepo.changePassByCode(data, new BaseRepo.Callback<ApiResponse<Boolean>>() {
                @Override
                public void onComplete(ApiResponse<Boolean> data, String error) {
                    // The labeled block lets each outcome show exactly one toast and still reach
                    // hideProgressDialog. A true payload shows data.message and navigates. A false
                    // payload with a non-empty message shows that message. A false payload with an
                    // empty or null message shows the generic error.
                    handled: {
                        if (error == null) {
                            Boolean isSuccess = (Boolean)data.getData();
                            // A null payload counts as failure, which avoids an unboxing
                            // exception.
                            if (isSuccess != null && isSuccess) {
                                ForgotPassViewModel.this.showToast(data.message);
                                new Router(LoginActivity.class, null, null, true, null, null, false, 0, false, false,
                                        false, 2038, null).build(ForgotPassViewModel.this);
                                break handled;
                            }

                            CharSequence message = data.message;
                            // An empty message is skipped, so the user never sees a blank toast.
                            if (message != null && message.length() != 0) {
                                ForgotPassViewModel.this.showToast(data.message);
                                break handled;
                            }

                            ForgotPassViewModel.this.showToast(R.string.somethingWentWrong);
                        } else {
                            ForgotPassViewModel.this.showToast(R.string.somethingWentWrong);
                        }
                    }

                    ForgotPassViewModel.this.hideProgressDialog();
                }
            });
        }
    }

    public ForgotPassViewModel(@NotNull Application application) {
        super(application);
        this.loginRepo = new LoginRepo();
        this.registerRepos(new BaseRepo[]{this.loginRepo});
    }
}

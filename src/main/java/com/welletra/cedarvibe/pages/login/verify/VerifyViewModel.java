/*
 * Drives phone verification. validate sends the entered code with the stored guid, and resendCode
 * asks for a new code for the same guid. After a successful check the flow either closes the
 * screen when isFinish is set, or auto-logs in. It then opens the subscription packages page for a
 * new registration, or MainActivity otherwise. The loading dialog shown by validate and resendCode
 * is hidden on each of their completion paths; after a success that leads to auto-login, it is
 * hidden only once autoLogin returns.
 */
package com.welletra.cedarvibe.pages.login.verify;

import android.app.Application;

import com.welletra.catalog.models.local.PayOptions;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.pages.login.packages.PackagesActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.Callback;
import com.welletra.framework.core.Router;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.welletra.member.repository.LoginRepo;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class VerifyViewModel extends CedarViewModel<BaseNavigator> {
    /**
     * Empty until setData supplies the value from the intent.
     */
    @NotNull
    public String guid = "";
    @NotNull
    public final LoginRepo loginRepo;
    /**
     * When true, a successful verification only shows a toast and closes the screen, skipping
     * login and navigation.
     */
    public boolean isFinish;

    @NotNull
    public final String getGuid() {
        return this.guid;
    }

    public final void setGuid(@NotNull String guid) {
        this.guid = guid;
    }

    @NotNull
    public final LoginRepo getLoginRepo() {
        return this.loginRepo;
    }

    public final boolean isFinish() {
        return this.isFinish;
    }

    public final void setFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public final void setData(@NotNull String guid, boolean isFinish) {
        this.guid = guid;
        this.isFinish = isFinish;
    }

    public final void validate(@NotNull String code) {
        this.showProgressDialog(R.string.loading);
        this.loginRepo.verify(code, this.guid, new BaseRepo.Callback<ApiResponse<Boolean>>() {
            @Override
            public final void onComplete(ApiResponse<Boolean> data, String error) {
                // Success requires both no error and status 1. For example, no error with status 0
                // falls through and shows the server's message.
                if (error == null) {
                    if (data.getStatus() == 1) {
                        // This path hides the dialog itself, because no autoLogin call follows to
                        // do it.
                        if (VerifyViewModel.this.isFinish()) {
                            VerifyViewModel.this.hideProgressDialog();
                            VerifyViewModel.this.showToast(R.string.success_str);
                            VerifyViewModel.this.finishActivity();
                            return;
                        }

                        // The new-registration flag only picks the destination. Both branches
                        // auto-login first, and the dialog stays up until that call completes.
                        if (CedarPreference.getNewRegister()) {
                            VerifyViewModel.this.autoLogin(new Callback<Boolean>() {
                                @Override
                                public final void onResult(Boolean result) {
                                    VerifyViewModel.this.openPackagesPage();
                                }
                            });
                        } else {
                            VerifyViewModel.this.autoLogin(new Callback<Boolean>() {
                                @Override
                                public final void onResult(Boolean result) {
                                    new Router(MainActivity.class, null, null, true, null, null, false, 0, true, false, false, 1782, null).build(VerifyViewModel.this);
                                }
                            });
                        }
                        // Returning skips the failure toasts below.
                        return;
                    }
                }

                // Reached for a status other than 1, or for an error. With an error the server
                // message is not used, only the generic text.
                if (error == null) {
                    VerifyViewModel.this.hideProgressDialog();
                    VerifyViewModel.this.showToast(data.message);
                } else {
                    VerifyViewModel.this.hideProgressDialog();
                    VerifyViewModel.this.showToast(R.string.somethingWentWrong);
                }

            }
        });
    }

    public final void resendCode() {
        this.showProgressDialog(R.string.loading);
        this.loginRepo.resendMobile(this.guid, new BaseRepo.Callback<ApiResponse<String>>() {
            @Override
            public final void onComplete(ApiResponse<String> data, String error) {
                // The server message is shown whether or not the status is 1; a null response
                // shows the generic text. The dialog is hidden in every case.
                if (data != null) {
                    if (data.getStatus() == 1) {
                        VerifyViewModel.this.showToast(data.message);
                    } else {
                        VerifyViewModel.this.showToast(data.message);
                    }
                } else {
                    VerifyViewModel.this.showToast(R.string.somethingWentWrong);
                }

                VerifyViewModel.this.hideProgressDialog();
            }
        });
    }

    public final void resend() {
        this.showProgressDialog(R.string.loading);
    }

    /**
     * The callback runs only when login returns true. On false or on an error, a toast is shown,
     * the continuation never runs, and the user stays on this screen. hideProgressDialog runs
     * after the callback, so navigation has already started by then.
     */
    public final void autoLogin(@NotNull final Callback<Boolean> callback) {
        this.loginRepo.autoLogin(new BaseRepo.Callback<Boolean>() {
            @Override
            public final void onComplete(Boolean data, String error) {
                if (error == null) {
                    if (data.booleanValue()) {
                        callback.onResult(true);
                    } else {
                        VerifyViewModel.this.showToast(R.string.somethingWentWrong);
                    }
                } else {
                    VerifyViewModel.this.showToast(R.string.somethingWentWrong);
                }

                VerifyViewModel.this.hideProgressDialog();
            }
        });
    }

    public final void openPackagesPage() {
        // Builds subscription pay options with setGoMain(true). The Router argument array carries
        // them next to the ARG_PAY_INFO string to PackagesActivity.
        PayOptions options = new PayOptions("SUBSCRIPTION", "");
        options.setGoMain(true);
        Serializable[] args = new Serializable[]{"ARG_PAY_INFO", options};
        new Router(PackagesActivity.class, args, null, true, null, null, false, 0, false, false, false, 2036, null).build(this);
    }

    public VerifyViewModel(@NotNull Application application) {
        super(application);
        this.loginRepo = new LoginRepo();
        // loginRepo is registered with the base view model through registerRepos.
        this.registerRepos(this.loginRepo);
    }
}

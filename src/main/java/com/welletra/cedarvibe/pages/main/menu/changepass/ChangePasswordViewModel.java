/*
 * Checks locally that the new password matches its confirmation, then sends the old and new
 * passwords with the stored member guid through loginRepo. The reply decides between three
 * outcomes. The first is a success toast that also closes the screen, the second shows the
 * server's own message, and the third is a generic error.
 */
package com.welletra.cedarvibe.pages.main.menu.changepass;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.member.model.body.login.changepassword.ChangePasswordBody;
import com.welletra.member.repository.LoginRepo;

/**
 * Changes the signed-in member's password (Member/ChangePassword) and closes the screen once the
 * server accepts it.
 */
public class ChangePasswordViewModel extends CedarViewModel<BaseNavigator> {
    public final LoginRepo loginRepo = new LoginRepo();

    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
        registerRepos(loginRepo);
    }

    public void changePassword(@NonNull String oldPassword, @NonNull String password, @NonNull String confirmPassword) {
        // A mismatch stops here with no request; the confirmation itself is never sent.
        if (!password.equals(confirmPassword)) {
            showToast(R.string.validate_password_notSame);
            return;
        }
        // The dialog is hidden first in the callback, before any of the three outcomes.
        showProgressDialog(R.string.loading);
        ChangePasswordBody body = new ChangePasswordBody();
        body.setOldPassword(oldPassword);
        body.setNewPassword(password);
        body.setGuid(CedarPreference.getGuid());
        loginRepo.changePassword(body, (response, error) -> {
            hideProgressDialog();
            // Success requires data to be exactly TRUE. A null or FALSE data that carries a
            // message shows that message and keeps the screen open.
            if (error == null && response != null && Boolean.TRUE.equals(response.getData())) {
                // The server message is preferred; an empty one falls back to the success string.
                showToast(TextUtils.isEmpty(response.getMessage()) ? getString(R.string.success_str) : response.getMessage());
                finishActivity();
            } else if (error == null && response != null && !TextUtils.isEmpty(response.getMessage())) {
                showToast(response.getMessage());
            } else {
                showToast(R.string.somethingWentWrong);
            }
        });
    }
}

/*
 * Shows how sign-in, sign-up, token refresh and password change requests are put together, using
 * the sample data from DummyData and the member module's repository and preference classes.
 */
package com.welletra.examples;

import android.content.Context;
import android.graphics.Bitmap;

import com.welletra.framework.network.BaseRepo;
import com.welletra.member.db.MemberPreference;
import com.welletra.member.model.body.common.ProfileFormData;
import com.welletra.member.model.body.login.SignInBody;
import com.welletra.member.model.body.login.changepassword.ChangePasswordBody;
import com.welletra.member.model.body.login.signup.SignUpFormData;
import com.welletra.member.repository.LoginRepo;

import push.examples.keys.LoginKeys;

public class LoginExample {
    public static void signIn(BaseRepo.Callback callback) {
        SignInBody loginBody = new SignInBody();
        loginBody.setIdentity("sample_user_5");
        loginBody.setPrivatekey("test");
        loginBody.setType(1);
    }

    public static void signUp(Context context, Bitmap bitmap, BaseRepo.Callback callback) {
        SignUpFormData signUpFormData = new SignUpFormData();
        // The sign-up data combines three parts: the parsed sample profile form, the given bitmap
        // as profile image and the sample payment form.
        ProfileFormData profileFormData = DummyData.getProfileFormData();
        signUpFormData.setProfileFormData(profileFormData);
        signUpFormData.setProfileImg(bitmap);
        signUpFormData.setPaymentFormData(DummyData.getPaymentFormData());
    }

    public static void refreshToken(BaseRepo.Callback callback) {
        // Hands the callback straight to a new LoginRepo and adds nothing else.
        new LoginRepo().refreshToken(callback);
    }

    public static void changePassword() {
        ChangePasswordBody body = new ChangePasswordBody();
        body.setOldPassword("test");
        body.setNewPassword("test");
        // The guid is read from member preferences at call time rather than passed in. The
        // CHANGE_PASSWORD key goes to the repository together with the body.
        body.setGuid(MemberPreference.getGuid());
        new LoginRepo().changePassword(body, LoginKeys.CHANGE_PASSWORD);
    }
}

/*
 * Supplies the token-refresh hooks of AuthSingle. refreshToken posts the stored refresh token
 * through MemberApi, and onAuthResponse parses the reply and saves the new access and refresh
 * tokens into the stored user info. isAuthFailed recognises the "noTokenNotAuthorized" message
 * that both of those methods throw, so callers can tell an auth failure from other errors.
 */
package com.welletra;

import com.welletra.cache.CedarPreference;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.rxjava2.AuthSingle;
import com.welletra.member.model.responses.login.signin.SignInRsp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.Single;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class AuthImp implements AuthSingle {

    @Override
    public boolean isAuthFailed(Throwable t) {
        // For a CompositeException, any inner exception carrying the message counts. If none does,
        // the result is false. If the inner list is null, control falls through to the plain
        // message check.
        if (t instanceof CompositeException) {
            final CompositeException exception = (CompositeException) t;
            if (exception.getExceptions() != null) {
                for (Throwable exception1 : exception.getExceptions()) {
                    if ("noTokenNotAuthorized".equals(exception1.getMessage()) ||
                            "noTokenNotAuthorized".equals(t.getMessage()))
                        return true;
                }
                return false;
            }
        }
        return "noTokenNotAuthorized".equals(t.getMessage()) ||
                "noTokenNotAuthorized".equals(t.getMessage());
    }

    @Override
    public void onAuthResponse(String response) throws Exception {
        final ApiResponse<SignInRsp> signInRsp = new Gson().fromJson(response, new TypeToken<ApiResponse<SignInRsp>>() {
        }.getType());
        // A reply without data is turned into the auth-failure message, so isAuthFailed treats it
        // like a missing token.
        if (signInRsp.getData() == null)
            throw new Exception("noTokenNotAuthorized");
        // The existing stored user info is updated in place, so only the two tokens change and
        // every other field is kept.
        final SignInRsp userInfo = CedarPreference.getUserInfo();
        userInfo.setRefreshToken(signInRsp.getData().getRefreshToken());
        userInfo.setAccessToken(signInRsp.getData().getAccessToken());
        CedarPreference.putUserInfo(userInfo);
    }

    @Override
    public Single<ResponseBody> refreshToken() throws Exception {
        // With no stored user, no refresh request is sent.
        if (CedarPreference.getUserInfo() == null)
            throw new Exception("noTokenNotAuthorized");
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("RefreshToken", CedarPreference.getUserInfo().getRefreshToken());
        return Apis.getMemberApi().refreshToken(hashMap);
    }
}

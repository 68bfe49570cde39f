/*
 * Contract for spotting auth failures, refreshing the token as an RxJava Single, and handling the
 * refreshed response text.
 */
package com.welletra.framework.rxjava2;

import io.reactivex.Single;

import okhttp3.ResponseBody;

public interface AuthSingle {
    Single<ResponseBody> refreshToken() throws Exception;

    boolean isAuthFailed(Throwable throwable);

    void onAuthResponse(String responseData) throws Exception;
}

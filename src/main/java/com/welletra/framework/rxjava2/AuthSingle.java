package com.welletra.framework.rxjava2;

import j.c.u;

import o.f0;

/**
 * Hooks that let a request pipeline spot an auth failure and refresh credentials.
 */
public interface AuthSingle {
    u<f0> refreshToken() throws Exception;

    boolean isAuthFailed(Throwable throwable);

    void onAuthResponse(String responseData) throws Exception;
}

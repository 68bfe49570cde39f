package com.welletra.framework.network;

import com.welletra.framework.rxjava2.AuthSingle;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import j.c.a0;
import j.c.d0.a;
import j.c.e0.n_2;
import j.c.h0.d_2;
import j.c.j0.b;
import j.c.u;

import o.f0;

public class BaseRepo {

    public interface ThrowCallback<T> {
        void onComplete(T response, Throwable error);
    }

    public interface Callback<T> {
        void onComplete(T response, String error);
    }

    public static AuthSingle authSingle;

    public static final String TOKEN_NOT_Authorized = "noTokenNotAuthorized";
    public static final String NO_TOKEN_NOT_Authorized = "noTokenNotAuthorized";

    public a compositeDisposable = new a();
    public ThrowCallback<String> errorListener;

    public boolean disableRegisteration = false;

    public void disableRegisteration() {
        disableRegisteration = true;
    }

    public static void setAuthSingle(AuthSingle authSingle) {
        BaseRepo.authSingle = authSingle;
    }

    public static AuthSingle getAuthSingle() {
        return authSingle;
    }


    private <T> u<T> authenticatedSingleApi(final u<T> oldSingle) {
        return oldSingle.onErrorResumeNext(refreshTokenAndRetryObser(oldSingle));
    }

    private <T> n_2<Throwable, ? extends u<? extends T>> refreshTokenAndRetryObser(final u<T> oldSingle) {
        return (throwable) -> {
            if (throwable instanceof HttpException) {
                HttpException error = (HttpException) throwable;
                int statusCode = error.code();
                if (statusCode == 401) {
                    // Refresh the token, then retry the original call
                    return authSingle.refreshToken().flatMap(response -> handleAuthResponse(oldSingle, response));
                }
            }
            return u.error(throwable);
        };
    }

    public void dispose() {
        compositeDisposable.dispose();
    }

    public void handleError(Throwable throwable) {
        if (errorListener != null)
            errorListener.onComplete(null, throwable);
    }

    public <T> d_2<T> subscribe(final u<T> oldSingle, final Callback<T> observer) {
        return subscribe(oldSingle, observer,false,false);
    }

    public <T> d_2<T> subscribeBackground(final u<T> oldSingle, final Callback<T> observer) {
        return subscribe(oldSingle, observer,true,false);
    }

    public <T> d_2<T> subscribeNoAuth(final u<T> oldSingle, final Callback<T> observer) {
        return subscribe(oldSingle, observer,false,true);
    }

    public <T> d_2<T> subscribe(final u<T> oldSingle, final ThrowCallback<T> observer) {
        return subscribe(oldSingle, observer,false,false);
    }

    private <T> d_2<T> subscribe(final u<T> oldSingle, final Callback<T> callback,boolean isBackground,boolean withoutAuthentication) {

        if (errorListener == null && !disableRegisteration) {
            throw new RuntimeException("Required to register the repository");
        }
        SingleCallback<T> observer = new SingleCallback<T>(this) {
            @Override
            public void onComplete(T response) {
                callback.onComplete(response, null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!withoutAuthentication && authSingle.isAuthFailed(e)) {
                    if (errorListener != null)
                        errorListener.onComplete(null, e);
                } else {
                    callback.onComplete(null, e.toString());
                }
            }
        };
        compositeDisposable.b(observer);

        if (withoutAuthentication) {
            oldSingle
                    .subscribeOn(b.b())
                    .observeOn(isBackground?b.b():j.c.c0.a.a.a())
                    .subscribe(observer);
        } else {
            authenticatedSingleApi(oldSingle)
                    .subscribeOn(b.b())
                    .observeOn(isBackground?b.b():j.c.c0.a.a.a())
                    .subscribe(observer);
        }
        return observer;
    }

    public static a0 handleAuthResponse(u oldSingle, f0 response) throws Exception {
        authSingle.onAuthResponse(response.e());
        return oldSingle;
    }

    private <T> d_2<T> subscribe(final u<T> oldSingle, final ThrowCallback<T> callback,boolean isBackground,boolean withoutAuthentication) {

        if (errorListener == null && !disableRegisteration) {
            throw new RuntimeException("Required to register the repository");
        }
        SingleCallback<T> observer = new SingleCallback<T>(this) {

            @Override
            public void onComplete(T response) {
                callback.onComplete(response, null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                boolean isAuthFailed = authSingle.isAuthFailed(e);
                if (isAuthFailed) {
                    if (errorListener != null)
                        errorListener.onComplete(null, e);
                } else {
                    callback.onComplete(null, e);
                }
            }
        };
        compositeDisposable.b(observer);

        authenticatedSingleApi(oldSingle)
                .subscribeOn(b.b())
                .observeOn(isBackground?b.b():j.c.c0.a.a.a())
                .subscribe(observer);
        return observer;
    }

    public void setErrorListener(ThrowCallback<String> errorListener) {
        this.errorListener = errorListener;
    }
}

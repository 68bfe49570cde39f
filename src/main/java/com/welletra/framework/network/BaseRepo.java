/*
 * Runs RxJava Single calls for a repository, turning their results into callbacks and keeping
 * every subscription in one CompositeDisposable so dispose() cancels them together. Calls are
 * subscribed on the io scheduler and delivered on the Android main thread unless the background
 * variant is used. Unless a call opts out of authentication, an HTTP 401 triggers a token refresh
 * through the static AuthSingle and one retry of the original Single, and failures that AuthSingle
 * reports as authentication errors go to the repository-wide error listener instead of the call's
 * own callback.
 */
package com.welletra.framework.network;

import com.welletra.framework.rxjava2.AuthSingle;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import okhttp3.ResponseBody;

public class BaseRepo {

    public interface ThrowCallback<T> {
        void onComplete(T response, Throwable error);
    }

    public interface Callback<T> {
        void onComplete(T response, String error);
    }

    /**
     * Shared by every repository; it must be set before any call that can fail, since the refresh
     * path and the onError handlers call it directly.
     */
    public static AuthSingle authSingle;

    public static final String TOKEN_NOT_Authorized = "noTokenNotAuthorized";
    public static final String NO_TOKEN_NOT_Authorized = "noTokenNotAuthorized";

    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    public ThrowCallback<String> errorListener;

    /**
     * When true, subscribing is allowed without an error listener; otherwise subscribe throws
     * until setErrorListener has been called.
     */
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


    private <T> Single<T> authenticatedSingleApi(final Single<T> oldSingle) {
        // onErrorResumeNext wraps only this first attempt; if the retried call fails again, even
        // with 401, the error goes straight to the observer.
        return oldSingle.onErrorResumeNext(refreshTokenAndRetryObser(oldSingle));
    }

    private <T> Function<Throwable, ? extends Single<? extends T>> refreshTokenAndRetryObser(final Single<T> oldSingle) {
        return (throwable) -> {
            if (throwable instanceof HttpException) {
                HttpException error = (HttpException) throwable;
                int statusCode = error.code();
                // Only status 401 refreshes; other HTTP codes and non-HTTP errors are re-emitted
                // unchanged.
                if (statusCode == 401) {
                    // Refresh the token, then retry the original call
                    return authSingle.refreshToken().flatMap(response -> handleAuthResponse(oldSingle, response));
                }
            }
            return Single.error(throwable);
        };
    }

    public void dispose() {
        // Disposes every observer added so far; RxJava disposes any observer added afterwards at
        // once, so calls subscribed later never deliver.
        compositeDisposable.dispose();
    }

    public void handleError(Throwable throwable) {
        if (errorListener != null)
            errorListener.onComplete(null, throwable);
    }

    public <T> DisposableSingleObserver<T> subscribe(final Single<T> oldSingle, final Callback<T> observer) {
        return subscribe(oldSingle, observer,false,false);
    }

    public <T> DisposableSingleObserver<T> subscribeBackground(final Single<T> oldSingle, final Callback<T> observer) {
        return subscribe(oldSingle, observer,true,false);
    }

    public <T> DisposableSingleObserver<T> subscribeNoAuth(final Single<T> oldSingle, final Callback<T> observer) {
        return subscribe(oldSingle, observer,false,true);
    }

    public <T> DisposableSingleObserver<T> subscribe(final Single<T> oldSingle, final ThrowCallback<T> observer) {
        return subscribe(oldSingle, observer,false,false);
    }

    private <T> DisposableSingleObserver<T> subscribe(final Single<T> oldSingle, final Callback<T> callback,boolean isBackground,boolean withoutAuthentication) {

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
                // With authentication skipped, isAuthFailed is never consulted and every error
                // reaches the callback as e.toString(); a repo without a listener also falls back
                // to the callback.
                if (!withoutAuthentication && authSingle.isAuthFailed(e) && errorListener != null) {
                    errorListener.onComplete(null, e);
                } else {
                    callback.onComplete(null, e.toString());
                }
            }
        };
        // Added before subscribing so dispose() can cancel a call still in flight.
        compositeDisposable.add(observer);

        if (withoutAuthentication) {
            oldSingle
                    .subscribeOn(Schedulers.io())
                    .observeOn(isBackground?Schedulers.io():io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            authenticatedSingleApi(oldSingle)
                    .subscribeOn(Schedulers.io())
                    .observeOn(isBackground?Schedulers.io():io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
        return observer;
    }

    public static SingleSource handleAuthResponse(Single oldSingle, ResponseBody response) throws Exception {
        // The refresh response body is read as a string and handed to AuthSingle before the
        // original Single is returned, which flatMap then subscribes to again.
        authSingle.onAuthResponse(response.string());
        return oldSingle;
    }

    private <T> DisposableSingleObserver<T> subscribe(final Single<T> oldSingle, final ThrowCallback<T> callback,boolean isBackground,boolean withoutAuthentication) {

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
                // Unlike the String callback, auth failures are checked for every call here and
                // the callback receives the Throwable itself.
                if (isAuthFailed && errorListener != null) {
                    errorListener.onComplete(null, e);
                } else {
                    callback.onComplete(null, e);
                }
            }
        };
        compositeDisposable.add(observer);

        authenticatedSingleApi(oldSingle)
                .subscribeOn(Schedulers.io())
                .observeOn(isBackground?Schedulers.io():io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observer;
    }

    /**
     * The listener receives auth failures with a null response.
     */
    public void setErrorListener(ThrowCallback<String> errorListener) {
        this.errorListener = errorListener;
    }
}

/*
 * Base for repositories. It holds the shared Retrofit service and wraps a Single so that its
 * outcome reaches a Callback, with success and error folded into one onResult call.
 */
package com.welletra.formbuilder.core.api;

import com.welletra.formbuilder.core.Callback;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class BaseRepo {

    public DynamicFormApi dynamicFormApi;


    public BaseRepo() {
        // Every repository gets the same service instance, created lazily by FormBuilderApiConfig.
        this.dynamicFormApi = FormBuilderApiConfig.getClient();
    }

    // runs the call on the IO scheduler and delivers the result on the main thread
    public <T> DisposableSingleObserver<T> subscribe(Single<T> single, final Callback<T> listener) {
        DisposableSingleObserver<T> observer = new DisposableSingleObserver<T>() {
            @Override
            public void onSuccess(T t) {
                listener.onResult(t, null);
            }

            @Override
            public void onError(Throwable e) {
                // An error without a message falls back to toString, so a failure always passes
                // non-null error text.
                listener.onResult(null, e.getMessage() != null ? e.getMessage() : e.toString());
            }
        };
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // The caller may dispose this observer to stop the callback from firing.
        return observer;
    }
}

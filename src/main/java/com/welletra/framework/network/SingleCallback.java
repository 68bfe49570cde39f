/*
 * Adapts DisposableSingleObserver so success goes to onComplete and errors are ignored unless a
 * subclass overrides onError; it keeps the owning repository only through a weak reference.
 */
package com.welletra.framework.network;

import io.reactivex.observers.DisposableSingleObserver;

import java.lang.ref.WeakReference;

public abstract class SingleCallback<T> extends DisposableSingleObserver<T> {

    public WeakReference<BaseRepo> weakReference;
    public SingleCallback(BaseRepo baseService) {
        weakReference = new WeakReference<BaseRepo>(baseService);
    }

    @Override
    public void onSuccess(T response) {
        onComplete(response);
    }

    public abstract void onComplete(T response) ;

    @Override
    public void onError(Throwable e) {
    }
}

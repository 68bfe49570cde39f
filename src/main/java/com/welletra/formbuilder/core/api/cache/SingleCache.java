/*
 * A Single over an ObservableSource that must emit at most one item. Each arriving item is stored
 * in CacheManager under key. If the source errors, the value cached for key and responseType is
 * returned instead, when present. If it completes empty, defaultValue is used, otherwise
 * NoSuchElementException.
 */
package com.welletra.formbuilder.core.api.cache;

import android.util.Log;

import com.welletra.formbuilder.core.api.cache.pref.CacheManager;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.lang.reflect.Type;
import java.util.NoSuchElementException;

/**
 * A single that emits the only element of a source, caching it and falling back to the cached
 * response on error.
 *
 * @param <T> the value type
 */
public class SingleCache<T> extends Single<T> {

    public final ObservableSource<? extends T> source;
    public final T defaultValue;
    public String key;
    public Type responseType;

    /**
     * Constructs a single over the given source.
     *
     * @param source       the value source
     * @param defaultValue the default value
     * @param key          the key to get response
     * @param responseType The response type
     */
    public SingleCache(ObservableSource<? extends T> source, T defaultValue, String key, Type responseType) {
        this.source = source;
        this.defaultValue = defaultValue;
        this.key = key;
        this.responseType = responseType;
    }

    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new SingleElementObserver<T>(observer, defaultValue, key, responseType));
    }

    /**
     * Acts as both the source's Observer and the Disposable given downstream, so disposing the
     * Single disposes the upstream subscription.
     */
    public static final class SingleElementObserver<T> implements Observer<T>, Disposable {

        public final SingleObserver<? super T> actual;
        public final T defaultValue;
        public String key;
        public Type responseType;

        public Disposable subscription;
        public T value;
        public boolean done;

        public SingleElementObserver(SingleObserver<? super T> actual, T defaultValue, String key, Type responseType) {
            this.actual = actual;
            this.defaultValue = defaultValue;
            this.key = key;
            this.responseType = responseType;
        }


        @Override
        public void dispose() {
            subscription.dispose();
        }

        @Override
        public boolean isDisposed() {
            return subscription.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable subscription) {
            // validate rejects a second onSubscribe, keeping the first subscription.
            if (DisposableHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;

                actual.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }
            Log.d("hello","logging the body "+value.getClass().toString());
            // The item is cached before the duplicate check below.
            CacheManager.addNewData(key, value);
            if (this.value != null) {
                // A second item ends the sequence: upstream is disposed and downstream gets an
                // error instead of a value.
                done = true;
                subscription.dispose();
                actual.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            this.value = value;
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // Errors arriving after a terminal event go to the global handler, since
                // downstream may receive only one terminal signal.
                RxJavaPlugins.onError(e);
                return;
            }

            done = true;
            // Read back with responseType so the cached data is deserialized into the expected
            // type.
            Object body = CacheManager.getResponse(key, responseType);


            if(body!=null){
                Log.d("hello","body is "+ body.toString());
                actual.onSuccess((T) body);
            }else{
                actual.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            done = true;
            // The stored value is cleared on completion. If no item arrived, defaultValue is used;
            // if that is also null, a NoSuchElementException error results, for example on an
            // empty source with a null default.
            T v = this.value;
            this.value = null;
            if (v == null) {
                v = defaultValue;
            }
            if (v != null) {
                actual.onSuccess(v);
            } else {
                actual.onError(new NoSuchElementException());
            }
        }

    }
}

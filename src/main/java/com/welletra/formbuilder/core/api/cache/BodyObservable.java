/*
 * Turns a stream of Retrofit Responses into a stream of their bodies. A successful response
 * forwards its body and, when isSingleCache is set, also stores it in CacheManager under key. A
 * non-successful response becomes an HttpException and marks the observer terminated, so later
 * terminal events from upstream are not forwarded twice. When caching is on, an upstream error is
 * replaced by the cached body for responseType, followed by completion, if one exists.
 */
package com.welletra.formbuilder.core.api.cache;

import android.util.Log;

import com.welletra.formbuilder.core.api.cache.pref.CacheManager;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Response;

/**
 * Forwarding observable that unwraps the response body or terminates with an {@link HttpException}.
 * When single caching is enabled, successful bodies are stored and the cached body is emitted on error.
 */
public final class BodyObservable<T> extends Observable<T> {
   public final Observable<Response<T>> upstream;
   public Type responseType;
   public ParameterizedType insideResponse;
   public String key;
   public boolean isSingleCache;

   public BodyObservable( Observable<Response<T>> upstream, Type responseType, ParameterizedType insideResponse, String key, boolean isSingleCache) {
        this.upstream = upstream;
        this.responseType = responseType;
        this.key = key;
        this.insideResponse = insideResponse;
        this.isSingleCache = isSingleCache;

    }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    // Each subscriber gets its own BodyObserver, so the terminated flag is per subscription.
    upstream.subscribe(new BodyObserver<T>(observer, responseType, insideResponse, key, isSingleCache));
  }

  public static class BodyObserver<R> implements Observer<Response<R>> {
    public final Observer<? super R> observer;
    public boolean terminated;
    public String key;
    public Type responseType;
    public ParameterizedType insideResponse;
    public boolean isSingleCache;

    public BodyObserver(Observer<? super R> observer, Type responseType, ParameterizedType insideResponse, String key, boolean isSingleCache) {
      this.observer = observer;
      this.responseType = responseType;
      this.insideResponse = insideResponse;
      this.key = key;
      this.isSingleCache = isSingleCache;

    }

    @Override
    public void onSubscribe(Disposable disposable) {
      observer.onSubscribe(disposable);
    }

    @Override
    public void onNext(Response<R> response) {
      // isSuccessful covers HTTP codes 200 to 299; only those bodies are cached and emitted.
      if (response.isSuccessful()) {
        R b = response.body();
        Log.d("hello","logging the body "+key);
        if(isSingleCache){
            CacheManager.addNewData(key, b);
            Log.w("hello", "with caching " + key);

        }
        Log.d("hello","logging the body it works");

        observer.onNext(response.body());
      } else {
        // Set before reporting so that upstream's following onComplete is swallowed and a later
        // onError is treated as a protocol violation.
        terminated = true;
        Throwable t = new HttpException(response);
        try {
          observer.onError(t);
        } catch (Throwable inner) {
          Exceptions.throwIfFatal(inner);
          RxJavaPlugins.onError(new CompositeException(t, inner));
        }
      }
    }

    @Override
    public void onComplete() {
      if (!terminated) {
        observer.onComplete();
      }
    }

    @Override
    public void onError(Throwable throwable) {
      if (!terminated) {
          if(isSingleCache){
              // The cached value is looked up by the same key that onNext writes under and is
              // deserialized as responseType.
              Object body = CacheManager.getResponse(key, responseType);


              if(body!=null){

                  // A cached hit turns the failure into a normal value plus completion, so
                  // downstream never sees the error.
                  observer.onNext((R) body);

                  observer.onComplete();
              }else{
                  observer.onError(throwable);
              }
          }else
          {
              observer.onError(throwable);

          }


          Log.d("hello","body exception");
      } else {
        // This should never happen! onNext handles and forwards errors automatically.
        Throwable broken =
            new AssertionError(
                "This should never happen! Report as a bug with the full stacktrace.");
        // Reached only if upstream errors after an HTTP error was already forwarded; the error
        // goes to the global handler with the original as cause.
        broken.initCause(throwable);
        RxJavaPlugins.onError(broken);
      }
    }
  }
}

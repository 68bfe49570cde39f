/*
 * Runs a Retrofit Call synchronously on the subscribing thread, emits its single Response and then
 * completes. Disposing the subscription cancels the call.
 */
package com.welletra.formbuilder.core.api.cache;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.Call;
import retrofit2.Response;

public final class CallObservable<T> extends Observable<Response<T>> {
  public final Call<T> originalCall;

  public CallObservable(Call<T> originalCall) {
    this.originalCall = originalCall;
  }

  @Override
  public void subscribeActual(Observer<? super Response<T>> observer) {
    // Since Call is a one-shot type, clone it for each new observer.
    Call<T> call = originalCall.clone();
    // Hands over the disposable before executing, so downstream can cancel while the call is
    // blocking.
    observer.onSubscribe(new CallDisposable(call));

    boolean terminated = false;
    try {
      Response<T> response = call.execute();
      // A call cancelled during execution emits nothing and does not complete.
      if (!call.isCanceled()) {
        observer.onNext(response);
      }
      if (!call.isCanceled()) {
        // Set before onComplete so that an exception thrown by onComplete goes to RxJavaPlugins
        // rather than producing onError after completion.
        terminated = true;
        observer.onComplete();
      }
    } catch (Throwable t) {
      Exceptions.throwIfFatal(t);
      if (terminated) {
        RxJavaPlugins.onError(t);
      } else if (!call.isCanceled()) {
        try {
          observer.onError(t);
        } catch (Throwable inner) {
          Exceptions.throwIfFatal(inner);
          RxJavaPlugins.onError(new CompositeException(t, inner));
        }
      }
    }
  }

  /**
   * Ties disposal to the cloned call: dispose cancels it and isDisposed reports its cancelled
   * state.
   */
  public static final class CallDisposable implements io.reactivex.disposables.Disposable {
    public final Call<?> call;

    public CallDisposable(Call<?> call) {
      this.call = call;
    }

    @Override
    public void dispose() {
      call.cancel();
    }

    @Override
    public boolean isDisposed() {
      return call.isCanceled();
    }
  }
}

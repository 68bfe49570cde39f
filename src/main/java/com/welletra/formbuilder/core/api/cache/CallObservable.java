package com.welletra.formbuilder.core.api.cache;

import h.q.a.b.k.a;

import io.reactivex.exceptions.CompositeException;

import j.c.l_2;
import j.c.s_2;

import s.b;
import s.c0;

public final class CallObservable<T> extends l_2<c0<T>> {
  public final b<T> originalCall;

  public CallObservable(b<T> originalCall) {
    this.originalCall = originalCall;
  }

  @Override
  public void subscribeActual(s_2<? super c0<T>> observer) {
    // Since Call is a one-shot type, clone it for each new observer.
    b<T> call = originalCall.clone();
    observer.onSubscribe(new CallDisposable(call));

    boolean terminated = false;
    try {
      c0<T> response = call.u();
      // Nothing is emitted once call.t() is true, which is also what CallDisposable.isDisposed
      // reports.
      if (!call.t()) {
        observer.onNext(response);
      }
      if (!call.t()) {
        // Set before onComplete, so an exception thrown from onComplete goes to a.b instead of
        // producing a second terminal onError.
        terminated = true;
        observer.onComplete();
      }
    } catch (Throwable t) {
      a.d(t);
      if (terminated) {
        a.b(t);
      } else if (!call.t()) {
        try {
          observer.onError(t);
        } catch (Throwable inner) {
          a.d(inner);
          a.b(new CompositeException(t, inner));
        }
      }
    }
  }

  /**
   * Disposing the subscription calls call.cancel() on the cloned call.
   */
  public static final class CallDisposable implements j.c.d0.b {
    public final b<?> call;

    public CallDisposable(b<?> call) {
      this.call = call;
    }

    @Override
    public void dispose() {
      call.cancel();
    }

    @Override
    public boolean isDisposed() {
      return call.t();
    }
  }
}

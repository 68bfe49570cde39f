package com.welletra.formbuilder.core.api.cache;

import android.util.Log;

import com.welletra.formbuilder.core.api.cache.pref.CacheManager;

import j.c.l_2;
import j.c.u;

import java.lang.reflect.Type;

import s.b;
import s.c;

/**
 * responseType is the body type. It is reported back through responseType() and also used to read
 * cached bodies.
 */
public final class CustomCallAdapter implements c<Object, u> {
   public Type responseType;
   public boolean isSingleCache;
    public CustomCallAdapter(Type responseType, boolean isSingleCache) {
        this.responseType = responseType;
        this.isSingleCache = isSingleCache;

    }

  @Override
  public Type responseType() {
    return responseType;
  }


  @Override
  public u adapt(b<Object> call) {
    CallObservable<Object> responseObservable = new CallObservable<>(call);
    // Cached bodies are stored and looked up under this key, so calls with equal keys share one
    // cache entry.
    String key =   CacheManager.getKey(call);
    l_2<Object> bodyObservable = new BodyObservable<>(responseObservable, responseType, null, key, isSingleCache);
      Log.d("hello","adapting returning "+bodyObservable.toString());
      return bodyObservable.singleOrError();
  }


}

/*
 * Adapts a Retrofit Call into a Single of its body. The call is wrapped in CallObservable, then in
 * BodyObservable with a key from CacheManager, so HTTP errors and cache fallback behave as
 * described there.
 */
package com.welletra.formbuilder.core.api.cache;

import android.util.Log;

import com.welletra.formbuilder.core.api.cache.pref.CacheManager;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class CustomCallAdapter implements CallAdapter<Object, Single> {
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
  public Single adapt(Call<Object> call) {
    CallObservable<Object> responseObservable = new CallObservable<>(call);
    // The key is derived from the call by CacheManager, so it is the same each time this call's
    // result is stored or looked up.
    String key =   CacheManager.getKey(call);
    Observable<Object> bodyObservable = new BodyObservable<>(responseObservable, responseType, null, key, isSingleCache);
      Log.d("hello","adapting returning "+bodyObservable.toString());
      // singleOrError fails with NoSuchElementException if nothing is emitted and with
      // IllegalArgumentException if more than one item arrives.
      return bodyObservable.singleOrError();
  }


}

/*
 * Retrofit asks each registered factory for an adapter per service method. This one claims only
 * methods whose raw return type's simple name is Single and passes the Single's type argument on
 * as the body type. Caching is enabled when the method carries CustomCache.
 */
package com.welletra.formbuilder.core.api.cache;

import android.util.Log;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class CustomCallAdapterFactory extends CallAdapter.Factory {
    public static CustomCallAdapterFactory create() {
        return new CustomCallAdapterFactory();
    }

    /**
     * Returns an adapter for methods returning Single, or null otherwise. returnType must be a ParameterizedType, or the cast
     * below throws ClassCastException.
     */
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                              Retrofit retrofit) {
        Log.d("hello","return type is "+ returnType.getTypeName());

        Class<?> rawType = getRawType(returnType);
        // Matching is by simple name, so any class named Single is claimed and every other return
        // type is left to other factories.
        if (!"Single".equals(rawType.getSimpleName())) {
            return null;
        }
        boolean caching = false;
        // Stops at the first CustomCache; only the annotations before it are logged.
        for (int i = 0; i < annotations.length; i++) {
            if(annotations[i] instanceof CustomCache){
                caching = true;

                break;
            }
            Log.d("hello"," annotation is "+ annotations[i].toString());

        }
        if(caching){
            Log.d("hello","return type is caching");
        }
        // Extracts the element type, for example Foo from Single<Foo>, or the upper bound for a
        // wildcard like ? extends Foo.
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Log.d("hello","observableType is "+ observableType.getTypeName());
        Class<?> rawObservableType = getRawType(observableType);
        Log.d("hello","rawObservableType is "+ rawObservableType.getTypeName());

        Log.d("hello","inside is ");
        return new CustomCallAdapter(observableType, caching);
    }
 }

/*
 * Builds the Retrofit client that the uploads in this package go through. An OkHttp client with
 * long timeouts and a pass-through interceptor is wrapped by Retrofit, which points at the
 * endpoint from XmppService. The ToStringConverterFactory is registered so that the String-typed
 * calls of MyApiEndpointInterface receive the raw response text.
 */
package com.welletra.happychat.media.uploader;

import com.welletra.happychat.xmpp.XmppService;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class Factory {

    /**
     * Each call builds a new OkHttp client and a new Retrofit instance, so callers keep the
     * returned proxy rather than calling this per request.
     */
    public static MyApiEndpointInterface create()  {
        OkHttpClient defaultClient = new OkHttpClient();
        OkHttpClient.Builder clientBuilder = defaultClient.newBuilder();
        // Five-minute timeouts
        clientBuilder.readTimeout(5L, TimeUnit.MINUTES);
        clientBuilder.connectTimeout(5L, TimeUnit.MINUTES);
        clientBuilder.interceptors().add(
                new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
            Request request;
            try {
                // The interceptor copies the outgoing request through a builder, changing no
                // header or URL, and passes it down the chain.
                request = chain.request().newBuilder().build();
            } catch (Exception e) {
                e.printStackTrace();
                request = null;
            }
            return chain.proceed(request);
        }
        });
        OkHttpClient httpClient = clientBuilder.build();
        new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(XmppService.GetENDPOINT());
        retrofitBuilder.client(httpClient);
        ToStringConverterFactory converterFactory = new ToStringConverterFactory();
        List<Converter.Factory> converterFactories = retrofitBuilder.converterFactories();
        Objects.requireNonNull(converterFactory, "factory == null");
        // Without this factory Retrofit has no converter for the Call<String> return types, and
        // those calls could not be built.
        converterFactories.add(converterFactory);
        return retrofitBuilder.build().create(MyApiEndpointInterface.class);
    }
}

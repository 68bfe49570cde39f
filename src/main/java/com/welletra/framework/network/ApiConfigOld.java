/*
 * Lazily builds one OkHttp client, one Retrofit instance and one API proxy per config from its
 * URL, Gson and header map, each created on first use and then reused. Every request passes a
 * logging interceptor and then a header interceptor that appends the stored headers and, for JSON
 * bodies, rewrites the body to carry the static country ISO code. URL, Gson and interface must be
 * set before the first getClient or getRetrofit call, while header changes still apply later
 * because the map is read per request.
 */
package com.welletra.framework.network;

import android.util.Log;

import com.google.gson.Gson;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import org.json.JSONObject;

import okio.Buffer;

import retrofit2.Retrofit;

public class ApiConfigOld<T> {

    public static String URL = "http://core1.example:4520/api/v1/";

    public static String countryIso;
    /**
     * Called before every request with the live header map and a null error, so it can change
     * headers before they are copied onto the request.
     */
    public BaseRepo.Callback<HashMap<String, String>> headersListener;
    public T api;
    public Retrofit retrofit;
    public String url;
    public Gson gson;
    public Class<T> apiInterface;
    public OkHttpClient httpClient;
    public HashMap<String, String> headers;

    public ApiConfigOld(Class<T> apiInterface, String url, Gson gson, HashMap<String, String> headers) {
        this.apiInterface = apiInterface;
        this.url = url;
        this.gson = gson;
        this.headers = headers;
    }

    private Interceptor getHeaderInterceptor() {

        return chain -> {
            Request request = chain.request();

            Headers.Builder uBuilder = request.headers().newBuilder();
            if (headersListener != null) {
                headersListener.onComplete(headers, null);
            }
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // add appends, so a key already present on the request gets a second value rather
                // than being replaced.
                uBuilder.add(entry.getKey(), entry.getValue());
            }

            Headers headers = uBuilder.build();

            // A null body means no rewrite applies, so only the headers are swapped; otherwise the
            // method is kept and the new JSON body replaces the old one.
            okhttp3.RequestBody body = updateRequest(request);
            if (body == null) {
                Request.Builder builder = request.newBuilder();
                builder.headers(headers);
                request = builder.build();
            } else {
                Request.Builder builder = request.newBuilder();
                builder.headers(headers);
                builder.method(request.method(), body);
                request = builder.build();
            }
            return chain.proceed(request);
        };
    }

    private OkHttpClient getHttpClient() {

        if (httpClient == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
            clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
            okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor(new okhttp3.logging.HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    logMax(message);
                }
            });
            logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
            // Registered before the header interceptor, so it logs the request as it was before
            // the stored headers and country code were added; BASIC logs only request and response
            // lines.
            clientBuilder.addInterceptor(logging);
            clientBuilder.addInterceptor(getHeaderInterceptor());
            httpClient = clientBuilder.build();
        }
        return httpClient;
    }

    /**
     * Returns the empty string when there is no body and null if writing it out fails; the JSON
     * parse in updateRequest cannot succeed on either, so its catch leaves the body unchanged.
     */
    private String getJsonBody(Request request) {
        try {
            final okhttp3.RequestBody copy = request.body();
            final Buffer buffer = new Buffer();
            if (copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return null;
        }

    }

    // Logs in chunks of 4000 characters so long messages are not truncated
    public static void logMax(String str) {
        // Example: a 9,000-character message logs as 4,000, then 4,000, then 1,000 characters, one
        // recursion per chunk.
        if (str.length() > 4000) {
            Log.d("y", "Logging Retrofit " + str.substring(0, 4000));
            logMax(str.substring(4000));
        } else {
            Log.d("y", "Logging Retrofit " + str);
        }
    }

    public static void setCountryIso(String iso) {
        countryIso = iso;
    }

    // Adds the country ISO code to JSON request bodies; returns null when the body is left unchanged
    private okhttp3.RequestBody updateRequest(Request request) {
        try {
            // A request without a body, such as a GET, throws here; the catch turns that into
            // null, leaving the request unchanged.
            MediaType type = request.body().contentType();

            // The subtype must equal json exactly, so application/json with any charset qualifies
            // but a subtype such as vnd.api+json does not.
            if (countryIso != null && type != null && type.subtype().equals("json")) {
                String body = getJsonBody(request);

                JSONObject jsonObject = new JSONObject(body);

                // put overwrites any CountryISO the caller already sent.
                jsonObject.put("CountryISO", countryIso);

                return okhttp3.RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public T getClient() {
        if (api == null) {
            api = getRetrofit().create(apiInterface);
        }
        return api;
    }

    public Retrofit getRetrofit() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(url);
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
            builder.addConverterFactory(converterFactory);
            RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
            builder.addCallAdapterFactory(callAdapterFactory);
            builder.client(getHttpClient());
            retrofit = builder.build();
        }
        return retrofit;
    }

    /**
     * Takes effect on the next request even after the client exists, since the interceptor reads
     * this map each time.
     */
    public void setHeader(String key, String header) {
        headers.put(key, header);
    }

    public void setHeadersListener(BaseRepo.Callback<HashMap<String, String>> headersListener) {
        this.headersListener = headersListener;
    }
}

package com.welletra.framework.network;

import android.util.Log;

import com.google.gson.Gson;

import h.o.a.a.a.f_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import o.c0;
import o.j0.b;
import o.j0.e.g_2;
import o.u;
import o.w;
import o.x;
import o.z;

import org.json.JSONObject;

import p.e_2;

import s.d0;
import s.h0;

public class ApiConfigOld<T> {

    public static String URL = "http://core1.example:4520/api/v1/";

    public static String countryIso;
    public BaseRepo.Callback<HashMap<String, String>> headersListener;
    public T api;
    public d0 retrofit;
    public String url;
    public Gson gson;
    public Class<T> apiInterface;
    public z httpClient;
    public HashMap<String, String> headers;

    public ApiConfigOld(Class<T> apiInterface, String url, Gson gson, HashMap<String, String> headers) {
        this.apiInterface = apiInterface;
        this.url = url;
        this.gson = gson;
        this.headers = headers;
    }

    private w getHeaderInterceptor() {

        return chain -> {
            c0 request = ((g_2) chain).f;

            u.a uBuilder = request.d.a();
            if (headersListener != null) {
                headersListener.onComplete(headers, null);
            }
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                uBuilder.a(entry.getKey(), entry.getValue());
            }

            u headers = uBuilder.a();

            o.d0 body = updateRequest(request);
            if (body == null) {
                c0.a builder = new c0.a(request);
                builder.a(headers);
                request = builder.a();
            } else {
                c0.a builder = new c0.a(request);
                builder.a(headers);
                builder.a("POST", body);
                request = builder.a();
            }
            return ((g_2) chain).a(request);
        };
    }

    private z getHttpClient() {

        if (httpClient == null) {
            z.a clientBuilder = new z.a();
            clientBuilder.x = b.a("timeout", 30L, TimeUnit.SECONDS);
            clientBuilder.y = b.a("timeout", 30L, TimeUnit.SECONDS);
            o.k0.a logging = new o.k0.a(new o.k0.a.b() {
                @Override
                public void log(String message) {
                    logMax(message);
                }
            });
            logging.b = o.k0.a.a_2.BASIC;
            clientBuilder.a(logging);
            clientBuilder.a(getHeaderInterceptor());
            httpClient = new z(clientBuilder);
        }
        return httpClient;
    }

    private String getJsonBody(c0 request) {
        try {
            final o.d0 copy = request.e;
            final e_2 buffer = new e_2();
            if (copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.d();
        } catch (final IOException e) {
            return null;
        }

    }

    // Logs in chunks of 4000 characters so long messages are not truncated
    public static void logMax(String str) {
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
    private o.d0 updateRequest(c0 request) {
        try {
            x type = request.e.contentType();

            if (countryIso != null && type != null && type.c.equals("json")) {
                String body = getJsonBody(request);

                JSONObject jsonObject = new JSONObject(body);

                jsonObject.put("CountryISO", countryIso);

                return o.d0.create(jsonObject.toString(), x.b("application/json; charset=utf-8"));
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public T getClient() {
        if (api == null) {
            api = getRetrofit().a(apiInterface);
        }
        return api;
    }

    public d0 getRetrofit() {
        if (retrofit == null) {
            d0.b builder = new d0.b();
            builder.a(url);
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            s.i0.a.a converterFactory = new s.i0.a.a(gson);
            h0.a(converterFactory, "factory == null");
            builder.d.add(converterFactory);
            f_2 callAdapterFactory = new f_2(null);
            h0.a(callAdapterFactory, "factory == null");
            builder.e.add(callAdapterFactory);
            builder.a(getHttpClient());
            retrofit = builder.a();
        }
        return retrofit;
    }

    public void setHeader(String key, String header) {
        headers.put(key, header);
    }

    public void setHeadersListener(BaseRepo.Callback<HashMap<String, String>> headersListener) {
        this.headersListener = headersListener;
    }
}

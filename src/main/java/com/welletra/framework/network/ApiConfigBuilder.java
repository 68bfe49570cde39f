/*
 * Gathers the API interface, base URL, Gson and headers through chained setters and passes them to
 * ApiConfigOld; Gson and the header map start non-null.
 */
package com.welletra.framework.network;

import com.google.gson.Gson;

import java.util.HashMap;

public class ApiConfigBuilder<T> {

    public Class<T> apiInterface;
    public String url;
    public Gson gson = new Gson();
    public HashMap<String, String> headers = new HashMap<>();


    public ApiConfigBuilder<T> addHeader(String key, String header) {
        headers.put(key, header);
        return this;
    }

    /**
     * Passes the header map itself, so later addHeader calls still change the built config's
     * headers.
     */
    public ApiConfigOld<T> build() {
        return new ApiConfigOld<>(apiInterface, url, gson, headers);
    }


    public ApiConfigBuilder<T> setApi(Class<T> apiInterface) {
        this.apiInterface = apiInterface;
        return this;
    }

    public ApiConfigBuilder<T> setGson(Gson gson) {
        this.gson = gson;
        return this;
    }

    public ApiConfigBuilder<T> setUrl(String url) {
        this.url = url;
        return this;
    }

}

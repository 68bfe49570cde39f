/*
 * Builds and caches the network stack. One OkHttp client adds fixed headers and a bearer token to
 * each request, one Retrofit instance with a configured Gson converter sits on top of it, and the
 * DynamicFormApi service is created from that. Each piece is created on first use and then reused,
 * so getClient pulls in getRetrofit, which pulls in getHttpClient. URL is read only when Retrofit
 * is first built, so a later change does not reach the cached instance. A nested helper keeps a
 * device id in shared preferences.
 */
package com.welletra.formbuilder.core.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import com.welletra.formbuilder.core.gson.ValueTypeAdapter;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.text.DateFormat;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FormBuilderApiConfig {
    public static DynamicFormApi alsumariaApi;
    public static Retrofit retrofit;
    /**
     * The interceptor reads this on each request, so setting a new token applies to later calls
     * without rebuilding the client.
     */
    public static String token = "";
    public static String URL = "http://core1.example:4520/api/v1/";
    public static okhttp3.OkHttpClient httpClient;

    public static DynamicFormApi getClient() {
        // The first call builds Retrofit and the client; later calls return the same service
        // object.
        if (alsumariaApi == null) {

            alsumariaApi = getRetrofit().create(DynamicFormApi.class);

        }
        return alsumariaApi;
    }


    public static Interceptor getHeaderInterceptor() {
        return chain -> {
            Request originalRequest = chain.request();

            // add appends rather than replaces, so if the request already carries a header of the
            // same name, both values are sent.
            Headers headers = originalRequest.headers().newBuilder()
                    .add("language", "en")
                    .add("appversion", "1.0")
                    .add("channeltag", "MOB")
                    .add("Content-Type", "application/json")
                    .add("platformtag", "ANDROID")
                    .add("Authorization", "Bearer " + token)
                    .build();


            Request request = originalRequest.newBuilder()
                    .headers(headers).build();

            return chain.proceed(request);
        };
    }

    public static okhttp3.OkHttpClient getHttpClient() {

        if (httpClient == null) {
            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
            // Added as an application interceptor, so it runs once per call before OkHttp's own
            // handling.
            builder.addInterceptor(getHeaderInterceptor());
            httpClient = builder.build();
        }

        return httpClient;

    }

    // logs long text in chunks so logcat does not truncate it
    public static void logMax(String str) {

        // Chunk size: a 9000-character string logs as pieces of 4000, 4000 and 1000 characters.
        final int MAX = 4000;

        while (str.length() > MAX) {
            Log.d("y", "Logging Retrofit " + str.substring(0, MAX));
            str = str.substring(MAX);
        }
        // The remainder, at most 4000 characters, is logged last; an empty string still logs the
        // prefix alone.
        Log.d("y", "Logging Retrofit " + str);

    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // UPPER_CAMEL_CASE turns a field named userGuid into UserGuid in JSON, serializeNulls
            // writes null fields instead of dropping them, and setVersion(1.0) skips fields marked
            // @Since with a higher version.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(JSONObject.class, new ValueTypeAdapter())
                    .enableComplexMapKeySerialization()
                    .serializeNulls()
                    .setDateFormat(DateFormat.LONG)
                    .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                    .setPrettyPrinting()
                    .setVersion(1.0)
                    .create();


            // The Gson converter handles request bodies and responses, and the RxJava2 adapter
            // lets service methods return Single.
            retrofit = new Retrofit.Builder()
                    .baseUrl(URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(getHttpClient())
                    .build();
        }
        return retrofit;
    }


    public static class IMEIHelper {
        public static final String PREF_KEY_DEVICE_ID = "app_device_id";

        /**
         * Public method to get device unique id
         *
         * @param context Application Context
         * @param prefsName file name for shared preferences stored inside app
         * @return the stored device id, or the ANDROID_ID of the device
         */
        public static String getDeviceID(final Context context, final String prefsName) {
            // Missing arguments are rejected before any preference file is opened.
            if (prefsName == null) {
                throw new NullPointerException("Shared Preferences File Name Missing!");
            }
            if (context == null) {
                throw new NullPointerException("Context cannot be null!");
            }

            String uniqueDeviceId = getDeviceIDInPref(context, prefsName);
            // The device is queried only when no id is stored, so a saved value is reused on later
            // calls.
            if (uniqueDeviceId == null) {
                uniqueDeviceId = getUniqueDeviceID(context);
                saveDeviceIDInPref(context, prefsName, uniqueDeviceId);
            }

            return uniqueDeviceId;
        }

        public static String getDeviceIDInPref(final Context context, final String prefsName) {
            SharedPreferences sharedPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            return sharedPrefs.getString(PREF_KEY_DEVICE_ID, null);
        }

        /**
         * Get the ANDROID_ID of the device
         */
        public static String getUniqueDeviceID(final Context context) {
            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            return androidId;
        }

        public static void saveDeviceIDInPref(final Context context, final String prefsName, final String uniqueId) {
            // Get and save the device ID in Shared Preferences for future use
            SharedPreferences sharedPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putString(PREF_KEY_DEVICE_ID, uniqueId);
            // apply writes to disk asynchronously, while the in-memory preferences see the new
            // value at once.
            editor.apply();
        }
    }


}

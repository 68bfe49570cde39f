/*
 * Caches response objects in shared preferences as Gson JSON, keyed by a Retrofit call's URL file
 * part plus its request body text. addNewData stores the object and records its store time in a
 * Dictionary saved under the fixed key "CacheManager"; getResponse reads the JSON back into a
 * given type. handleCacheTimeout removes each expired payload and its Dictionary entry, then saves
 * the Dictionary again.
 */
package com.welletra.formbuilder.core.api.cache.pref;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Call;

public class CacheManager extends SharedPreferenceUtil {

    /**
     * 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, the same unit as System.currentTimeMillis().
     */
    public static final long cacheTimeout = 3 * 24 * 60 * 60 * 1000; // 3 days

    /**
     * The body is written into an okio Buffer and read back as UTF-8; a null body gives "", so the
     * key is the URL file part alone, and an IOException gives the fixed text "did not work".
     */
    public static String bodyToString(final RequestBody request) {
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if (copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    // Key made of the request's URL file part and its body, capped at 1000 characters
    public static String getKey(Call call) {
        String key = call.request().url().url().getFile() + bodyToString(call.request().body());
        // A 1200-character key keeps its first 1000 characters, so requests that differ only after
        // that point share one entry.
        return key.length() > 1000 ? key.substring(0, 1000) : key;
    }

    public static <T> T getResponse(String key, Type type) {
        String json = SharedPreferenceUtil.getString(key);
        return new Gson().fromJson(json, type);
    }

    public static <T> void addNewData(String key, T object) {
        long currentTime = System.currentTimeMillis();
        // object must be non-null, since getClass() is called here.
        Log.d("hello", "the body to parse is " + object.getClass().toString());

        Dictionary dictionary = getJsonObject("CacheManager", Dictionary.class);
        if (dictionary == null)
            dictionary = new Dictionary();

        dictionary.map.put(key, currentTime);

        putJsonObj("CacheManager", dictionary);

        Log.d("hello", "logging the body is parsing owkring");

        putJsonObj(key, object);
    }

    public static void handleCacheTimeout() {
        long currentTime = System.currentTimeMillis();
        Dictionary dictionary = getJsonObject("CacheManager", Dictionary.class);
        if (dictionary == null) return;
        HashMap<String, Long> map = dictionary.map;
        Iterator<Map.Entry<String, Long>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Long> item = it.next();
            long addedTime = item.getValue();

            // The comparison is strict: an entry 259,200,001 ms old is removed, and one exactly
            // 259,200,000 ms old stays.
            if (currentTime - addedTime > cacheTimeout) {
                removeKey(item.getKey());
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // map is walked.
                it.remove();
            }
        }

        putJsonObj("CacheManager", dictionary);
    }
}

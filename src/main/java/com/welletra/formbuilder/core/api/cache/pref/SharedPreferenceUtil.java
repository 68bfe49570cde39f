/*
 * Static wrappers around one lazily created default SharedPreferences, held in the public instance
 * field that every caller shares. Writes go through edit() and apply(), so they reach memory at
 * once and disk later; reads return fixed defaults for missing keys: null, false, 0 or -1L.
 * putJsonObj and getJsonObject store objects as Gson JSON strings.
 */
package com.welletra.formbuilder.core.api.cache.pref;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

public class SharedPreferenceUtil {
    public static SharedPreferences instance;

    public static String getString(String str) {
        return getSharedInstance().getString(str, null);
    }

    public static SharedPreferences getSharedInstance() {
        if(instance == null) {
            instance = PreferenceManager.getDefaultSharedPreferences(null);
        }
        return instance;
    }

    public static void putString(String key, String data) {
        getSharedInstance().edit().putString(key, data).apply();
    }

    public static void putBoolean(String key, boolean data){
        getSharedInstance().edit().putBoolean(key, data).apply();
    }

    public static void putLong(String key, long data) {
        getSharedInstance().edit().putLong(key, data).apply();
    }

    public static void putInt(String key, int data){
        getSharedInstance().edit().putInt(key, data).apply();
    }

    public static boolean getBoolean(String str, boolean defaultValue) {
        return getSharedInstance().getBoolean(str, defaultValue);
    }

    public static boolean getBoolean(String str) {
        return getSharedInstance().getBoolean(str, false);
    }


    public static int getInt(String str, int defaultValue) {
        return getSharedInstance().getInt(str, defaultValue);
    }

    public static int getInt(String str) {
        return getSharedInstance().getInt(str, 0);
    }

    public static long getLong(String key) {
        // A missing key returns -1L, so a stored -1 reads the same as no value.
        return getSharedInstance().getLong(key, -1L);
    }

    public static void putJsonObj(String key, Object obj) {
        putString(key, new Gson().toJson(obj));
    }

    public static<T> T getJsonObject(String jsonKey, Class<T> type) {
        String json = getString(jsonKey);
        // A missing key returns null without calling Gson, which lets CacheManager create a fresh
        // Dictionary.
        if(json == null) {
            return null;
        }
        return new Gson().fromJson(json, type);
    }

    public static void removeKey(String key) {
        getSharedInstance().edit().remove(key).apply();
    }

    public static void clear() {
        instance.edit().clear().apply();
    }

}

/*
 * Provides typed reads and writes, plus whole objects as Gson JSON, so subclasses such as
 * MemberPreference share one store by key; each getter falls back to a fixed value when the key is
 * missing.
 */
package com.welletra.member.db;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.welletra.framework.AppContext;
import com.google.gson.Gson;

/**
 * Static helpers over one default SharedPreferences, created lazily from
 * AppContext.getApplicationInstance() on first use. Writes use apply(), so later reads see the value at once, while saving to disk
 * happens in the background.
 */
public class SharedPreferenceUtil {
    /**
     * Public and mutable, this is the cached store that getSharedInstance fills once and returns
     * afterwards, so assigning it elsewhere changes what every helper uses.
     */
    public static android.content.SharedPreferences instance;

    public static android.content.SharedPreferences getSharedInstance() {
        if (instance == null) {
            instance = PreferenceManager.getDefaultSharedPreferences(AppContext.getApplicationInstance());
        }
        return instance;
    }

    public static void clear() {
        // Removes every key, including the token, guid and account JSON written by
        // MemberPreference.
        getSharedInstance().edit().clear().apply();
    }

    public static void putInt(String name, int value) {
        getSharedInstance().edit().putInt(name, value).apply();
    }

    public static void putLong(String name, long value) {
        getSharedInstance().edit().putLong(name, value).apply();
    }

    public static void putBoolean(String name, boolean value) {
        getSharedInstance().edit().putBoolean(name, value).apply();
    }

    public static void removeKey(String key) {
        getSharedInstance().edit().remove(key).apply();
    }

    public static void putString(String key, String value) {
        getSharedInstance().edit().putString(key, value).apply();
    }

    public static String getString(String key, String def) {
        SharedPreferences sharedInstance = getSharedInstance();
        return sharedInstance.getString(key, def);
    }

    public static String getString(String key) {
        SharedPreferences sharedInstance = getSharedInstance();
        // Missing keys yield null here, which getJsonObject relies on to detect an absent object.
        return sharedInstance.getString(key, null);
    }

    public static long getLong(String key) {
        // Missing keys read as -1, so a stored -1 cannot be told apart from no value.
        return getSharedInstance().getLong(key, -1);
    }

    public static boolean getBoolean(String key) {
        return getSharedInstance().getBoolean(key, false);
    }

    public static int getInt(String key) {
        return getSharedInstance().getInt(key, 0);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getSharedInstance().getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int value) { return getSharedInstance().getInt(key, value); }
    //***********************JSON****************************
    public static void putJsonObj(String key, Object object) {
        // Uses Gson's default settings and stores the text as a string, to be read back by
        // getJsonObject with the same key.
        Gson son = new Gson();
        putString(key, son.toJson(object));
    }

    public static <T> T getJsonObject(String key, Class<T> cls) {
        String data = getString(key);
        // Null means the key was never written or was removed, so no parse is attempted.
        if (data == null)
            return null;
        Gson gson = new Gson();
        return gson.fromJson(data, cls);
    }
}

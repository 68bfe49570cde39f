package com.example.sharedpreferrencescache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

/**
 * An object whose fields are kept as JSON in the shared preferences named after its class: load
 * fills this object from what was saved, notifyOnChange saves it again.
 */
public abstract class SharedPreferrencesObject {

    private transient SharedPreferences preferences;

    public void load(Context context) {
        preferences = context.getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE);
        String json = preferences.getString("object", null);
        if (json != null) {
            Gson gson = new GsonBuilder().registerTypeAdapter(getClass(), (InstanceCreator<Object>) type -> this).create();
            gson.fromJson(json, getClass());
        }
    }

    public void notifyOnChange() {
        if (preferences != null) {
            preferences.edit().putString("object", new Gson().toJson(this)).apply();
        }
    }
}

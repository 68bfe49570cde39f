/*
 * Parses JSON into the given type using a fresh Gson per call.
 */
package com.lib.apps2you.push_notification.api.gson;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonProvider {

    public static <T> T getObject(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}

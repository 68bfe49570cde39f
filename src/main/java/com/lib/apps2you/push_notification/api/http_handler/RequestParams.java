package com.lib.apps2you.push_notification.api.http_handler;

import java.util.LinkedHashMap;

/**
 * Named string values of one request, kept in the order they were added. A null key or value is
 * left out; adding a key again replaces its value.
 */
public class RequestParams {

    final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    public void add(String key, String value) {
        if (key != null && value != null) {
            values.put(key, value);
        }
    }
}

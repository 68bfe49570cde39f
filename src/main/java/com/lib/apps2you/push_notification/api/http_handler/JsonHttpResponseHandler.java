package com.lib.apps2you.push_notification.api.http_handler;

import android.preference.PreferenceActivity;

import org.json.JSONObject;

/**
 * Receives the outcome of an AsyncHttpClient post on the main thread: a 2xx reply whose body is a
 * JSON object goes to onSuccess, anything else to onFailure. The headers argument is always null.
 */
public class JsonHttpResponseHandler {

    public void onSuccess(int statusCode, PreferenceActivity.Header[] headers, JSONObject response) {
    }

    public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String responseString, Throwable throwable) {
    }
}

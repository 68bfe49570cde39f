/*
 * Posts one request through a shared OkHttpClient with enqueue, so the network work runs on
 * OkHttp's threads, then posts the outcome to the main looper. Network errors, body read errors,
 * statuses outside 200 to 299 and bodies that are not a JSON object go to onFailure; other replies
 * go to onSuccess.
 */
package com.lib.apps2you.push_notification.api.http_handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpClient {

    /**
     * Shared by all instances, so connections are pooled across posts.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Posts params as a url-encoded form when formUrlEncoded is set, otherwise as one JSON object,
     * with headers as HTTP headers. The handler is called on the main thread.
     */
    public void post(Context context, String url, RequestParams params, RequestParams headers, boolean formUrlEncoded, final JsonHttpResponseHandler handler) {
        RequestBody body;
        if (formUrlEncoded) {
            FormBody.Builder form = new FormBody.Builder();
            // params and headers must be non-null; entries keep the order they were added in.
            for (Map.Entry<String, String> entry : params.values.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            body = form.build();
        } else {
            // Values are sent as JSON strings: adding count with 3 gives {"count":"3"}.
            body = RequestBody.create(new JSONObject(params.values).toString(), JSON);
        }
        Request.Builder request = new Request.Builder().url(url).post(body);
        for (Map.Entry<String, String> entry : headers.values.entrySet()) {
            request.addHeader(entry.getKey(), entry.getValue());
        }
        final Handler mainThread = new Handler(Looper.getMainLooper());
        HTTP.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // No reply arrived, so the status passed is 0.
                mainThread.post(() -> handler.onFailure(0, null, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int statusCode = response.code();
                final String text;
                try {
                    // The body is read on OkHttp's thread, before switching to the main thread.
                    text = response.body().string();
                } catch (final IOException e) {
                    mainThread.post(() -> handler.onFailure(statusCode, null, null, e));
                    return;
                } finally {
                    // Runs on success and on a read error, releasing the connection either way.
                    response.close();
                }
                mainThread.post(() -> {
                    if (statusCode < 200 || statusCode >= 300) {
                        // A 404 calls onFailure with the body text and an IOException reading HTTP
                        // 404.
                        handler.onFailure(statusCode, null, text, new IOException("HTTP " + statusCode));
                        return;
                    }
                    JSONObject json;
                    try {
                        // A 2xx body holding a JSON array or plain text fails here, since only an
                        // object parses.
                        json = new JSONObject(text);
                    } catch (JSONException e) {
                        handler.onFailure(statusCode, null, text, e);
                        return;
                    }
                    handler.onSuccess(statusCode, null, json);
                });
            }
        });
    }
}

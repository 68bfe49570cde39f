/*
 * Writes error messages to Logcat at error level under the tag MyLogs.
 */
package com.welletra.framework.util;

import android.util.Log;

public class MyLogs {

    public static final String TAG = "MyLogs";

    public static void error(String message) {
        Log.e(TAG, message);
    }
}

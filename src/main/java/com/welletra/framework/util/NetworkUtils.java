/*
 * Reports whether the device has an active network that is connected or still connecting.
 */
package com.welletra.framework.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static final int REDIRECTION_NO_INTERNET_CONNECTION = 990099;

    /**
     * Returns false if the connectivity service is unavailable or no network is active; a network
     * that is still connecting already counts as true.
     */
    public static boolean isNetworkConnected(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // test for connection
            if (networkInfo != null
                    && networkInfo.isConnectedOrConnecting()) {
                connected = true;

            } else {
                connected = false;
            }
        } else {
            connected = false;
        }
        return connected;
    }
}

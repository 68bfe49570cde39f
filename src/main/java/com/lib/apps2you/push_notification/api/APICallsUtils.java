package com.lib.apps2you.push_notification.api;

import android.content.Context;
import android.telephony.TelephonyManager;

public class APICallsUtils {

    public static long getCurrentTimeInMilliSecs() {
        return System.currentTimeMillis();
    }

    /**
     * The mobile country code and network code of the current operator, or null when there is none.
     */
    public static String[] getNetwork(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager != null ? manager.getNetworkOperator() : null;
        if (operator == null || operator.length() < 4) {
            return null;
        }
        return new String[]{operator.substring(0, 3), operator.substring(3)};
    }
}

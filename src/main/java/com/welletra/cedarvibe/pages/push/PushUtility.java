/*
 * Holds a process-wide chat-open flag and cancels one chat notification, found by its "chat" tag
 * and fixed id.
 */
package com.welletra.cedarvibe.pages.push;

import android.app.NotificationManager;
import android.content.Context;

public class PushUtility {

    /**
     * Static and mutable, so every caller in the process sees the same value.
     */
    public static boolean isChatOpened=false;

    public static void cancelNotification(Context context) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) context.getSystemService(ns);
        nMgr.cancel("chat", 70752749);
    }
}

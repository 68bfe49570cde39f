/*
 * Registers as the push-received listener but does nothing when a push arrives.
 */
package com.welletra.cedarvibe.pages.push;

import android.content.Intent;

import h.q.a.push.PushReceivedListener;

public class DefaultPushNotificationReceiver implements PushReceivedListener {

    @Override
    public void onPushNotificationReceived(Intent intent) {
    }

}

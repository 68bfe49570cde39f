/*
 * Callback handed the intent that carried a recognized push notification.
 */
package h.q.a.push;

import android.content.Intent;

public interface PushReceivedListener {
    void onPushNotificationReceived(Intent intent);
}

package h.q.a.push;

import android.content.Intent;

import com.lib.apps2you.push_notification.response.Data;

/**
 * VersionCheckHandler reads getVersionControlType to decide whether a failed check proceeds.
 * PushManager calls enableZone, enableOnClick, enableFormURL and
 * enablePushHandlingOnLaunchActivity.
 */
public interface PushConfig {

    void onCreateNotification(Intent intent, Data data);

    void buildPendingIntent(Intent builtIntent, Data info);

    /**
     *  Implement this method to return the current app's country code
     */
    String getCountryCode();

    /**
     * Implement this method to enable push click report to the server
     */
    boolean enableOnClick();

    boolean enableOnView();

    /**
     * Implement this method to enable Push handling on Launcher Activity
     * If this method returns false, push notifications opened on the launcher
     * activity will be redirected to another activity
     */
    boolean enablePushHandlingOnLaunchActivity();

    /**
     * Implement this method to enable Zone fetching
     */
    boolean enableZone();

    /**
     * Implement this method to enable form url encoding for Post Request.
     */
    boolean enableFormURL();

    /**
     * Implement this method to check version control type
     */
    VersionControlType getVersionControlType();

    String getApplicationVersion();
}

/*
 * Each subclass marks itself current on create, start and resume, and clears the mark on destroy
 * only while it is still current. A static count of started activities rises in onStart and falls
 * in onStop, so onApplicationStart fires whenever the count leaves zero, including on a return
 * from the background. Create, post-create, start, activity result and permission result events go
 * to every listener; resume, stop and destroy are not forwarded.
 */
package com.apps2you.core.common_resources;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import java.util.Collections;
import java.util.List;

import lib.core.app.lifecycle.listener.ApplicationLifeCycleListener;

/**
 * Tracks the activity in front and hands activity events to the application's life-cycle
 * listeners; the first activity to start also reports the application start.
 */
public abstract class BaseActivity extends LocalizationActivity {

    private static BaseActivity currentActivity;
    /**
     * Activities between onStart and onStop; zero means no screen of the app is started.
     */
    private static int startedActivities;

    public static BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    public String getLanguage() {
        return getResources().getConfiguration().locale.getLanguage();
    }

    public boolean isLauncherActivity() {
        return false;
    }

    private static List<ApplicationLifeCycleListener> listeners() {
        BaseApplication app = BaseApplication.getInstance();
        // When the Application is not a BaseApplication, instance stays null and every forward
        // becomes a no-op.
        return app == null ? Collections.<ApplicationLifeCycleListener>emptyList() : app.lifecycle;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        for (ApplicationLifeCycleListener listener : listeners()) {
            // Each listener gets the bundle form, then the plain one, before the next listener
            // runs.
            listener.onActivityBundleCreated(this, savedInstanceState);
            listener.onActivityCreated(this);
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        for (ApplicationLifeCycleListener listener : listeners()) {
            // The third argument is always null here.
            listener.onActivityPostCreate(this, savedInstanceState, null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        currentActivity = this;
        // Post-increment tests the old value: moving from 0 to 1 reports the application start
        // before this activity's own start.
        if (startedActivities++ == 0) {
            for (ApplicationLifeCycleListener listener : listeners()) {
                listener.onApplicationStart(BaseApplication.getInstance());
            }
        }
        for (ApplicationLifeCycleListener listener : listeners()) {
            listener.onActivityStarted(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentActivity = this;
    }

    @Override
    protected void onStop() {
        super.onStop();
        startedActivities--;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Another activity may have become current before this one is destroyed; the check keeps
        // that reference.
        if (currentActivity == this) {
            currentActivity = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ApplicationLifeCycleListener listener : listeners()) {
            listener.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (ApplicationLifeCycleListener listener : listeners()) {
            listener.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }
}

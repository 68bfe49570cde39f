package com.apps2you.core.common_resources;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import lib.core.app.lifecycle.listener.ApplicationLifeCycleListener;

/**
 * Keeps the running application and hands its creation to the registered life-cycle listeners.
 * onPreCreate runs first in onCreate, so listeners registered there already see onApplicationCreate.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public final List<ApplicationLifeCycleListener> lifecycle = new ArrayList<>();

    public BaseApplication() {
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public void onPreCreate() {
    }

    public void registerForApplicationLifeCycleListener(ApplicationLifeCycleListener listener) {
        lifecycle.add(listener);
    }

    @Override
    public void onCreate() {
        onPreCreate();
        super.onCreate();
        for (ApplicationLifeCycleListener listener : lifecycle) {
            listener.onApplicationCreate(this);
        }
    }
}

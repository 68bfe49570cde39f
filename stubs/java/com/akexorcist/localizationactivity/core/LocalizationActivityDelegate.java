// Stands in for LocalizationActivity's LocalizationActivityDelegate: gives an activity the app language.
package com.akexorcist.localizationactivity.core;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocalizationActivityDelegate {

    private final Activity activity;
    private final List<OnLocaleChangedListener> localeChangedListeners = new ArrayList<>();

    public LocalizationActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    /**
     * Listeners are stored but never called, unlike the library, which notifies them on a language
     * change.
     */
    public void addOnLocaleChangedListener(OnLocaleChangedListener onLocaleChangedListener) {
        localeChangedListeners.add(onLocaleChangedListener);
    }

    public void onCreate() {
        Locale.setDefault(getLanguage(activity));
    }

    public Context attachBaseContext(Context context) {
        return LocalizationUtility.applyLanguage(context);
    }

    public Locale getLanguage(Context context) {
        return LocalizationUtility.getLanguage(context);
    }
}

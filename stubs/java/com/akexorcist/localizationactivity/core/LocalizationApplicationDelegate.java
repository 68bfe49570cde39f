// Stands in for LocalizationActivity's LocalizationApplicationDelegate: gives the application context the app language.
package com.akexorcist.localizationactivity.core;

import android.app.Application;
import android.content.Context;

import java.util.Locale;

public class LocalizationApplicationDelegate {

    public LocalizationApplicationDelegate(Application application) {
    }

    public Context attachBaseContext(Context context) {
        return LocalizationUtility.applyLanguage(context);
    }

    public void onConfigurationChanged(Context context) {
        Locale.setDefault(LocalizationUtility.getLanguage(context));
    }

    public Context getApplicationContext(Context applicationContext) {
        return LocalizationUtility.applyLanguage(applicationContext);
    }
}

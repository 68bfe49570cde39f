// Stands in for LocalizationActivity's LocalizationUtility: the app language and a context that uses it.
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

final class LocalizationUtility {

    private static Locale language;

    private LocalizationUtility() {
    }

    /**
     * Context unused: the first JVM default locale is kept for good, not a saved language.
     */
    static Locale getLanguage(Context context) {
        if (language == null) {
            language = Locale.getDefault();
        }
        return language;
    }

    static Context applyLanguage(Context context) {
        Locale locale = getLanguage(context);
        Configuration current = context.getResources().getConfiguration();
        if (locale.equals(current.locale)) {
            return context;
        }
        Configuration config = new Configuration(current);
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}

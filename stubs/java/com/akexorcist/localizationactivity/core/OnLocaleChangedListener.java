// Stands in for LocalizationActivity's OnLocaleChangedListener: told before and after the app language changes.
package com.akexorcist.localizationactivity.core;

public interface OnLocaleChangedListener {

    void onBeforeLocaleChanged();

    void onAfterLocaleChanged();
}

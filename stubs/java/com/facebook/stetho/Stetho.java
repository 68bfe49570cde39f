// Stands in for Facebook's Stetho debug bridge: there is no Chrome inspector to attach to here, so initializing does nothing.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    public static void initializeWithDefaults(Context context) {
    }
}

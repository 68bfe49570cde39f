// Stands in for the Places SDK's Places: there is no key to check or service to start here, so initialising does nothing.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }
}

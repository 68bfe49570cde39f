package com.welletra.happychat.media;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbar messages for the chat pages.
 */
public class SnackS {

    /**
     * Shows a long-lasting information message over the activity's content, on up to five lines.
     */
    public static void snackInfoLarge(Activity activity, String message) {
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        text.setMaxLines(5);
        snackbar.show();
    }
}

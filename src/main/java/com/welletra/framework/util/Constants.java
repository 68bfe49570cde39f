/*
 * Reads display density and screen size in pixels from the system Resources, so callers need no
 * Context.
 */
package com.welletra.framework.util;

import android.content.res.Resources;

public class Constants {

    /**
     * Density is the pixels-per-dp multiplier; at 2.0, a 10 dp size is 20 px.
     */
    public static float dp() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getScreenHeightPixel() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidthPixel() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

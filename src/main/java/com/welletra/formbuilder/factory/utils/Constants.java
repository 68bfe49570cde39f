/*
 * Static readers of the system display metrics: the density factor that converts dp to pixels, and
 * the screen width and height in pixels.
 */
package com.welletra.formbuilder.factory.utils;

import android.content.res.Resources;

public class Constants {
    public static float dp() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getScreenWidthPixel() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPixel() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}

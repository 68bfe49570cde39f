package com.welletra.cedarvibe.utils;

import android.content.Context;

/**
 * Holds the context that the accounting list rows take their drawables from.
 */
public class DrawableProvider {

    public final Context context;

    public DrawableProvider(Context context) {
        this.context = context;
    }
}

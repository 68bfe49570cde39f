// Stands in for PRDownloader's ComponentHolder (com.mindorks.android:prdownloader), which is not served: keeps the context and settings given at start-up.
package com.downloader.internal;

import android.content.Context;

import com.downloader.PRDownloaderConfig;

public class ComponentHolder {

    private static final ComponentHolder INSTANCE = new ComponentHolder();
    private Context context;
    private PRDownloaderConfig config;

    public static ComponentHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context, PRDownloaderConfig config) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.config = config;
    }
}

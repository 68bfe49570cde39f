// Stands in for PRDownloader's DownloadRequestQueue (com.mindorks.android:prdownloader), which is not served: the shared queue made at start-up.
package com.downloader.internal;

public class DownloadRequestQueue {

    private static DownloadRequestQueue instance;

    public static void initialize() {
        if (instance == null) {
            instance = new DownloadRequestQueue();
        }
    }
}

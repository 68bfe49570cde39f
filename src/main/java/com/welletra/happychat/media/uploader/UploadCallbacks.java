package com.welletra.happychat.media.uploader;

/**
 * Progress of one file upload; path is the local file being sent.
 */
public interface UploadCallbacks {

    void onProgressUpdate(int percentage, String path);

    void onError(String path);

    void onFinish(String path);
}

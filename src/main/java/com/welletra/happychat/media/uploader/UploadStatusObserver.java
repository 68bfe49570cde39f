/*
 * Keeps one shared list of upload listeners and broadcasts progress and completion events to them.
 * getInstance creates the single instance on first use. Listeners join and leave through
 * AddListener and RemoveListener. The uploader calls updateProgress and progressFinish, which
 * forward the percentage and file path to every registered listener in the order they were added.
 */
package com.welletra.happychat.media.uploader;

import java.util.ArrayList;
import java.util.Iterator;

public class UploadStatusObserver {

    public static UploadStatusObserver uploadStatusObserver;
    public ArrayList<UploadStatusListener> uploadStatusListenerArrayList = new ArrayList<>();

    public static UploadStatusObserver getInstance() {
        if (uploadStatusObserver == null) {
            uploadStatusObserver = new UploadStatusObserver();
        }
        return uploadStatusObserver;
    }

    public void AddListener(UploadStatusListener listener) {
        UploadStatusListener localListener;
        // Duplicates are checked by reference, so adding the same listener twice keeps one entry,
        // and it is notified once per event.
        for (Iterator localIterator = this.uploadStatusListenerArrayList.iterator(); localIterator.hasNext(); ) {
            localListener = (UploadStatusListener) localIterator.next();
            if (localListener == listener)
                return;
        }
        this.uploadStatusListenerArrayList.add(listener);

    }

    public void RemoveListener(UploadStatusListener listener) {
        // A null argument is ignored. remove matches by equals, so a listener that was never added
        // leaves the list unchanged.
        if (listener != null)
            this.uploadStatusListenerArrayList.remove(listener);
    }

    public void progressFinish(String path) {
        // Each listener receives itself as the first argument, along with the path of the finished
        // file.
        for (UploadStatusListener listener : uploadStatusListenerArrayList)
            listener.progressFinish(listener, path);
    }

    public void updateProgress(int percent, String path) {
        for (UploadStatusListener listener : uploadStatusListenerArrayList)
            listener.uploadProgress(listener, percent, path);
    }

    public interface UploadStatusListener {

        public abstract void uploadProgress(UploadStatusListener listener, int percent, String path);

        public abstract void progressFinish(UploadStatusListener listener, String path);

    }
}

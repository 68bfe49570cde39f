// Stands in for Fetch 1.x's FetchListener (com.tonyodev.fetch), which is not served: told of each download's progress, end or error, on the main thread.
package com.tonyodev.fetch.listener;

public interface FetchListener {
    void onUpdate(long id, int status, int progress, long downloadedBytes, long fileSize, int error);
}

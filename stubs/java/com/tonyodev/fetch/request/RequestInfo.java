// Stands in for Fetch 1.x's RequestInfo (com.tonyodev.fetch), which is not served: the state of one queued download.
package com.tonyodev.fetch.request;

public class RequestInfo {

    private final long id;
    private final int progress;
    private final long downloadedBytes;
    private final long fileSize;

    public RequestInfo(long id, int progress, long downloadedBytes, long fileSize) {
        this.id = id;
        this.progress = progress;
        this.downloadedBytes = downloadedBytes;
        this.fileSize = fileSize;
    }

    public long getId() {
        return id;
    }

    public int getProgress() {
        return progress;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public long getFileSize() {
        return fileSize;
    }
}

/*
 * Callback given a download's info, progress value, downloaded bytes and total bytes.
 */
package h.q.a.download.listener;

import h.q.a.download.DownloadInfo;

public interface ProgressListener {
    void onProgress(DownloadInfo info, final int progress, final long downloadedBytes, final long totalBytes);
}

/*
 * Callback given the finished download's info, byte count and elapsed time.
 */
package h.q.a.download.listener;

import h.q.a.download.DownloadInfo;

public interface DownloadFinishListener {
    void onDownloadFinish(DownloadInfo info, long downloadedBytes, long downloadTime);
}

/*
 * Callback given the DownloadInfo of a download that has been paused.
 */
package h.q.a.download.listener;

import h.q.a.download.DownloadInfo;

public interface PauseListener {
    void onPause(DownloadInfo info);
}

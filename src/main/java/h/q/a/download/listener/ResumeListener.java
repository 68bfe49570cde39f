/*
 * Callback given the DownloadInfo of a download that has been resumed.
 */
package h.q.a.download.listener;

import h.q.a.download.DownloadInfo;

public interface ResumeListener {
    void onResume(DownloadInfo info);
}

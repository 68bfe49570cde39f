package h.q.a.download.listener;

import com.lib.apps2you.filedownloader.FileDownloader;

import h.q.a.download.DownloadInfo;

public interface DownloadEventListener {
    /**
     * Gets the DownloadInfo of the download that failed and what went wrong.
     */
    void onError(DownloadInfo info, FileDownloader.DownloadError error);
}

package com.welletra.happychat.chatMediaFileManager;

import com.lib.apps2you.filedownloader.FileDownloader;

import h.q.a.download.DownloadInfo;

/**
 * Download events of chat media. Every registered listener gets every event and checks by URL
 * whether it is its own.
 */
public interface ChatMediaFileListener {

    void notifyOnDownloadFinish(DownloadInfo downloadInfo);

    void notifyOnChatMediaFilePaused(DownloadInfo downloadInfo);

    void notifyOnChatMediaFileError(DownloadInfo downloadInfo, FileDownloader.DownloadError error);

    void notifyOnChatMediaFileResumed(DownloadInfo downloadInfo);

    void notifyOnChatMediaFileProgress(DownloadInfo downloadInfo, int progress);
}

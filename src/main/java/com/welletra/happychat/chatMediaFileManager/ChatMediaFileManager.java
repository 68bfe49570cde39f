/*
 * Starts downloads of chat media through the running FileDownloader service and passes each
 * download event on to every registered ChatMediaFileListener. getInstance creates the single
 * manager and, when the service has no instance yet, asks the platform to start it through
 * XmppService.context. getDownloader throws until the service has set its instance, so calls go
 * getInstance, register, then download or resume once the service is up. Each callback loops over
 * a copy of the listener list.
 */
package com.welletra.happychat.chatMediaFileManager;

import android.content.Intent;

import com.lib.apps2you.filedownloader.FileDownloader;
import com.welletra.happychat.xmpp.XmppService;

import h.q.a.download.DownloadInfo;
import h.q.a.download.listener.DownloadEventListener;
import h.q.a.download.listener.DownloadFinishListener;
import h.q.a.download.listener.PauseListener;
import h.q.a.download.listener.ProgressListener;
import h.q.a.download.listener.ResumeListener;

import java.util.ArrayList;

/**
 * Downloads received chat media through the FileDownloader service and passes its events on to
 * the registered chat rows.
 */
public class ChatMediaFileManager implements DownloadFinishListener, ProgressListener, PauseListener, ResumeListener, DownloadEventListener {

    public static ChatMediaFileManager instance;
    /**
     * Kept in registration order; register skips a listener already present by equals, so each one
     * gets each event once.
     */
    public ArrayList<ChatMediaFileListener> listeners = new ArrayList<>();
    public FileDownloader downloader;

    /**
     * The first call also starts the FileDownloader service, so it runs before the first download.
     */
    public static ChatMediaFileManager getInstance() {
        if (instance == null) {
            instance = new ChatMediaFileManager();
            if (FileDownloader.instance == null) {
                // startService is asynchronous, so FileDownloader.instance may still be null right
                // after getInstance returns.
                XmppService.context.startService(new Intent(XmppService.context, FileDownloader.class));
            }
        }
        return instance;
    }

    /**
     * The running service, with this manager added to its listeners once.
     */
    public FileDownloader getDownloader() {
        if (FileDownloader.instance == null) {
            throw new IllegalStateException("FileDownloader service is not running");
        }
        // Compared by identity: a new service instance gets this manager added as its finish,
        // progress, pause, resume and error listener, while an unchanged instance is not
        // subscribed a second time.
        if (downloader != FileDownloader.instance) {
            downloader = FileDownloader.instance;
            downloader.addDownloadFinishListener(this).addProgressListener(this).addPauseListener(this).addResumeListener(this).addErrorListener(this);
        }
        return downloader;
    }

    public void register(ChatMediaFileListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Downloads url to dirPath/fileName and returns the download id.
     */
    public Long download(String url, String dirPath, String fileName) {
        DownloadInfo downloadInfo = new DownloadInfo(url, fileName, url, fileName);
        downloadInfo.dirPath = dirPath;
        // filePath joins the folder and name with a slash, e.g. dirPath "/sdcard/chat" and
        // fileName "a.jpg" give "/sdcard/chat/a.jpg".
        downloadInfo.filePath = dirPath + "/" + fileName;
        return getDownloader().download(downloadInfo);
    }

    public void resume(long idDownloader) {
        // The service takes the id as text, so the numeric id returned by download is turned back
        // into a string.
        getDownloader().resumeDownload(String.valueOf(idDownloader));
    }

    @Override
    public void onDownloadFinish(DownloadInfo info, long downloadedBytes, long downloadTime) {
        // Loops over a copy so a listener can register during the callback without a
        // ConcurrentModificationException; one added then gets only later events.
        for (ChatMediaFileListener listener : new ArrayList<>(listeners)) {
            listener.notifyOnDownloadFinish(info);
        }
    }

    @Override
    public void onProgress(DownloadInfo info, int progress, long downloadedBytes, long totalBytes) {
        for (ChatMediaFileListener listener : new ArrayList<>(listeners)) {
            listener.notifyOnChatMediaFileProgress(info, progress);
        }
    }

    @Override
    public void onPause(DownloadInfo info) {
        for (ChatMediaFileListener listener : new ArrayList<>(listeners)) {
            listener.notifyOnChatMediaFilePaused(info);
        }
    }

    @Override
    public void onResume(DownloadInfo info) {
        for (ChatMediaFileListener listener : new ArrayList<>(listeners)) {
            listener.notifyOnChatMediaFileResumed(info);
        }
    }

    @Override
    public void onError(DownloadInfo info, FileDownloader.DownloadError error) {
        for (ChatMediaFileListener listener : new ArrayList<>(listeners)) {
            listener.notifyOnChatMediaFileError(info, error);
        }
    }
}

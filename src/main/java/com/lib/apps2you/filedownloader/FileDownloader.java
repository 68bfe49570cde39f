/*
 * Runs file downloads as an Android service on top of the Fetch library and relays their state to
 * registered listeners. Callers start a transfer with startDownload or download, which queues the
 * request with Fetch, or, when enqueueing fails, looks the request up and either reports it
 * finished at once or resumes it. Each active transfer is kept in the downloads map under its
 * Fetch id, and the same id is stored as text in DownloadInfo.downloadId. Fetch then calls
 * onUpdate, which finds the entry by id and fans progress, completion and error events out to the
 * listener lists; pause and resume take the stored text id back to Fetch.
 */
package com.lib.apps2you.filedownloader;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.tonyodev.fetch.Fetch;
import com.tonyodev.fetch.exception.EnqueueException;
import com.tonyodev.fetch.listener.FetchListener;
import com.tonyodev.fetch.request.Request;
import com.tonyodev.fetch.request.RequestInfo;

import h.q.a.download.DownloadIdNotFoundException;
import h.q.a.download.DownloadIdNotRecognizedException;
import h.q.a.download.DownloadInfo;
import h.q.a.download.ErrorNumberNotRecognizedException;
import h.q.a.download.cache.DownloadCache;
import h.q.a.download.listener.DownloadEventListener;
import h.q.a.download.listener.DownloadFinishListener;
import h.q.a.download.listener.PauseListener;
import h.q.a.download.listener.ProgressListener;
import h.q.a.download.listener.ResumeListener;

import java.util.ArrayList;
import java.util.HashMap;

import lombok.SneakyThrows;

public class FileDownloader extends Service implements FetchListener {

    /**
     * Set in onCreate and cleared in onDestroy only when it still points to this service, so a
     * newer service object is not unset by an older one's teardown.
     */
    public static FileDownloader instance;
    /**
     * Created lazily by getFetch; other code should go through that method rather than read this
     * field, which stays null until first use.
     */
    public Fetch fetch = null;
    private final ArrayList<com.tonyodev.fetch.request.Request> requests = new ArrayList<>();
    public NotificationManager notificationManager;
    /**
     * Keyed by the id Fetch returns from enqueue. Entries are added in startDownload and removed
     * when a download reports done, so ids that are unknown or already finished are not found
     * here.
     */
    public HashMap<Long, DownloadInfo> downloads = new HashMap<>();
    /**
     * Every dispatch loop iterates over a copy of its list, so a listener may add or remove
     * listeners while being called.
     */
    public ArrayList<DownloadFinishListener> finishListeners = new ArrayList<>();
    public ArrayList<ProgressListener> progressListeners = new ArrayList<>();
    public ArrayList<DownloadEventListener> errorListeners = new ArrayList<>();
    public ArrayList<PauseListener> pauseListeners = new ArrayList<>();
    public ArrayList<ResumeListener> resumeListeners = new ArrayList<>();
    public int notificationIdBase = 1000;
    public HashMap<Integer, Notification> notifications = new HashMap<>();
    public HashMap<Integer, String> notificationTitles = new HashMap<>();
    public HashMap<Integer, RemoteViews> notificationViews = new HashMap<>();
    public HashMap<Integer, RemoteViews> notificationBigViews = new HashMap<>();

    /**
     * Builds the Fetch client on first call, bound to this service as its context, and returns the
     * same object afterwards.
     */
    public final Fetch getFetch() {
        if (fetch == null) {
            fetch = Fetch.newInstance(this);
        }
        return fetch;
    }

    /**
     * getDownload throws if the text is not a number or no active download has that id, so nothing
     * is paused in either case.
     */
    public void pauseDownload(String downloadID) {
        Log.d("FileDownloader", "Pause Downloader");
        pauseDownload(getDownload(downloadID));
    }

    /**
     * Fetch is asked to pause before the listeners run. Each listener call sits in its own try
     * block, so one that throws is logged and the rest still run.
     */
    public void pauseDownload(DownloadInfo downloadInfo) {
        Log.d("FileDownloader", "Pause Downloader");
        // downloadId holds the Fetch id as decimal text, written by startDownload, so parsing it
        // gives back the key Fetch knows.
        getFetch().pause(Long.parseLong(downloadInfo.downloadId));
        ArrayList<PauseListener> listeners = new ArrayList<>();
        listeners.addAll(pauseListeners);
        for (PauseListener listener : listeners) {
            try {
                Log.d("FileDownloader", "onPause>>>" + "\n" +
                        "DownloadID>>>" + downloadInfo.downloadId);
                listener.onPause(downloadInfo);
            }catch (Exception ex){
                Log.d("FileDownloader", "onPause executed with Error>>>" + ex.getMessage());
                ex.printStackTrace();
            }
        }
    }

    /**
     * Mirrors pauseDownload: Fetch resumes first, then each resume listener is called, with
     * failures logged per listener.
     */
    public void resumeDownload(DownloadInfo downloadInfo) {
        Log.d("FileDownloader", "Resume Downloader");
        getFetch().resume(Long.parseLong(downloadInfo.downloadId));
        ArrayList<ResumeListener> listeners = new ArrayList<>();
        listeners.addAll(resumeListeners);
        for (ResumeListener listener : listeners) {
            try {
                Log.d("FileDownloader", "onResume>>>" + "\n" +
                        "DownloadID>>>" + downloadInfo.downloadId);
                listener.onResume(downloadInfo);
            }catch (Exception ex){
                Log.d("FileDownloader", "onResume executed with Error>>>" + ex.getMessage());
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("FileDownloader", "Service Created");
        instance = this;
        // Needed by the already-done branch of startDownload, which cancels the download's
        // notification through this manager.
        notificationManager = (NotificationManager) getSystemService
                (Context.NOTIFICATION_SERVICE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Fetch client when the service goes away; getFetch creates one first if none
        // exists yet.
        getFetch().release();
        if (instance == this) {
            instance = null;
        }
        Log.d("FileDownloader", "Service Destroyed");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Returns the Fetch id for the request. A new download is queued; a request Fetch rejects is
     * looked up instead, and its existing id is either reported finished straight away or resumed.
     * In every path the returned id is the key used in downloads.
     */
    public long startDownload(DownloadInfo downloadInfo) {
        Log.d("FileDownloader", "Start Downloading");
        Fetch fetch = getFetch();
        Request request = new Request(downloadInfo.url, downloadInfo.dirPath, downloadInfo.fileName);
        long downloadID;
        try {
            Log.d("FileDownloader", "Try Downloading File>>>\n" +
                    "DownloadID>>>" + downloadInfo.downloadId + "\n" +
                    "Display Name>>>" + downloadInfo.displayName);
            // A negative id is turned into an EnqueueException so that it takes the same recovery
            // path as an enqueue that throws.
            downloadID = fetch.enqueue(request);
            if (downloadID < 0) {
                throw new EnqueueException("Download ID -1***", -99);
            } else {
                Log.d("FileDownloader", "Downloading New File>>>\n" +
                        "DownloadID>>>" + downloadInfo.downloadId + "\n" +
                        "Display Name>>>" + downloadInfo.displayName);
            }
        } catch (EnqueueException ex) {
            ex.printStackTrace();
            // The request is already known to Fetch: report it as done if complete, otherwise resume it
            RequestInfo requestInfo = fetch.get(request);
            downloadID = requestInfo.getId();
            // Only a request at exactly 100 percent counts as finished; any lower value falls
            // through to the resume below.
            if (requestInfo.getProgress() == 100) {
                downloadInfo.request = request;
                downloadInfo.downloadId = "" + downloadID;
                // The entry is stored first so the listeners below read the same DownloadInfo back
                // by id, and so the notification id lookup further down finds it.
                downloads.put(downloadID, downloadInfo);
                long id = requestInfo.getId();
                long downloadedBytes = requestInfo.getDownloadedBytes();
                long fileSize = requestInfo.getFileSize();
                Log.d("FileDownloader", "Status Changed To Done>>>\n" +
                        "DownloadID>>>" + id);
                DownloadInfo doneInfo = downloads.get(id);
                ArrayList<ProgressListener> progressList = new ArrayList<>();
                progressList.addAll(progressListeners);
                for (ProgressListener listener : progressList) {
                    try {
                        Log.d("FileDownloader", "onProgress>>>" + "\n" +
                                "DownloadID>>>" + doneInfo.downloadId);
                        // Progress is reported as 100 with the byte counts Fetch recorded, so
                        // listeners see a final progress event before the finish event, as in
                        // onUpdate.
                        listener.onProgress(doneInfo, 100, downloadedBytes, fileSize);
                    }catch (Exception e){
                        Log.d("FileDownloader", "onProgress executed with Error>>>" + e.getMessage());
                        e.printStackTrace();
                    }
                }
                DownloadInfo finishedInfo = downloads.get(id);
                try {
                    ArrayList<DownloadFinishListener> finishList = new ArrayList<>();
                    finishList.addAll(finishListeners);
                    for (DownloadFinishListener listener : finishList) {
                        try {
                            Log.d("FileDownloader", "onDownloadFinish>>>" + "\n" +
                                    "DownloadID>>>" + finishedInfo.downloadId);
                            listener.onDownloadFinish(finishedInfo, downloadedBytes, fileSize);
                        }catch (Exception e){
                            Log.d("FileDownloader", "onDownloadFinish executed with Error>>>" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // keyed by String here, so the entry stays in the map
                downloads.remove(finishedInfo.downloadId);
                // The entry must still be in the map for the notificationId read here. The
                // Long-keyed removal comes last for that reason. A download with no notificationId
                // skips the cancel and the cache removal.
                Integer storedNotificationId = downloads.get(Long.valueOf(id)).notificationId;
                if (storedNotificationId != null) {
                    notificationManager.cancel(storedNotificationId.intValue());
                }
                Application application = getApplication();
                // Creates the shared cache on first use with the application context, so the id
                // list below can be updated even if nothing built it earlier.
                if (DownloadCache.instance == null) {
                    DownloadCache.instance = new DownloadCache(application);
                }
                DownloadCache cache = DownloadCache.instance;
                if (storedNotificationId != null) {
                    cache.idList.removeId(storedNotificationId.intValue());
                }
                downloads.remove(Long.valueOf(id));
                // The finished path returns here, so it never registers this service as a Fetch
                // listener and leaves no entry in downloads.
                return requestInfo.getId();
            }
            // A known but unfinished request is resumed under its existing id, then registered the
            // same way as a new one.
            fetch.resume(downloadID);
            Log.d("FileDownloader", "Downloading Existing File>>>\n" +
                    "DownloadID>>>" + downloadInfo.downloadId + "\n" +
                    "Display Name>>>" + downloadInfo.displayName);

        }
        // Registers this service so Fetch reports status changes for the queued id to onUpdate.
        fetch.addFetchListener(this);
        downloadInfo.request = request;
        downloadInfo.downloadId = "" + downloadID;

        // Storing under the Fetch id lets onUpdate, getDownload and the pause and resume paths
        // find this DownloadInfo.
        downloads.put(downloadID, downloadInfo);
        Log.d("FileDownloader", "Display Notification>>\n" +
                "DownloadID>>>" + downloadInfo.downloadId + "\n" +
                "Display Name>>>" + downloadInfo.displayName);
        downloadInfo.notificationId = null;
        return downloadID;
    }


    @SneakyThrows
    public final DownloadInfo getDownload(String downloadID) {
        long ID = 0;
        try {
            ID = Long.parseLong(downloadID);
        } catch (Exception e) {
            throw new DownloadIdNotRecognizedException(downloadID);
        }
        if (downloads.containsKey(ID))
            return downloads.get(ID);
        throw new DownloadIdNotFoundException(downloadID);
    }

    /**
     * Called by Fetch for each status change. Ids not in downloads are ignored, which also covers
     * updates after a download has finished. Downloading and done both send progress; done then
     * removes the entry and sends finish, and error maps the number to a DownloadError.
     */
    @Override
    public void onUpdate(long id, int status, int progress, long downloadedBytes, long fileSize, int error) {
        DownloadInfo info = downloads.get(id);
        if (info == null) return;
        if (status == Fetch.STATUS_DOWNLOADING || status == Fetch.STATUS_DONE) {
            for (ProgressListener listener : new ArrayList<>(progressListeners)) listener.onProgress(info, progress, downloadedBytes, fileSize);
        }
        if (status == Fetch.STATUS_DONE) {
            // The entry is removed before the finish listeners run, so during onDownloadFinish
            // getDownload no longer finds this id.
            downloads.remove(id);
            for (DownloadFinishListener listener : new ArrayList<>(finishListeners)) listener.onDownloadFinish(info, downloadedBytes, fileSize);
        } else if (status == Fetch.STATUS_ERROR) {
            Log.d("FileDownloader", "Download Error>>>" + error + "\n" + "DownloadID>>>" + info.downloadId);
            DownloadError downloadError;
            try {
                // For example, error -106 maps to ERROR_HTTP_NOT_FOUND, while a number without a
                // case, such as -103, throws and is reported as UNRECOGNIZED_ERROR.
                downloadError = DownloadError.getError(error);
            } catch (ErrorNumberNotRecognizedException e) {
                downloadError = DownloadError.UNRECOGNIZED_ERROR;
            }
            for (DownloadEventListener listener : new ArrayList<>(errorListeners)) listener.onError(info, downloadError);
        }
    }

    /**
     * Same as startDownload, returning the Fetch id used as the key in downloads.
     */
    public long download(DownloadInfo downloadInfo) {
        Log.d("FileDownloader", "Download");
        return startDownload(downloadInfo);
    }

    /**
     * Each add returns this so calls can be chained. The lists accept duplicates, so a listener
     * added twice is called twice per event.
     */
    public FileDownloader addDownloadFinishListener(DownloadFinishListener downloadFinishListener) {
        this.finishListeners.add(downloadFinishListener);
        return this;
    }

    public FileDownloader addProgressListener(ProgressListener progressListener) {
        this.progressListeners.add(progressListener);
        return this;
    }

    public FileDownloader addErrorListener(DownloadEventListener errorListener) {
        this.errorListeners.add(errorListener);
        return this;
    }

    public FileDownloader addPauseListener(PauseListener pauseListener) {
        this.pauseListeners.add(pauseListener);
        return this;
    }

    public void resumeDownload(String downloadID) {
        Log.d("FileDownloader", "Resume Downloader");
        resumeDownload(getDownload(downloadID));
    }

    public FileDownloader addResumeListener(ResumeListener resumeListener) {
        this.resumeListeners.add(resumeListener);
        return this;
    }

    /**
     * Turns Fetch's numeric error codes into named values. UNRECOGNIZED_ERROR has no number and is
     * used by onUpdate only when getError rejects a code.
     */
    public enum DownloadError {
        ERROR_UNKNOWN,
        ERROR_FILE_NOT_CREATED,
        ERROR_WRITE_PERMISSION_DENIED,
        ERROR_NO_STORAGE_SPACE,
        ERROR_HTTP_NOT_FOUND,
        ERROR_UNKNOWN_HOST,
        ERROR_CONNECTION_TIMEOUT,
        ERROR_ILLEGAL_STATE,
        ERROR_SERVER_ERROR,
        ERROR_FILE_NOT_FOUND,
        ERROR_FILE_ALREADY_CREATED,
        ERROR_REQUEST_ALREADY_EXIST,
        ERROR_BAD_REQUEST,
        ERROR_ENQUEUE_ERROR,
        UNRECOGNIZED_ERROR;

        /**
         * Each listed code maps to one constant; any other number, including -103, -114 and -115
         * which fall between the handled values, throws ErrorNumberNotRecognizedException.
         * ERROR_UNKNOWN comes from code -101 and is distinct from UNRECOGNIZED_ERROR.
         */
        public static DownloadError getError(int errorNumber) throws ErrorNumberNotRecognizedException {
            switch (errorNumber) {
                case -101:
                    return ERROR_UNKNOWN;
                case -102:
                    return ERROR_FILE_NOT_CREATED;
                case -104:
                    return ERROR_CONNECTION_TIMEOUT;
                case -105:
                    return ERROR_UNKNOWN_HOST;
                case -106:
                    return ERROR_HTTP_NOT_FOUND;
                case -107:
                    return ERROR_WRITE_PERMISSION_DENIED;
                case -108:
                    return ERROR_NO_STORAGE_SPACE;
                case -109:
                    return ERROR_ILLEGAL_STATE;
                case -110:
                    return ERROR_SERVER_ERROR;
                case -111:
                    return ERROR_FILE_NOT_FOUND;
                case -112:
                    return ERROR_FILE_ALREADY_CREATED;
                case -116:
                    return ERROR_BAD_REQUEST;
                case -117:
                    return ERROR_ENQUEUE_ERROR;
                case -113:
                    return ERROR_REQUEST_ALREADY_EXIST;
                default:
                    throw new ErrorNumberNotRecognizedException(errorNumber);
            }
        }
    }

}

// Stands in for Fetch 1.x (com.tonyodev.fetch), which is not served: downloads each queued request on its own thread.
package com.tonyodev.fetch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch.exception.EnqueueException;
import com.tonyodev.fetch.listener.FetchListener;
import com.tonyodev.fetch.request.Request;
import com.tonyodev.fetch.request.RequestInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class Fetch {
    public static final int STATUS_DOWNLOADING = 901;
    public static final int STATUS_DONE = 903;
    public static final int STATUS_ERROR = 904;
    public static final int ERROR_UNKNOWN = -101;
    public static final int ERROR_HTTP_NOT_FOUND = -106;

    /**
     * Downloads live only in this static in-memory map shared by every instance, so they are lost
     * when the process ends; the library keeps its requests in a database.
     */
    private static final Map<Long, Download> downloads = new LinkedHashMap<>();
    private static long nextId = 1;
    private final ArrayList<FetchListener> listeners = new ArrayList<>();

    private static class Download {
        final long id;
        final Request request;
        final Fetch owner;
        volatile long downloadedBytes;
        volatile long fileSize = -1;
        volatile boolean done;
        volatile Thread worker;

        Download(long id, Request request, Fetch owner) {
            this.id = id;
            this.request = request;
            this.owner = owner;
        }

        int progress() {
            return done ? 100 : fileSize > 0 ? (int) (100 * downloadedBytes / fileSize) : 0;
        }
    }

    public static Fetch newInstance(Context context) {
        return new Fetch();
    }

    /**
     * Returns the new id; a request for the same URL and file that is already known throws.
     */
    public long enqueue(Request request) {
        synchronized (downloads) {
            if (find(request) != null) {
                throw new EnqueueException("Request already exists", -113);
            }
            Download download = new Download(nextId++, request, this);
            downloads.put(download.id, download);
            start(download);
            return download.id;
        }
    }

    public RequestInfo get(Request request) {
        Download download = find(request);
        return download == null ? null : new RequestInfo(download.id, download.progress(), download.downloadedBytes, download.fileSize);
    }

    public void pause(long id) {
        Download download = downloads.get(id);
        if (download != null && download.worker != null) {
            download.worker.interrupt();
            download.worker = null;
        }
    }

    public void resume(long id) {
        Download download = downloads.get(id);
        if (download != null && !download.done && download.worker == null) {
            start(download);
        }
    }

    public void addFetchListener(FetchListener listener) {
        listeners.add(listener);
    }

    public void release() {
        listeners.clear();
    }

    private static Download find(Request request) {
        synchronized (downloads) {
            for (Download download : downloads.values()) {
                if (download.request.getUrl().equals(request.getUrl()) && download.request.getFilePath().equals(request.getFilePath())) {
                    return download;
                }
            }
            return null;
        }
    }

    /** Tells the owner's listeners on the main thread, as Fetch does. */
    private static void update(final Download d, final int status, final int error) {
        final int progress = d.progress();
        final long bytes = d.downloadedBytes, size = d.fileSize;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (FetchListener listener : new ArrayList<>(d.owner.listeners)) {
                    listener.onUpdate(d.id, status, progress, bytes, size, error);
                }
            }
        });
    }

    private static void start(final Download download) {
        download.worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(download.request.getUrl()).openConnection();
                    if (connection.getResponseCode() >= 400) {
                        update(download, STATUS_ERROR, connection.getResponseCode() == 404 ? ERROR_HTTP_NOT_FOUND : ERROR_UNKNOWN);
                        return;
                    }
                    download.fileSize = connection.getContentLengthLong();
                    // A resumed download starts over from byte zero and rewrites the file with no
                    // range request, unlike the library, which continues a paused download.
                    download.downloadedBytes = 0;
                    File file = new File(download.request.getFilePath());
                    file.getParentFile().mkdirs();
                    InputStream input = connection.getInputStream();
                    FileOutputStream output = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = input.read(buffer)) != -1 && !Thread.currentThread().isInterrupted()) {
                        output.write(buffer, 0, read);
                        int before = download.progress();
                        download.downloadedBytes += read;
                        if (download.progress() != before) update(download, STATUS_DOWNLOADING, 0);
                    }
                    output.close();
                    input.close();
                    download.done = !Thread.currentThread().isInterrupted();
                    if (download.done) update(download, STATUS_DONE, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    update(download, STATUS_ERROR, ERROR_UNKNOWN);
                } finally {
                    download.worker = null;
                }
            }
        });
        download.worker.start();
    }
}

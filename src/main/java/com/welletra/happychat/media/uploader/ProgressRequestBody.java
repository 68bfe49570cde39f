/*
 * Streams a file into an OkHttp request in 4096-byte chunks and reports the upload through
 * UploadCallbacks. Each callback is posted to the main looper, whatever thread OkHttp writes on. A
 * progress update is sent only when the whole-number percentage changes. onError is posted before
 * a read or write failure is rethrown, and onFinish is posted only after every byte has been
 * written.
 */
package com.welletra.happychat.media.uploader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * File request body that reports the percentage written to its callbacks, on the main thread.
 */
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 4096;
    public File file;
    public UploadCallbacks listener;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, UploadCallbacks listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("multipart/form-data");
    }

    @Override
    public long contentLength() {
        // Matches the number of bytes that writeTo sends, as long as the file does not change in
        // between.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long length = file.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        // Starts at -1 so that the first chunk is always reported.
        int lastPercentage = -1;
        FileInputStream input = new FileInputStream(file);
        try {
            int read;
            while ((read = input.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // For a 10000-byte file the reports are 40 after 4096 bytes, 81 after 8192 and 100
                // at the end. An empty file never enters the loop, so it gets onFinish with no
                // progress update at all.
                int percentage = length == 0 ? 100 : (int) (100 * uploaded / length);
                if (percentage != lastPercentage) {
                    lastPercentage = percentage;
                    // Copied into a final variable so the posted Runnable captures this chunk's
                    // value.
                    final int progress = percentage;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgressUpdate(progress, file.getPath());
                        }
                    });
                }
            }
        } catch (IOException e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(file.getPath());
                }
            });
            // Rethrown after onError is posted, so the OkHttp call fails as well. The finally
            // block still closes the input.
            throw e;
        } finally {
            input.close();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(file.getPath());
            }
        });
    }
}

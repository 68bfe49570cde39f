package com.welletra.happychat;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for chat media. Folders are relative to the public DCIM directory, where the chat
 * downloads go too.
 */
public class Methods {

    /**
     * Creates a new empty file named by the current time, e.g. "1700000000000.mp4", in the folder.
     */
    public static File createMediaFile(String folder, String extension) throws IOException {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), folder);
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        File file = new File(directory, System.currentTimeMillis() + extension);
        while (!file.createNewFile()) {
            file = new File(directory, System.currentTimeMillis() + "_" + file.getName());
        }
        return file;
    }

    /**
     * Copies everything left in the input to the output. Neither stream is closed.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }
}

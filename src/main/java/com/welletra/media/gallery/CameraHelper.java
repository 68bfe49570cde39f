package com.welletra.media.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Builds the camera intent that saves the photo to a new file, and reads that photo back. The
 * file is shared through the app's FileProvider, authority "<package>.provider".
 */
public class CameraHelper {
    public final Context context;
    public String imageFilePath;

    public CameraHelper(Context context) {
        this.context = context;
    }

    public Intent getTakePhotoIntent(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        imageFilePath = file.getAbsolutePath();
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    /**
     * The saved file is preferred; a camera that saved nothing may still hand back a small
     * thumbnail in the result's "data" extra. Null when there is neither.
     */
    public Bitmap getTakenPhotoFromResult(Intent data) {
        if (imageFilePath != null && new File(imageFilePath).length() > 0) {
            return BitmapFactory.decodeFile(imageFilePath);
        }
        if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            return (Bitmap) data.getExtras().get("data");
        }
        return null;
    }
}

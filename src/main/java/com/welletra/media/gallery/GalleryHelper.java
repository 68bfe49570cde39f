package com.welletra.media.gallery;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Builds the gallery pick intents and reads the picked images back as bitmaps.
 */
public class GalleryHelper {

    public Intent getSingleIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    public Intent getMultipleIntent() {
        return getSingleIntent().putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
    }

    /**
     * A multiple pick is read from the clip data, a single one from getData(). Images that cannot
     * be decoded are left out.
     */
    public ArrayList<Bitmap> getBitmapsFromActivityResult(Intent data, Context context) {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                add(bitmaps, MediaHelper.convertUriToBitmap(clipData.getItemAt(i).getUri(), context));
            }
        } else if (data.getData() != null) {
            add(bitmaps, MediaHelper.convertUriToBitmap(data.getData(), context));
        }
        return bitmaps;
    }

    private static void add(ArrayList<Bitmap> bitmaps, Bitmap bitmap) {
        if (bitmap != null) {
            bitmaps.add(bitmap);
        }
    }
}

package com.welletra.media.gallery;

import android.content.Context;

/**
 * Collects the picking options for a MediaHelper: gallery single or multiple selection, camera,
 * and the request code its results come back under.
 */
public class MediaBuilder {
    public final Context context;
    public int requestCode = 10;
    public boolean isMultiSelect, isSingleSelect, isTakePicture;
    public int aspectRatioWidth, aspectRatioHeight;

    public MediaBuilder(Context context) {
        this.context = context;
    }

    public MediaBuilder setSingleSelection() {
        isSingleSelect = true;
        return this;
    }

    public MediaBuilder setMultiSelection() {
        isMultiSelect = true;
        return this;
    }

    public MediaBuilder takePicture() {
        isTakePicture = true;
        return this;
    }

    public MediaBuilder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MediaHelper build() {
        return new MediaHelper(context, requestCode, isMultiSelect, isSingleSelect, isTakePicture,
                aspectRatioWidth, aspectRatioHeight);
    }
}

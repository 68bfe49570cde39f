package com.welletra.gallery.models;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a gallery upload: the guid of the stored file.
 */
public class UploadFileRsp {
    @SerializedName("Guid")
    public String guid;

    public String getGuid() {
        return guid;
    }
}

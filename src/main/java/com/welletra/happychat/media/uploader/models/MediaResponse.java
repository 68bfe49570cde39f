/*
 * Gson fills the fields through the exact JSON keys named in SerializedName, and the Data object
 * nested inside the answer carries the stored file's URL and thumbnail URL.
 */
package com.welletra.happychat.media.uploader.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the file repository: Response 1 means stored, Data holds the links.
 */
public class MediaResponse {

    /**
     * Gson leaves this field at 0 when the key is absent.
     */
    @SerializedName("Response")
    public int response;
    @SerializedName("Data")
    public Data data;

    public int getResponse() {
        return response;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("URL")
        public String url;
        @SerializedName("ThumbnailURL")
        public String thumbnailUrl;

        public String getURL() {
            return url;
        }

        public String getThumbnailURL() {
            return thumbnailUrl;
        }
    }
}

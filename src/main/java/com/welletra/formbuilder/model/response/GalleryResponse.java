/*
 * Gson model of a gallery: its Guid and the Media items it contains.
 */
package com.welletra.formbuilder.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GalleryResponse {

    @SerializedName("Guid")

    public String guid;
    @SerializedName("Media")
    public ArrayList<Media> media;

}

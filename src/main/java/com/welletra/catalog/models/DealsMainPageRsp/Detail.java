/*
 * Holds a name and a SelectedMedia from the JSON keys Name and Media. To Java-serialize a Detail,
 * a non-null media value must itself be Serializable.
 */
package com.welletra.catalog.models.DealsMainPageRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Detail implements Serializable {

    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("Media")
    @Expose
    public SelectedMedia media;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SelectedMedia getMedia() {
        return media;
    }
}

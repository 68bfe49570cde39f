/*
 * Describes a media gallery as Gson maps it from the JSON keys Guid, MediaCount and Media.
 * Getters, setters and chaining with* methods read and replace the public fields directly. The
 * media list starts empty, but the constructor and setters can replace it with null or with a list
 * that is shared with the caller.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Gallery {
    @Expose
    @SerializedName("Guid")
    public String guid;
    /**
     * This count is stored apart from media.size(), and nothing in this class keeps the two in
     * step.
     */
    @Expose
    @SerializedName("MediaCount")
    public long mediaCount;
    /**
     * The element type is com.welletra.formbuilder.model.response.Media, which is a different
     * class from the Media in this package even though both have the same simple name.
     */
    @Expose
    @SerializedName("Media")
    public ArrayList<com.welletra.formbuilder.model.response.Media> media = new ArrayList<com.welletra.formbuilder.model.response.Media>();

    /**
     * No args constructor for use in serialization
     */
    public Gallery() {
    }

    /**
     * The given list is stored as it is, with no copy made and no check that mediaCount matches
     * its size.
     */
    public Gallery(String guid, long mediaCount, ArrayList<com.welletra.formbuilder.model.response.Media> media) {
        this.guid = guid;
        this.mediaCount = mediaCount;
        this.media = media;
    }

    /**
     * @return The guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     * @param guid The Guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * @return The mediaCount
     */
    public long getMediaCount() {
        return mediaCount;
    }

    /**
     * @param mediaCount The MediaCount
     */
    public void setMediaCount(long mediaCount) {
        this.mediaCount = mediaCount;
    }

    /**
     * @return The media
     */
    public ArrayList<com.welletra.formbuilder.model.response.Media> getMedia() {
        return media;
    }

    /**
     * @param media The Media
     */
    public void setMedia(ArrayList<com.welletra.formbuilder.model.response.Media> media) {
        this.media = media;
    }

    public Gallery withGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public Gallery withMediaCount(long mediaCount) {
        this.mediaCount = mediaCount;
        return this;
    }

    public Gallery withMedia(ArrayList<com.welletra.formbuilder.model.response.Media> media) {
        this.media = media;
        return this;
    }

}

/*
 * Gson-mapped gallery holding a guid, a list of Media items and a separate MediaCount.
 * CategoryDetailsResponse holds one as its Gallery field.
 */
package com.welletra.buyandsell.models.response;

import com.welletra.member.model.responses.menu.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Gallery {

    @Expose
    @SerializedName("Guid")
    public String guid;
    /**
     * Starts null, and a missing Media key leaves it null, not empty.
     */
    @Expose
    @SerializedName("Media")
    public List<Media> media = null;
    /**
     * Taken from the MediaCount key as sent. Nothing here keeps it equal to media.size(), and it
     * is null when the key is absent.
     */
    @Expose
    @SerializedName("MediaCount")
    public Integer mediaCount;

    public String getGuid() {
        return guid;
    }

    public List<Media> getMedia() {
        return media;
    }

    public Integer getMediaCount() {
        return mediaCount;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMedia(List<Media> media) {
        this.media = media;
    }

    public void setMediaCount(Integer mediaCount) {
        this.mediaCount = mediaCount;
    }

}

/*
 * Gson model for the QR object nested in a PayResponse. Each field is filled from the JSON key
 * named in its @SerializedName, and the Integer fields stay null when their keys are absent.
 */
package com.welletra.buyandsell.models.local.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QR {

    @SerializedName("Duration")
    @Expose
    public Integer duration;
    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("Thumbnail")
    @Expose
    public String thumbnail;
    /**
     * Parsed from the Type key as text and from TypeValue as a number, independently; nothing here
     * checks that the two agree.
     */
    @SerializedName("Type")
    @Expose
    public String type;
    @SerializedName("TypeValue")
    @Expose
    public Integer typeValue;
    /**
     * The url and thumbnail fields are kept as plain strings, and parsing does not check their
     * format.
     */
    @SerializedName("Url")
    @Expose
    public String url;

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(Integer typeValue) {
        this.typeValue = typeValue;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}

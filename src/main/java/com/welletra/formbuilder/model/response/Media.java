/*
 * Describes one media item: its URL, thumbnail, type name, numeric type value, duration and guid.
 * Every field carries @Expose, so each one stays in the JSON even when Gson is set up to include
 * only exposed fields. Values can be filled in through the full constructor, through plain
 * setters, or through with* methods that change this instance and return it so calls can be
 * chained.
 */
package com.welletra.formbuilder.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable {

    @Expose
    @SerializedName("Url")

    public String url;

    @Expose
    @SerializedName("Thumbnail")

    public String thumbnail;
    @Expose
    @SerializedName("Type")

    public String type;
    @Expose
    @SerializedName("TypeValue")

    public long typeValue;
    @Expose
    @SerializedName("Duration")

    public long duration;
    @Expose
    @SerializedName("Guid")

    public String guid;

    /**
     * Changes this object and returns it, not a copy, so calls can be chained, as in new
     * Media().withUrl(u).withType(t).
     */
    public Media withDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Media withGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public Media withThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    public Media withType(String type) {
        this.type = type;
        return this;
    }

    public Media withTypeValue(long typeValue) {
        this.typeValue = typeValue;
        return this;
    }

    public Media withUrl(String url) {
        this.url = url;
        return this;
    }


    /**
     * Leaves the strings null and the numbers 0. Gson and the with* chain both start from this
     * constructor.
     */
    public Media() {
    }

    /**
     * Sets all six fields in one call, in the order url, thumbnail, type, typeValue, duration,
     * guid. The four string parameters have the same type, so swapping two of them still compiles.
     */
    public Media(String url, String thumbnail, String type, long typeValue, long duration, String guid) {
        super();
        this.url = url;
        this.thumbnail = thumbnail;
        this.type = type;
        this.typeValue = typeValue;
        this.duration = duration;
        this.guid = guid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public long getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(long typeValue) {
        this.typeValue = typeValue;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}

package com.welletra.catalog.models.dealsSubItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Media {

    @SerializedName("Url")
    @Expose
    public String url;
    @SerializedName("Thumbnail")
    @Expose
    public String thumbnail;
    @SerializedName("Type")
    @Expose
    public String type;
    /**
     * typeValue and duration are primitive longs, so a missing JSON key leaves them at 0. That 0
     * cannot be told apart from an explicit zero.
     */
    @SerializedName("TypeValue")
    @Expose
    public long typeValue;
    @SerializedName("Duration")
    @Expose
    public long duration;
    @SerializedName("Guid")
    @Expose
    public String guid;

    /**
     * No args constructor for use in serialization
     *
     */
    public Media() {
    }

    /**
     *
     * @param duration
     * @param thumbnail
     * @param guid
     * @param typeValue
     * @param type
     * @param url
     */
    public Media(String url, String thumbnail, String type, long typeValue, long duration, String guid) {
        // Every argument is stored as given, nulls included.
        this.url = url;
        this.thumbnail = thumbnail;
        this.type = type;
        this.typeValue = typeValue;
        this.duration = duration;
        this.guid = guid;
    }

    /**
     *
     * @return
     * The duration
     */
    public long getDuration() {
        return duration;
    }

    /**
     *
     * @return
     * The guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     *
     * @return
     * The thumbnail
     */
    public String getThumbnail() {
        return thumbnail;
    }

    /**
     *
     * @return
     * The type
     */
    public String getType() {
        return type;
    }

    /**
     *
     * @return
     * The typeValue
     */
    public long getTypeValue() {
        return typeValue;
    }

    /**
     *
     * @return
     * The url
     */
    public String getUrl() {
        return url;
    }

    /**
     *
     * @param duration
     * The duration
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     *
     * @param guid
     * The guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     *
     * @param thumbnail
     * The thumbnail
     */
    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     *
     * @param type
     * The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     *
     * @param typeValue
     * The typeValue
     */
    public void setTypeValue(long typeValue) {
        this.typeValue = typeValue;
    }

    /**
     *
     * @param url
     * The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Each with* method changes this instance and returns it for chaining. None of them makes a
     * copy.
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

}

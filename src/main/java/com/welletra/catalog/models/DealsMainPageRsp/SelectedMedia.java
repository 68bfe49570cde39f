/*
 * Holds one media entry as public fields with getters, setters and chaining with* methods, mapped
 * to capitalized JSON keys through Gson annotations. It is Serializable, and
 * SelectedMedia$$Parcelable copies its fields through the getters and setters in its own fixed
 * order.
 */
package com.welletra.catalog.models.DealsMainPageRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectedMedia implements Serializable
{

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
     * typeValue and duration are primitive longs, so a JSON reply without TypeValue or Duration
     * leaves them at 0 instead of null, and that 0 cannot be told apart from a 0 that was sent.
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
     * Default constructor required for parceler
     *
     */
    public SelectedMedia() {
    }

    /**
     * Arguments run url, thumbnail, type, typeValue, duration, guid, which differs from the parcel
     * order; typeValue and duration are both long, so swapping them still compiles.
     */
    public SelectedMedia(String url, String thumbnail, String type, long typeValue, long duration, String guid) {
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
     * @param duration
     * The Duration
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Each with* method changes this same object and returns it for chaining; no copy is made, so
     * every other holder of the reference sees the change.
     */
    public SelectedMedia withDuration(long duration) {
        this.duration = duration;
        return this;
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
     * @param guid
     * The Guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public SelectedMedia withGuid(String guid) {
        this.guid = guid;
        return this;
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
     * @param thumbnail
     * The Thumbnail
     */
    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public SelectedMedia withThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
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
     * @param type
     * The Type
     */
    public void setType(String type) {
        this.type = type;
    }

    public SelectedMedia withType(String type) {
        this.type = type;
        return this;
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
     * @param typeValue
     * The TypeValue
     */
    public void setTypeValue(long typeValue) {
        this.typeValue = typeValue;
    }

    public SelectedMedia withTypeValue(long typeValue) {
        this.typeValue = typeValue;
        return this;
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
     * @param url
     * The Url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public SelectedMedia withUrl(String url) {
        this.url = url;
        return this;
    }

}

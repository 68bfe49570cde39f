/*
 * Holds one media entry as Gson maps it from the JSON keys Duration, Thumbnail, Guid, TypeValue,
 * Type and Url. Each field has a getter, a setter and a with* variant that returns this for
 * chaining. All of them read or overwrite the public field directly with no checks, so null
 * strings and any long value are accepted.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Media {
    /**
     * This is a plain long whose unit is not stated here; it passes through JSON and parcels
     * unchanged.
     */
    @Expose
    @SerializedName("Duration")
    public long duration;
    @Expose
    @SerializedName("Thumbnail")
    public String thumbnail;
    @Expose
    @SerializedName("Guid")
    public String guid;
    /**
     * This value is stored independently of the type string, and nothing here checks that the two
     * agree.
     */
    @Expose
    @SerializedName("TypeValue")
    public long typeValue;
    @Expose
    @SerializedName("Type")
    public String type;
    @Expose
    @SerializedName("Url")
    public String url;

    /**
     * No args constructor for use in serialization
     */
    public Media() {
    }

    /**
     * The arguments start with url and end with guid, which differs from both the field order and
     * the parcel layout. typeValue and duration are adjacent longs, so swapping them would not be
     * caught at compile time.
     */
    public Media(String url, String thumbnail, String type, long typeValue, long duration, String guid) {
        this.url = url;
        this.thumbnail = thumbnail;
        this.type = type;
        this.typeValue = typeValue;
        this.duration = duration;
        this.guid = guid;
    }

    /**
     * @return The url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url The Url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return The thumbnail
     */
    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * @param thumbnail The Thumbnail
     */
    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type The Type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * The with* methods change this instance and return it rather than making a copy, so a chain
     * of calls mutates the receiver.
     */
    public Media withUrl(String url) {
        this.url = url;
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

    /**
     * @return The typeValue
     */
    public long getTypeValue() {
        return typeValue;
    }

    /**
     * @param typeValue The TypeValue
     */
    public void setTypeValue(long typeValue) {
        this.typeValue = typeValue;
    }

    public Media withTypeValue(long typeValue) {
        this.typeValue = typeValue;
        return this;
    }

    /**
     * @return The duration
     */
    public long getDuration() {
        return duration;
    }

    /**
     * @param duration The Duration
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Media withDuration(long duration) {
        this.duration = duration;
        return this;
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

    public Media withGuid(String guid) {
        this.guid = guid;
        return this;
    }

}

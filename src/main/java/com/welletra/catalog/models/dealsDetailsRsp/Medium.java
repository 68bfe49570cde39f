/*
 * Holds one medium entry as Gson maps it from the JSON keys Duration, Thumbnail, Guid, TypeValue,
 * Type and Url, with the same fields as Media in this package. Every field has a getter, a setter
 * and a with* method that overwrites the field and returns this for chaining. Nothing validates
 * the values, so null strings and any long are kept as given.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Medium {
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
     * This value is kept alongside the type string without being derived from it or checked
     * against it.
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
    public Medium() {
    }

    /**
     * The parameters run url, thumbnail, type, typeValue, duration, guid, which is not the
     * declaration order. Because typeValue and duration are neighbouring longs, passing them in
     * the wrong order still compiles.
     */
    public Medium(String url, String thumbnail, String type, long typeValue, long duration, String guid) {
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
     * The chaining methods mutate and return this instance, so a call like withUrl(a).withType(b)
     * changes the original object rather than a copy.
     */
    public Medium withUrl(String url) {
        this.url = url;
        return this;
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

    public Medium withThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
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

    public Medium withType(String type) {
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

    public Medium withTypeValue(long typeValue) {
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

    public Medium withDuration(long duration) {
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

    public Medium withGuid(String guid) {
        this.guid = guid;
        return this;
    }

}

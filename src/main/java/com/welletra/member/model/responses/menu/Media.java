/*
 * Describes one media attachment in a menu reply: a URL, a thumbnail, a type name with a numeric
 * type value, a duration and a guid, filled by Gson from the capitalized keys. Item reads getUrl
 * for image URLs when it builds list models. The accessors pass fields through unchanged, and each
 * with-method sets one field on this same instance and returns it for chaining.
 */
package com.welletra.member.model.responses.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable {

    @Expose @SerializedName("Url") public String url;

    @Expose @SerializedName("Thumbnail") public String thumbnail;

    @Expose @SerializedName("Type") public String type;

    /**
     * type and typeValue arrive as separate keys, and nothing here checks that they agree.
     */
    @Expose @SerializedName("TypeValue") public long typeValue;

    /**
     * A long with no unit fixed in this class; it stays 0 when the key is absent.
     */
    @Expose @SerializedName("Duration") public long duration;

    @Expose @SerializedName("Guid") public String guid;

    public long getDuration() {
        return duration;
    }

    public String getGuid() {
        return guid;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getType() {
        return type;
    }

    public long getTypeValue() {
        return typeValue;
    }

    public String getUrl() {
        return url;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeValue(long typeValue) {
        this.typeValue = typeValue;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Media() {
    }

    /**
     * Parameters follow the field order: url, thumbnail, type, typeValue, duration, guid. Swapping
     * the two long arguments still compiles.
     */
    public Media(String url, String thumbnail, String type, long typeValue, long duration, String guid) {
        this.url = url;
        this.thumbnail = thumbnail;
        this.type = type;
        this.typeValue = typeValue;
        this.duration = duration;
        this.guid = guid;
    }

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

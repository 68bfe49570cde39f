/*
 * Holds a request made of two strings that Gson maps to and from the JSON keys Guid and Tag.
 * Setters and the chaining with* methods overwrite the public fields directly, without checks. The
 * no-args constructor lets Gson and the parcel reader create an empty instance first and fill it
 * afterwards.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterSpinnerReq {
    @Expose
    @SerializedName("Guid")
    public String guid;
    @Expose
    @SerializedName("Tag")
    public String Tag;

    /**
     * No args constructor for use in serialization
     */
    public FilterSpinnerReq() {
    }

    public FilterSpinnerReq(String guid) {
        this.guid = guid;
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

    public FilterSpinnerReq withGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String Tag) {
        this.Tag = Tag;
    }

    public FilterSpinnerReq withTag(String Tag) {
        this.Tag = Tag;
        return this;
    }

}

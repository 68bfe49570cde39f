/*
 * Gson model of one merchant branch, received as an element of MerchantResponse's merchants list.
 * Each field is filled from the JSON key in its @SerializedName, and @Expose keeps the field when
 * Gson excludes unannotated fields. Boxed types let absent keys stay null instead of defaulting to
 * false or 0.
 */
package com.welletra.buyandsell.models.local.merchant;

import com.welletra.buyandsell.models.response.offer.MerchantDetails;
import com.welletra.formbuilder.model.response.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Merchant implements Serializable {

    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("IsMainBranch")
    @Expose
    public Boolean isMainBranch;
    @SerializedName("Latitude")
    @Expose
    public Double latitude;
    @SerializedName("Longitude")
    @Expose
    public Double longitude;
    /**
     * Holds a Media object, so the JSON value under this key must be an object for Gson to parse
     * it.
     */
    @SerializedName("MediaGuid")
    @Expose
    public Media mediaGuid;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives (a String, a Double for
     * numbers, a map for objects), and callers must check the runtime type.
     */
    @SerializedName("Phone")
    @Expose
    public Object phone;
    @SerializedName("StatusID")
    @Expose
    public Integer statusID;
    /**
     * Typed as Object like phone, so its runtime type follows the JSON value.
     */
    @SerializedName("Tag")
    @Expose
    public Object tag;
    @SerializedName("UserGuid")
    @Expose
    public String userGuid;
    /**
     * Null when the Details key is missing. Java serialization of a Merchant also writes each
     * MerchantDetails, so that type has to be Serializable too.
     */
    @SerializedName("Details")
    @Expose
    public List<MerchantDetails> details = null;

    public List<MerchantDetails> getDetails() {
        return details;
    }

    public void setDetails(List<MerchantDetails> details) {
        this.details = details;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Boolean getIsMainBranch() {
        return isMainBranch;
    }

    public void setIsMainBranch(Boolean isMainBranch) {
        this.isMainBranch = isMainBranch;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Media getMediaGuid() {
        return mediaGuid;
    }

    public void setMediaGuid(Media mediaGuid) {
        this.mediaGuid = mediaGuid;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

}

/*
 * Gson-mapped seller record holding a name, address, description, coordinates, contact details, a
 * Media image and identifiers. VendorResponse reads the name, address, description, guid and media
 * URL to build store list entries. Because it implements Serializable, writing it with Java
 * serialization also needs its Media object to be serializable.
 */
package com.welletra.buyandsell.models.response;

import com.welletra.member.model.responses.menu.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Vendor implements Serializable {

    @Expose
    @SerializedName("Address")
    public String address;
    /**
     * Boxed Integer, unlike the long Date in CategoryDetailsResponse, so it is null when the key
     * is missing.
     */
    @Expose
    @SerializedName("Date")
    public Integer date;
    @Expose
    @SerializedName("Description")
    public String description;
    @Expose
    @SerializedName("Guid")
    public String guid;
    /**
     * Latitude and longitude are primitive floats that default to 0 when their keys are missing,
     * so a vendor with no coordinates reads as 0,0.
     */
    @Expose
    @SerializedName("Latitude")
    public float latitude;
    @Expose
    @SerializedName("Longitude")
    public float longitude;
    /**
     * May be null. VendorResponse checks it before reading the URL.
     */
    @Expose
    @SerializedName("Media")
    public Media media;
    @Expose
    @SerializedName("Name")
    public String name;
    @Expose
    @SerializedName("PhoneNumber")
    public String phoneNumber;
    @Expose
    @SerializedName("ShareUrl")
    public String shareUrl;
    @Expose
    @SerializedName("UserGuid")
    public String userGuid;
    /**
     * Has no getter or setter, so it is read and written only through the public field.
     */
    @Expose
    @SerializedName("XmppJid")
    public String xmppJid;

    public String getAddress() {
        return address;
    }

    public Integer getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getGuid() {
        return guid;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public Media getMedia() {
        return media;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns the String field typed as Object, so callers need a cast or toString(). setShareUrl
     * still takes a String.
     */
    public Object getShareUrl() {
        return shareUrl;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDate(Integer date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }


    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}

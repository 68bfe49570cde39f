/*
 * Holds a store's editable fields for sending through Gson, together with a local Bitmap that
 * never reaches the JSON. Only MediaGuid is renamed, to the key "Media"; the other fields go out
 * under their own capitalized names with Gson's default naming.
 */
package com.welletra.buyandsell.models.response.store;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

public class StoreBody {

    public String Address;
    public String AddressLine;
    public String CountryISO;
    public String Description;
    public String Guid;
    /**
     * A boxed Double, so an unset coordinate stays null, and Gson's default settings omit it from
     * the JSON instead of sending 0.
     */
    public Double Latitude;
    public Double Longitude;
    /**
     * The JSON key is "Media" while this field holds a GUID string; StoreResponse reads the same
     * key as a Media object, so the two classes cannot stand in for each other when parsing.
     */
    @SerializedName("Media")
    public String MediaGuid;
    public String Name;
    public String PhoneNumber;
    public String UserGuid;
    /**
     * transient makes Gson skip this field when writing and reading, so the bitmap must be set
     * through setProfileBitmap and is lost on any round trip through JSON.
     */
    public transient Bitmap profileBitmap;

    public StoreBody() {
    }

    public String getAddress() {
        return this.Address;
    }

    public String getAddressLine() {
        return this.AddressLine;
    }

    public String getCountryISO() {
        return this.CountryISO;
    }

    public String getDescription() {
        return this.Description;
    }

    public String getGuid() {
        return this.Guid;
    }

    public Double getLatitude() {
        return this.Latitude;
    }

    public Double getLongitude() {
        return this.Longitude;
    }

    public String getMediaGuid() {
        return this.MediaGuid;
    }

    public String getName() {
        return this.Name;
    }

    public String getPhoneNumber() {
        return this.PhoneNumber;
    }

    public Bitmap getProfileBitmap() {
        return this.profileBitmap;
    }

    public String getUserGuid() {
        return this.UserGuid;
    }

    public void setAddress(String str) {
        this.Address = str;
    }

    public void setAddressLine(String str) {
        this.AddressLine = str;
    }

    public void setCountryISO(String str) {
        this.CountryISO = str;
    }

    public void setDescription(String str) {
        this.Description = str;
    }

    public void setGuid(String str) {
        this.Guid = str;
    }

    public void setLatitude(Double latitude) {
        this.Latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.Longitude = longitude;
    }

    public void setMediaGuid(String str) {
        this.MediaGuid = str;
    }

    public void setName(String str) {
        this.Name = str;
    }

    public void setPhoneNumber(String str) {
        this.PhoneNumber = str;
    }

    public void setProfileBitmap(Bitmap bitmap) {
        this.profileBitmap = bitmap;
    }

    public void setUserGuid(String str) {
        this.UserGuid = str;
    }
}

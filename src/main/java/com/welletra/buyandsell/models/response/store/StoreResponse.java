/*
 * Receives a store as parsed by Gson: address lines, description, like state, location, Media,
 * contact, share link, owner, an XMPP id, and the store's Item list with a TotalCount. Lower-case
 * fields carry @SerializedName, while the capitalized ones match their JSON keys under Gson's
 * default naming. The getters and setters pass values straight through with no checks.
 */
package com.welletra.buyandsell.models.response.store;

import com.welletra.member.model.responses.menu.Item;
import com.welletra.member.model.responses.menu.Media;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization also writes items and media, so Item and Media must be Serializable, or
 * writeObject throws NotSerializableException.
 */
public class StoreResponse implements Serializable {

    /**
     * The explicit null equals the default, and a missing "Address" key leaves the field null
     * after parsing.
     */
    @SerializedName("Address")
    public String address = null;
    /**
     * addressNew is filled from the "AddressLine" key, the same key that StoreBody.AddressLine is
     * written under.
     */
    @SerializedName("AddressLine")
    public String addressNew = null;
    public String Description;
    /**
     * A primitive boolean, so a missing "IsLiked" key reads as false.
     */
    public boolean IsLiked;
    @SerializedName("Items")
    public ArrayList<Item> items;
    public Double Latitude;
    public Double Longitude;
    @SerializedName("Media")
    public Media media;
    public String Name;
    public String PhoneNumber;
    public String ShareUrl;
    /**
     * Declared as float, so a count parsed from JSON keeps any fraction, and integers above
     * 16,777,216 lose precision; for example, 16,777,217 is stored as 16,777,216.
     */
    public float TotalCount;
    public String UserGuid;
    @SerializedName("XmppJid")
    public String xmppJid;

    public StoreResponse() {
    }

    public String getAddress() {
        return this.address;
    }

    public String getAddressNew() {
        return this.addressNew;
    }

    public String getDescription() {
        return this.Description;
    }

    public boolean getIsLiked() {
        return this.IsLiked;
    }

    public ArrayList<Item> getItems() {
        return this.items;
    }

    public Double getLatitude() {
        return this.Latitude;
    }

    public Double getLongitude() {
        return this.Longitude;
    }

    public Media getMedia() {
        return this.media;
    }

    public String getName() {
        return this.Name;
    }

    public String getPhoneNumber() {
        return this.PhoneNumber;
    }

    public String getShareUrl() {
        return this.ShareUrl;
    }

    public float getTotalCount() {
        return this.TotalCount;
    }

    public String getUserGuid() {
        return this.UserGuid;
    }

    public void setAddress(String str) {
        this.address = str;
    }

    public void setAddressNew(String str) {
        this.addressNew = str;
    }

    public void setDescription(String str) {
        this.Description = str;
    }

    public void setIsLiked(boolean isLiked) {
        this.IsLiked = isLiked;
    }

    public void setItems(ArrayList<Item> arrayList) {
        this.items = arrayList;
    }

    public void setLatitude(Double latitude) {
        this.Latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.Longitude = longitude;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setName(String str) {
        this.Name = str;
    }

    public void setPhoneNumber(String str) {
        this.PhoneNumber = str;
    }

    public void setShareUrl(String str) {
        this.ShareUrl = str;
    }

    public void setTotalCount(float totalCount) {
        this.TotalCount = totalCount;
    }

    public void setUserGuid(String str) {
        this.UserGuid = str;
    }
}

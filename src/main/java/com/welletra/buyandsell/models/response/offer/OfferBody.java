/*
 * Gathers an offer's fields for Gson: category GUID strings, a list of OfferDetails, price,
 * discount, frequency, location, phone and owning user. Some fields use @SerializedName, while the
 * rest rely on their capitalized names matching the JSON keys. guid and mediaGuid have no
 * accessors, so callers read and write those public fields directly.
 */
package com.welletra.buyandsell.models.response.offer;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class OfferBody {

    /**
     * Starts empty, so an offer built in code without categories serializes as an empty array
     * instead of being left out as a null would be.
     */
    @SerializedName("CategoryGuid")
    public ArrayList<String> CategoryGuid = new ArrayList<>();
    public String CountryISO;
    @SerializedName("Details")
    public ArrayList<OfferDetails> details = new ArrayList<>();
    public String Discount;
    /**
     * Stays -1 until setFrequency runs or the JSON supplies "Frequency"; as a primitive int, Gson
     * writes it even when unset, so -1 goes out if nobody sets it.
     */
    public int Frequency = -1;
    public float Latitude;
    public float Longitude;
    @Nullable
    @SerializedName("Guid")
    public String guid;
    @SerializedName("MediaGuid")
    public String mediaGuid;
    public String Phone;
    public float Price;
    @SerializedName("UserGuid")
    public String userGuid;

    public OfferBody() {
    }

    public ArrayList<String> getCategoryGuid() {
        return this.CategoryGuid;
    }

    public String getCountryISO() {
        return this.CountryISO;
    }

    public ArrayList<OfferDetails> getDetails() {
        return this.details;
    }

    public String getDiscount() {
        return this.Discount;
    }

    public int getFrequency() {
        return this.Frequency;
    }

    public float getLatitude() {
        return this.Latitude;
    }

    public float getLongitude() {
        return this.Longitude;
    }

    public String getPhone() {
        return this.Phone;
    }

    public float getPrice() {
        return this.Price;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    public void setCategoryGuid(ArrayList<String> arrayList) {
        this.CategoryGuid = arrayList;
    }

    public void setCountryISO(String str) {
        this.CountryISO = str;
    }

    public void setDetails(ArrayList<OfferDetails> arrayList) {
        this.details = arrayList;
    }

    public void setDiscount(String str) {
        this.Discount = str;
    }

    public void setFrequency(int i) {
        this.Frequency = i;
    }

    public void setLatitude(float latitude) {
        this.Latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.Longitude = longitude;
    }

    public void setPhone(String str) {
        this.Phone = str;
    }

    public void setPrice(float price) {
        this.Price = price;
    }

    public void setUserGuid(String str) {
        this.userGuid = str;
    }
}

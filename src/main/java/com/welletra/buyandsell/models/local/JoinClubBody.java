/*
 * Request body model shaped for Gson. Annotated fields use the capitalized names given in
 * @SerializedName, and the others keep their own Java field names, which are already capitalized,
 * so all keys come out capitalized. The two lists start empty, and setters store the caller's list
 * itself.
 */
package com.welletra.buyandsell.models.local;

import com.welletra.member.model.responses.menu.Detail;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class JoinClubBody {
    
    @SerializedName("Phone")
    public String phone;
    @SerializedName("Price")
    public float price;
    @SerializedName("CategoryGuid")
    public ArrayList<String> categoryGuid = new ArrayList<>();
    public float Discount;
    public float Frequency;
    public String CountryISO;
    /**
     * Coordinates are float, so they keep about seven significant digits; 51.1234567 is stored
     * near 51.12346.
     */
    public float Longitude;
    public float Latitude;
    @SerializedName("Details")
    public ArrayList<Detail> details = new ArrayList<>();
    
    public ArrayList<String> getCategoryGuid() {
        return categoryGuid;
    }
    
    public String getCountryISO() {
        return CountryISO;
    }
    
    public ArrayList<Detail> getDetails() {
        return details;
    }
    
    public float getDiscount() {
        return Discount;
    }
    
    public float getFrequency() {
        return Frequency;
    }
    
    public float getLatitude() {
        return Latitude;
    }
    
    public float getLongitude() {
        return Longitude;
    }
    
    public String getPhone() {
        return phone;
    }
    
    public float getPrice() {
        return price;
    }
    
    /**
     * Stores the caller's list itself; passing null makes Gson omit the key under its default
     * settings.
     */
    public void setCategoryGuid(ArrayList<String> categoryGuid) {
        this.categoryGuid = categoryGuid;
    }
    
    public void setCountryISO(String countryISO) {
        CountryISO = countryISO;
    }
    
    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }
    
    public void setDiscount(float discount) {
        Discount = discount;
    }
    
    public void setFrequency(float frequency) {
        Frequency = frequency;
    }
    
    public void setLatitude(float latitude) {
        Latitude = latitude;
    }
    
    public void setLongitude(float longitude) {
        Longitude = longitude;
    }
    
    public void setPhone(String phone) {
        this.phone = phone;
    }
    
    public void setPrice(float price) {
        this.price = price;
    }
}

/*
 * Holds five text fields that Gson fills from the JSON keys Address, City, Description,
 * LanguageCode and Name, leaving a field null when its key is absent. Detail_$$Parcelable in this
 * package moves the same five fields through these getters and setters, in a fixed order on both
 * write and read, so any field added here must be added to both of its methods in the same
 * position.
 */
package com.welletra.catalog.models.dealsSubItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail_ {

    @SerializedName("Address")
    @Expose
    public String address;
    @SerializedName("City")
    @Expose
    public String city;
    @SerializedName("Description")
    @Expose
    public String description;
    @SerializedName("LanguageCode")
    @Expose
    public String languageCode;
    @SerializedName("Name")
    @Expose
    public String name;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}

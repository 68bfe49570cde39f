/*
 * A Gson model: each public field is written and read under the key in its SerializedName, twelve
 * keys in all, and each has a plain setter. Expose only matters for a Gson built with
 * excludeFieldsWithoutExposeAnnotation; a plain Gson ignores it, and here every field carries it
 * anyway.
 */
package com.welletra.accounting.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An accounting customer of the signed-in user; sent as is to add and edit, and passed between
 * screens as a Serializable extra.
 */
public class Customer implements Serializable {
    /**
     * Fields are public, so code can assign them without the setters, which check nothing.
     */
    @SerializedName("Address")
    @Expose
    public String address;
    @SerializedName("City")
    @Expose
    public String city;
    /**
     * The country is kept as a string, not a number.
     */
    @SerializedName("CountryID")
    @Expose
    public String countryID;
    @SerializedName("Email")
    @Expose
    public String email;
    @SerializedName("Guid")
    @Expose
    public String guid;
    /**
     * InternalNotes is serialized like any other field, both to JSON and as an intent extra.
     */
    @SerializedName("InternalNotes")
    @Expose
    public String internalNotes;
    @SerializedName("Mobile")
    @Expose
    public String mobile;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("Phone")
    @Expose
    public String phone;
    @SerializedName("TaxNumber")
    @Expose
    public String taxNumber;
    /**
     * UserGuid has a setter but no getter; Gson still writes it, since it reads fields, not
     * accessors.
     */
    @SerializedName("UserGuid")
    @Expose
    public String userGuid;
    @SerializedName("Website")
    @Expose
    public String website;

    /**
     * Getters and setters return and store each field as is, null included.
     */
    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountryID() {
        return countryID;
    }

    public String getEmail() {
        return email;
    }

    public String getGuid() {
        return guid;
    }

    public String getInternalNotes() {
        return internalNotes;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getWebsite() {
        return website;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setInternalNotes(String internalNotes) {
        this.internalNotes = internalNotes;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}

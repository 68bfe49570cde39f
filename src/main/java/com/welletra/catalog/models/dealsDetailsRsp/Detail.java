/*
 * Models one entry of a deal's details list as five strings. Gson fills them from the JSON keys
 * named in @SerializedName, limited to @Expose fields when Gson is set up that way.
 * Detail$$Parcelable moves it across a Parcel through the getters and setters. Setters and with*
 * methods assign in place, and the with* forms return this for chaining.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {

    /**
     * No field has a default value, so a key missing from the JSON leaves its field null.
     */
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("Description")
    @Expose
    public String description;
    @SerializedName("LanguageCode")
    @Expose
    public String languageCode;
    @SerializedName("Address")
    @Expose
    public String address;
    @SerializedName("SeoTags")
    @Expose
    public String seoTags;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Detail() {
    }

    /**
     * Assigns all five values as given, nulls included, with no checks. The parameter order
     * differs from the order Detail$$Parcelable writes, which starts with address.
     */
    public Detail(String name, String description, String languageCode, String address, String seoTags) {
        this.name = name;
        this.description = description;
        this.languageCode = languageCode;
        this.address = address;
        this.seoTags = seoTags;
    }

    /**
     * @return
     *     The address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @param address
     *     The Address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns this object rather than a copy. A chain such as new
     * Detail().withName(n).withAddress(a) sets both fields on one instance.
     */
    public Detail withAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description
     *     The Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public Detail withDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * @return
     *     The languageCode
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * @param languageCode
     *     The LanguageCode
     */
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public Detail withLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    /**
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     *     The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    public Detail withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * @return
     *     The seoTags
     */
    public String getSeoTags() {
        return seoTags;
    }

    /**
     * @param seoTags
     *     The SeoTags
     */
    public void setSeoTags(String seoTags) {
        this.seoTags = seoTags;
    }

    public Detail withSeoTags(String seoTags) {
        this.seoTags = seoTags;
        return this;
    }

}

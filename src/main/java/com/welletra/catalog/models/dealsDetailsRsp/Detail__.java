/*
 * Holds the same five strings as Detail under the same JSON keys, so Gson can decode the same JSON
 * object into either class. The two are separate Java types, so moving data between them means
 * copying each field. Detail__$$Parcelable reads and writes it through the getters and setters.
 * with* methods change this object and return it for chaining.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail__ {

    /**
     * Fields are public and have no defaults, so a key missing from the JSON leaves its field
     * null.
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
    public Detail__() {
    }

    /**
     * Assigns all five values as given, with no null checks. The parameter order starts with name,
     * while the parcel layout starts with address.
     */
    public Detail__(String name, String description, String languageCode, String address, String seoTags) {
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
     * Returns this object, not a copy. For example, new Detail__().withName(n).withSeoTags(s)
     * gives one instance with both fields set.
     */
    public Detail__ withAddress(String address) {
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

    public Detail__ withDescription(String description) {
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

    public Detail__ withLanguageCode(String languageCode) {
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

    public Detail__ withName(String name) {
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

    public Detail__ withSeoTags(String seoTags) {
        this.seoTags = seoTags;
        return this;
    }

}

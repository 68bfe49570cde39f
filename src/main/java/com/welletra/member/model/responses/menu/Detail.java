/*
 * Holds one localized entry attached to a menu item, filled by Gson from keys such as "Name",
 * "Tag" and "Value". Item.asSubCategory copies its Tag/Value pairs into listing fields.
 * Item.asSubCategoryDeals and Item.asCategory read the name, and in the deals case the address, of
 * an item's first Detail. Implements Serializable, as Item and Media do.
 */
package com.welletra.member.model.responses.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Detail implements Serializable {

    @Expose
    @SerializedName("LanguageCode")
    public String languageCode;
    @SerializedName("Description")
    public String description;
    /**
     * Has no accessor; Item.asSubCategoryDeals reads this public field directly for the deal
     * location.
     */
    @Expose
    @SerializedName("Address")
    public String address;
    /**
     * Bound to the JSON "Enabled" key. A missing key leaves the primitive at false.
     */
    @SerializedName("Enabled")
    public boolean isEnabled;
    @SerializedName("Media")
    public Media media;
    @Expose
    @SerializedName("Name")
    public String name;
    @SerializedName("Periodicity")
    public String periodicity;
    @SerializedName("Tag")
    public String tag;
    /**
     * When the tag is TITLE, PRICE, LOCATION or DESCRIPTION, Item.asSubCategory copies this value
     * into the matching SubCategory field.
     */
    @SerializedName("Value")
    public String value;
    /**
     * Has no getter or setter, so callers use the public field.
     */
    @SerializedName("Message")
    public String message;


    public String getDescription() {
        return description;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public Media getMedia() {
        return media;
    }

    public String getName() {
        return name;
    }

    public String getPeriodicity() {
        return periodicity;
    }

    public String getTag() {
        return tag;
    }

    public String getValue() {
        return value;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriodicity(String periodicity) {
        this.periodicity = periodicity;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Detail() {
    }

    public Detail(String name, String languageCode) {
        this.name = name;
        this.languageCode = languageCode;
    }

    /**
     * The with-methods change this instance and return it, so calls can chain, as in new
     * Detail().withName(n).withLanguageCode(c). No copy is made.
     */
    public Detail withLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public Detail withName(String name) {
        this.name = name;
        return this;
    }
}

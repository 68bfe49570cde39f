/*
 * Text fields for one offer entry held in OfferBody.details: address, description, name, SEO tags
 * and a LanguageCode.
 */
package com.welletra.buyandsell.models.response.offer;

/**
 * Unlike MerchantDetails, this class is not Serializable; with no annotations, Gson's default
 * naming maps each capitalized field name straight to the same JSON key, so a rename changes the
 * wire format.
 */
public class OfferDetails {

    public String Address;
    public String Description;
    public String LanguageCode;
    public String Name;
    public String SeoTags;

    public OfferDetails() {
    }

    public String getAddress() {
        return this.Address;
    }

    public String getDescription() {
        return this.Description;
    }

    public String getLanguageCode() {
        return this.LanguageCode;
    }

    public String getName() {
        return this.Name;
    }

    public String getSeoTags() {
        return this.SeoTags;
    }

    public void setAddress(String str) {
        this.Address = str;
    }

    public void setDescription(String str) {
        this.Description = str;
    }

    public void setLanguageCode(String str) {
        this.LanguageCode = str;
    }

    public void setName(String str) {
        this.Name = str;
    }

    public void setSeoTags(String str) {
        this.SeoTags = str;
    }
}

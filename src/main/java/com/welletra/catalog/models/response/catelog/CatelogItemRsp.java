/*
 * Maps one catalog item from JSON. Its capitalized, unannotated fields read keys of the same name,
 * while details, media and merchant are bound by annotation. The constructor sets starting values
 * that Gson keeps for any key the JSON leaves out. A nested Merchant object carries its own guid,
 * coordinates and details.
 */
package com.welletra.catalog.models.response.catelog;

import com.welletra.member.model.responses.menu.Detail;
import com.welletra.member.model.responses.menu.Media;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CatelogItemRsp {
    /**
     * These fields have no annotation, so each JSON key must match the field name exactly.
     * Renaming a field silently stops it from being filled.
     */
    public String CategoryGuid;
    public String CategoryName;
    /**
     * The numbers, including price, discount and both publish values, are floats and stay 0 when
     * their keys are missing.
     */
    public float Discount;
    public float Frequency;
    public String FriendlyUrl;
    public String Guid;
    public boolean IsFeatured;
    public boolean IsLiked;
    /**
     * Coordinates arrive as strings here, while Merchant keeps its coordinates as floats, so code
     * that uses both must convert one side.
     */
    public String Latitude;
    public String Longitude;
    public String Phone;
    public float Price;
    public float PublishDate;
    /**
     * Related is a single String, not a list of items, and starts null.
     */
    public String Related;
    public String Tag;
    public float UnPublishDate;
    @SerializedName("Details")
    public ArrayList<Detail> details;
    @SerializedName("Media")
    public Media media;
    /**
     * The nested merchant stays null when the item JSON has no Merchant key.
     */
    @SerializedName("Merchant")
    public Merchant merchant;

    /**
     * Gson calls this no-argument constructor, so a missing Details key leaves an empty list
     * rather than null. The explicit nulls match Java's defaults for these fields.
     */
    public CatelogItemRsp() {

        Related = null;

        Latitude = null;
        Longitude = null;
        Phone = null;
        details = new ArrayList<>();
    }

    public String getCategoryGuid() {
        return CategoryGuid;
    }

    public String getCategoryName() {
        return CategoryName;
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

    public String getFriendlyUrl() {
        return FriendlyUrl;
    }

    public String getGuid() {
        return Guid;
    }

    /**
     * Both boolean getters keep an Is prefix after get, to mirror the field names.
     */
    public boolean getIsFeatured() {
        return IsFeatured;
    }

    public boolean getIsLiked() {
        return IsLiked;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public Media getMedia() {
        return media;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    public String getPhone() {
        return Phone;
    }

    public float getPrice() {
        return Price;
    }

    public float getPublishDate() {
        return PublishDate;
    }

    public String getRelated() {
        return Related;
    }

    public String getTag() {
        return Tag;
    }

    public float getUnPublishDate() {
        return UnPublishDate;
    }

    public void setCategoryGuid(final String categoryGuid) {
        CategoryGuid = categoryGuid;
    }

    public void setCategoryName(final String categoryName) {
        CategoryName = categoryName;
    }

    public void setDetails(final ArrayList<Detail> details) {
        this.details = details;
    }

    public void setDiscount(final float discount) {
        Discount = discount;
    }

    public void setFrequency(final float frequency) {
        Frequency = frequency;
    }

    public void setFriendlyUrl(final String friendlyUrl) {
        FriendlyUrl = friendlyUrl;
    }

    public void setGuid(final String guid) {
        Guid = guid;
    }

    public void setIsFeatured(final boolean isFeatured) {
        IsFeatured = isFeatured;
    }

    public void setIsLiked(final boolean isLiked) {
        IsLiked = isLiked;
    }

    public void setLatitude(final String latitude) {
        Latitude = latitude;
    }

    public void setLongitude(final String longitude) {
        Longitude = longitude;
    }

    public void setMedia(final Media media) {
        this.media = media;
    }

    public void setMerchant(final Merchant merchant) {
        this.merchant = merchant;
    }

    public void setPhone(final String phone) {
        Phone = phone;
    }

    public void setPrice(final float price) {
        Price = price;
    }

    public void setPublishDate(final float publishDate) {
        PublishDate = publishDate;
    }

    public void setRelated(final String related) {
        Related = related;
    }

    public void setTag(final String tag) {
        Tag = tag;
    }

    public void setUnPublishDate(final float unPublishDate) {
        UnPublishDate = unPublishDate;
    }

}

/*
 * Holds one related item as Gson reads it from JSON. It carries text fields such as guid, tag and
 * category, price and discount as doubles, three long values, three flags, a nested Merchant_ and
 * Media, and a Detail__ list. Every field can be set three ways: through the twenty-argument
 * constructor, a plain setter, or a with-method that returns this for chaining. None of them
 * checks or copies its argument. Related$$Parcelable depends on the no-argument constructor, on
 * each getter and setter, and on the exact names isIsLiked, isIsFeatured and isIsReported.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Related {

    /**
     * Starts as an empty list; the constructor, setDetails or withDetails may still store null,
     * which Related$$Parcelable writes as a count of -1.
     */
    @SerializedName("Details")
    @Expose
    public ArrayList<Detail__> details = new ArrayList<>();
    /**
     * Nested Media object, parcelled through Media$$Parcelable with the same identity collection
     * as the rest of this Related.
     */
    @SerializedName("Media")
    @Expose
    public Media media;
    @SerializedName("Tag")
    @Expose
    public String tag;
    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("CategoryName")
    @Expose
    public String categoryName;
    @SerializedName("CategoryGuid")
    @Expose
    public String categoryGuid;
    /**
     * Discount and price are plain doubles, with no rounding or range checks here.
     */
    @SerializedName("Discount")
    @Expose
    public double discount;
    @SerializedName("Price")
    @Expose
    public double price;
    /**
     * Latitude and longitude are kept as text here, unlike the double coordinates in Merchant_, so
     * callers must parse them before doing arithmetic.
     */
    @SerializedName("Latitude")
    @Expose
    public String latitude;
    @SerializedName("Longitude")
    @Expose
    public String longitude;

    /**
     * Phone text, exposed to Gson and written to the parcel between related and price.
     */
    @SerializedName("Phone")
    @Expose
    public String phone;
    /**
     * Frequency, publishDate and unPublishDate are raw long values copied from JSON; nothing in
     * this class interprets or compares them.
     */
    @SerializedName("Frequency")
    @Expose
    public long frequency;
    @SerializedName("PublishDate")
    @Expose
    public long publishDate;
    @SerializedName("UnPublishDate")
    @Expose
    public long unPublishDate;
    /**
     * Uses Merchant_, whose details are Detail___ items, not the Merchant type, so its JSON is
     * read with that class's field mapping.
     */
    @SerializedName("Merchant")
    @Expose
    public Merchant_ merchant;

    /**
     * The three flags stay false when their JSON keys are missing.
     */
    @SerializedName("IsLiked")
    @Expose
    public boolean isLiked;
    @SerializedName("IsReported")
    @Expose
    public boolean isReported;
    @SerializedName("IsFeatured")
    @Expose
    public boolean isFeatured;
    /**
     * Text value under the JSON key "Related"; it is a string, not a nested Related object.
     */
    @SerializedName("Related")
    @Expose
    public String related;
    @SerializedName("FriendlyUrl")
    @Expose
    public String friendlyUrl;

    /**
     * No args constructor for use in serialization
     *
     */
    public Related() {
    }

    /**
     * Assigns all twenty fields from its arguments without copying. Latitude and longitude are
     * adjacent String parameters, as are several other text pairs, so swapped arguments compile
     * without complaint.
     */
    public Related(Media media, String tag, String guid, String categoryName, String categoryGuid, double discount, double price, String latitude, String longitude, String phone, long frequency, long publishDate, long unPublishDate, ArrayList<Detail__> details, Merchant_ merchant, boolean isLiked, boolean isReported, boolean isFeatured, String related, String friendlyUrl) {
        this.media = media;
        this.tag = tag;
        this.guid = guid;
        this.categoryName = categoryName;
        this.categoryGuid = categoryGuid;
        this.discount = discount;
        this.price = price;
        this.latitude = latitude;
        this.longitude = longitude;
        this.phone = phone;
        this.frequency = frequency;
        this.publishDate = publishDate;
        this.unPublishDate = unPublishDate;
        this.details = details;
        this.merchant = merchant;
        this.isLiked = isLiked;
        this.isReported = isReported;
        this.isFeatured = isFeatured;
        this.related = related;
        this.friendlyUrl = friendlyUrl;
    }

    /**
     *
     * @return
     * The details
     */
    public ArrayList<Detail__> getDetails() {
        // Returns the stored list itself, so adding to it changes this Related directly.
        return details;
    }

    /**
     *
     * @param details
     * The Details
     */
    public void setDetails(ArrayList<Detail__> details) {
        // Accepts null; read in Related$$Parcelable passes null here when the parcel count was
        // negative.
        this.details = details;
    }

    /**
     *
     * @return
     * The media
     */
    public Media getMedia() {
        // Returns the shared Media reference, not a copy.
        return media;
    }

    /**
     *
     * @param media
     * The Media
     */
    public void setMedia(Media media) {
        this.media = media;
    }

    /**
     *
     * @return
     * The tag
     */
    public String getTag() {
        return tag;
    }

    /**
     *
     * @param tag
     * The Tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     *
     * @return
     * The guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     *
     * @param guid
     * The Guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     *
     * @return
     * The categoryName
     */
    public String getCategoryName() {
        return categoryName;
    }

    /**
     *
     * @param categoryName
     * The CategoryName
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     *
     * @return
     * The categoryGuid
     */
    public String getCategoryGuid() {
        return categoryGuid;
    }

    /**
     *
     * @param categoryGuid
     * The CategoryGuid
     */
    public void setCategoryGuid(String categoryGuid) {
        this.categoryGuid = categoryGuid;
    }

    /**
     *
     * @return
     * The discount
     */
    public double getDiscount() {
        return discount;
    }

    /**
     *
     * @param discount
     * The Discount
     */
    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     *
     * @return
     * The price
     */
    public double getPrice() {
        return price;
    }

    /**
     *
     * @param price
     * The Price
     */
    public void setPrice(double price) {
        this.price = price;
    }

    /**
     *
     * @return
     * The latitude
     */
    public String getLatitude() {
        // Returns the text exactly as stored, possibly null, with no numeric conversion.
        return latitude;
    }

    /**
     *
     * @param latitude
     * The Latitude
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     *
     * @return
     * The longitude
     */
    public String getLongitude() {
        return longitude;
    }

    /**
     *
     * @param longitude
     * The Longitude
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     *
     * @return
     * The phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     *
     * @param phone
     * The Phone
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     *
     * @return
     * The frequency
     */
    public long getFrequency() {
        return frequency;
    }

    /**
     *
     * @param frequency
     * The Frequency
     */
    public void setFrequency(long frequency) {
        this.frequency = frequency;
    }

    /**
     *
     * @return
     * The publishDate
     */
    public long getPublishDate() {
        // Returns the raw long as read from JSON or the parcel.
        return publishDate;
    }

    /**
     *
     * @param publishDate
     * The PublishDate
     */
    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    /**
     *
     * @return
     * The unPublishDate
     */
    public long getUnPublishDate() {
        return unPublishDate;
    }

    /**
     *
     * @param unPublishDate
     * The UnPublishDate
     */
    public void setUnPublishDate(long unPublishDate) {
        this.unPublishDate = unPublishDate;
    }

    /**
     *
     * @return
     * The merchant
     */
    public Merchant_ getMerchant() {
        // May be null when JSON omits "Merchant" or a caller clears it.
        return merchant;
    }

    /**
     *
     * @param merchant
     * The Merchant
     */
    public void setMerchant(Merchant_ merchant) {
        this.merchant = merchant;
    }

    /**
     *
     * @return
     * The isLiked
     */
    public boolean isIsLiked() {
        // Related$$Parcelable calls this name with its doubled Is, so renaming it means changing
        // that writer too; the same holds for isIsReported and isIsFeatured.
        return isLiked;
    }

    /**
     *
     * @param isLiked
     * The IsLiked
     */
    public void setIsLiked(boolean isLiked) {
        // Related$$Parcelable passes true here only when the parcel held the int 1.
        this.isLiked = isLiked;
    }

    /**
     *
     * @return
     * The isReported
     */
    public boolean isIsReported() {
        return isReported;
    }

    /**
     *
     * @param isReported
     * The IsReported
     */
    public void setIsReported(boolean isReported) {
        this.isReported = isReported;
    }

    /**
     *
     * @return
     * The isFeatured
     */
    public boolean isIsFeatured() {
        return isFeatured;
    }

    /**
     *
     * @param isFeatured
     * The IsFeatured
     */
    public void setIsFeatured(boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    /**
     *
     * @return
     * The related
     */
    public String getRelated() {
        // Returns the "Related" text field, not a list of related items.
        return related;
    }

    /**
     *
     * @param related
     * The Related
     */
    public void setRelated(String related) {
        this.related = related;
    }

    /**
     *
     * @return
     * The friendlyUrl
     */
    public String getFriendlyUrl() {
        return friendlyUrl;
    }

    /**
     *
     * @param friendlyUrl
     * The FriendlyUrl
     */
    public void setFriendlyUrl(String friendlyUrl) {
        this.friendlyUrl = friendlyUrl;
    }

    /**
     * Each with-method assigns one field and returns this. For example, new
     * Related().withGuid(id).withPrice(9.5).withIsLiked(true) gives one object with those three
     * fields set and the rest at their defaults.
     */
    public Related withDetails(ArrayList<Detail__> details) {
        this.details = details;
        return this;
    }

    public Related withMedia(Media media) {
        this.media = media;
        return this;
    }

    public Related withTag(String tag) {
        this.tag = tag;
        return this;
    }

    public Related withGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public Related withCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    public Related withCategoryGuid(String categoryGuid) {
        this.categoryGuid = categoryGuid;
        return this;
    }

    public Related withDiscount(double discount) {
        this.discount = discount;
        return this;
    }

    public Related withPrice(double price) {
        this.price = price;
        return this;
    }

    public Related withLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public Related withLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public Related withPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public Related withFrequency(long frequency) {
        this.frequency = frequency;
        return this;
    }

    public Related withPublishDate(long publishDate) {
        this.publishDate = publishDate;
        return this;
    }

    public Related withUnPublishDate(long unPublishDate) {
        this.unPublishDate = unPublishDate;
        return this;
    }

    /**
     * Stores the reference as given; the same Merchant_ set on two Related objects is written once
     * when both are parcelled with the same identity collection.
     */
    public Related withMerchant(Merchant_ merchant) {
        this.merchant = merchant;
        return this;
    }

    public Related withIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
        return this;
    }

    public Related withIsReported(boolean isReported) {
        this.isReported = isReported;
        return this;
    }

    public Related withIsFeatured(boolean isFeatured) {
        this.isFeatured = isFeatured;
        return this;
    }

    public Related withRelated(String related) {
        this.related = related;
        return this;
    }

    /**
     * None of the with-methods validates, so an empty or malformed URL is kept as given.
     */
    public Related withFriendlyUrl(String friendlyUrl) {
        this.friendlyUrl = friendlyUrl;
        return this;
    }

}

/*
 * Holds one deal item as Gson fills it from JSON: identifiers, category, price and discount,
 * optional coordinates, phone, frequency, publish and unpublish times, flags, a merchant, media
 * and a list of details. Each field's JSON key is set by SerializedName, and Expose keeps the
 * field when Gson is configured to handle only exposed fields. Item$$Parcelable copies the object
 * through the no-argument constructor, the getters and the setters, so a field added here also
 * needs a matching step there.
 */
package com.welletra.catalog.models.dealsSubItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Item {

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
	 * Discount and price are plain doubles, so a value absent from the JSON leaves 0.0, which
	 * cannot be told apart from a real zero.
	 */
	@SerializedName("Discount")
	@Expose
	public double discount;

	@SerializedName("Price")
	@Expose
	public double price;

	/**
	 * Latitude and longitude are boxed Long, so an absent value stays null. Item$$Parcelable
	 * writes a marker before each one to keep that null across a Parcel.
	 */
	@SerializedName("Latitude")
	@Expose
	public Long latitude;

	@SerializedName("Longitude")
	@Expose
	public Long longitude;

	@SerializedName("Phone")
	@Expose
	public String phone;

	/**
	 * Frequency and the two dates are primitive longs and stay 0 when the JSON lacks them.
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
	 * Starts as an empty list. setDetails, withDetails and the full constructor store the given
	 * list as is, null included, and Item$$Parcelable reads back null when it wrote null.
	 */
	@SerializedName("Details")
	@Expose
	public ArrayList<Detail> details = new ArrayList<Detail>();

	/**
	 * Merchant and media are stored as the references passed in; the setters do not copy them.
	 */
	@SerializedName("Merchant")
	@Expose
	public Merchant merchant;

	/**
	 * The three flags stay false when the JSON omits them, and they cross a Parcel as 1 or 0.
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

	@SerializedName("Related")
	@Expose
	public String related;

	@SerializedName("FriendlyUrl")
	@Expose
	public String friendlyUrl;

	public Item() {
	}

	public void setMedia(Media media) {
		this.media = media;
	}

	public Media getMedia() {
		return media;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getGuid() {
		return guid;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryGuid(String categoryGuid) {
		this.categoryGuid = categoryGuid;
	}

	public String getCategoryGuid() {
		return categoryGuid;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public double getDiscount() {
		return discount;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getPrice() {
		return price;
	}

	/**
	 * Accepts null, which Item$$Parcelable keeps across a Parcel as a -1 marker.
	 */
	public void setLatitude(Long latitude) {
		this.latitude = latitude;
	}

	public Long getLatitude() {
		return latitude;
	}

	public void setLongitude(Long longitude) {
		this.longitude = longitude;
	}

	public Long getLongitude() {
		return longitude;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPhone() {
		return phone;
	}

	public void setFrequency(long frequency) {
		this.frequency = frequency;
	}

	public long getFrequency() {
		return frequency;
	}

	public void setPublishDate(long publishDate) {
		this.publishDate = publishDate;
	}

	public long getPublishDate() {
		return publishDate;
	}

	public void setUnPublishDate(long unPublishDate) {
		this.unPublishDate = unPublishDate;
	}

	public long getUnPublishDate() {
		return unPublishDate;
	}

	/**
	 * Stores the list itself, so later changes by the caller show up in this Item. Passing null
	 * replaces the empty default.
	 */
	public void setDetails(ArrayList<Detail> details) {
		this.details = details;
	}

	public ArrayList<Detail> getDetails() {
		return details;
	}

	public void setMerchant(Merchant merchant) {
		this.merchant = merchant;
	}

	public Merchant getMerchant() {
		return merchant;
	}

	public void setIsLiked(boolean isLiked) {
		this.isLiked = isLiked;
	}

	public boolean isIsLiked() {
		return isLiked;
	}

	public void setIsReported(boolean isReported) {
		this.isReported = isReported;
	}

	public boolean isIsReported() {
		return isReported;
	}

	public void setIsFeatured(boolean isFeatured) {
		this.isFeatured = isFeatured;
	}

	public boolean isIsFeatured() {
		return isFeatured;
	}

	public void setRelated(String related) {
		this.related = related;
	}

	public String getRelated() {
		return related;
	}

	public void setFriendlyUrl(String friendlyUrl) {
		this.friendlyUrl = friendlyUrl;
	}

	public String getFriendlyUrl() {
		return friendlyUrl;
	}

	/**
	 * Each with method assigns one field exactly as its setter does and returns this. For example,
	 * new Item().withPrice(10.0).withDiscount(2.0) leaves price 10.0 and discount 2.0 on the same
	 * instance.
	 */
	public Item withMedia(Media media) {
		this.media = media;
		return this;
	}

	public Item withTag(String tag) {
		this.tag = tag;
		return this;
	}

	public Item withGuid(String guid) {
		this.guid = guid;
		return this;
	}

	public Item withCategoryName(String categoryName) {
		this.categoryName = categoryName;
		return this;
	}

	public Item withCategoryGuid(String categoryGuid) {
		this.categoryGuid = categoryGuid;
		return this;
	}

	public Item withDiscount(double discount) {
		this.discount = discount;
		return this;
	}

	public Item withPrice(double price) {
		this.price = price;
		return this;
	}

	public Item withLatitude(Long latitude) {
		this.latitude = latitude;
		return this;
	}

	public Item withLongitude(Long longitude) {
		this.longitude = longitude;
		return this;
	}

	public Item withPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public Item withFrequency(long frequency) {
		this.frequency = frequency;
		return this;
	}

	public Item withPublishDate(long publishDate) {
		this.publishDate = publishDate;
		return this;
	}

	public Item withUnPublishDate(long unPublishDate) {
		this.unPublishDate = unPublishDate;
		return this;
	}

	public Item withDetails(ArrayList<Detail> details) {
		this.details = details;
		return this;
	}

	public Item withMerchant(Merchant merchant) {
		this.merchant = merchant;
		return this;
	}

	public Item withIsLiked(boolean isLiked) {
		this.isLiked = isLiked;
		return this;
	}

	public Item withIsReported(boolean isReported) {
		this.isReported = isReported;
		return this;
	}

	public Item withIsFeatured(boolean isFeatured) {
		this.isFeatured = isFeatured;
		return this;
	}

	public Item withRelated(String related) {
		this.related = related;
		return this;
	}

	public Item withFriendlyUrl(String friendlyUrl) {
		this.friendlyUrl = friendlyUrl;
		return this;
	}

	/**
	 * Sets all twenty fields from its arguments with no checks. Passing null for details leaves
	 * the list null instead of the empty default.
	 */
	public Item(Media media, String tag, String guid, String categoryName, String categoryGuid, double discount, double price, Long latitude, Long longitude, String phone, long frequency, long publishDate, long unPublishDate, ArrayList<Detail> details, Merchant merchant, boolean isLiked, boolean isReported, boolean isFeatured, String related, String friendlyUrl) {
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
}

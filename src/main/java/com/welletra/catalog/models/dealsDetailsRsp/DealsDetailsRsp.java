/*
 * Holds the details of one deal as Gson decodes them from JSON. DealsDetailsRsp$$Parcelable
 * carries it between Android components by reading and writing every field through the getters and
 * setters here. @SerializedName ties each field to its capitalised JSON key, and @Expose marks it
 * for Gson setups that include only exposed fields. Setters and with* methods both assign in
 * place; the with* forms return this, so calls can be chained on one object. Two getters swap null
 * for a new empty object, and that changes what the parcel wrapper writes.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DealsDetailsRsp {

    /**
     * Fields are public, so code that reads them directly gets the stored null rather than what
     * getGallery and getDetails substitute.
     */
    @SerializedName("Gallery")
    @Expose
    public Gallery gallery;
    @SerializedName("ShareUrl")
    @Expose
    public String shareUrl;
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
     * Price and discount are stored as given. Nothing here rounds them or checks their range, and
     * the parcel carries them as doubles.
     */
    @SerializedName("Discount")
    @Expose
    public double discount;
    @SerializedName("Price")
    @Expose
    public double price;
    @SerializedName("Latitude")
    @Expose
    public double latitude;
    @SerializedName("Longitude")
    @Expose
    public double longitude;
    @SerializedName("Phone")
    @Expose
    public String phone;
    @SerializedName("Frequency")
    @Expose
    public long frequency;
    /**
     * PublishDate and UnPublishDate are plain longs. Nothing in this class checks their order or
     * range.
     */
    @SerializedName("PublishDate")
    @Expose
    public long publishDate;
    @SerializedName("UnPublishDate")
    @Expose
    public long unPublishDate;
    /**
     * Starts as an empty list when the object comes from the no-arg constructor. It becomes null
     * only through setDetails, withDetails or the full constructor, and getDetails hides that null
     * from callers.
     */
    @SerializedName("Details")
    @Expose
    public ArrayList<Detail> details = new ArrayList<Detail>();
    @SerializedName("Merchant")
    @Expose
    public Merchant merchant;
    /**
     * The three flags are false until set. The parcel wrapper stores each one as 1 or 0.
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
     * Also starts as an empty list. getRelated returns it unchanged, so once it has been set to
     * null, callers and the parcel wrapper see null.
     */
    @SerializedName("Related")
    @Expose
    public ArrayList<Related> related = new ArrayList<Related>();
    @SerializedName("FriendlyUrl")
    @Expose
    public String friendlyUrl;

    /**
     * userGuid is not a parameter of the full constructor, so an object built that way keeps it
     * null until setUserGuid is called.
     */
    @SerializedName("UserGuid")
    @Expose
    public String userGuid;

    /**
     * No args constructor for use in serialization
     * 
     */
    public DealsDetailsRsp() {
    }

    /**
     * Takes 21 values and assigns each directly, with no copies or null checks. The lists passed
     * in are shared with the caller, and passing null replaces the empty default lists.
     */
    public DealsDetailsRsp(Gallery gallery, String shareUrl, String tag, String guid, String categoryName, String categoryGuid, double discount, double price, double latitude, double longitude, String phone, long frequency, long publishDate, long unPublishDate, ArrayList<Detail> details, Merchant merchant, boolean isLiked, boolean isReported, boolean isFeatured, ArrayList<Related> related, String friendlyUrl) {
        this.gallery = gallery;
        this.shareUrl = shareUrl;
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
     * @return
     *     The categoryGuid
     */
    public String getCategoryGuid() {
        // DealsDetailsRsp$$Parcelable calls these getters and setters by name, so renaming one
        // means changing the wrapper too.
        return categoryGuid;
    }

    /**
     * @param categoryGuid
     *     The CategoryGuid
     */
    public void setCategoryGuid(String categoryGuid) {
        this.categoryGuid = categoryGuid;
    }

    /**
     * Changes this object and returns it, not a copy. For example, new
     * DealsDetailsRsp().withGuid(g).withTag(t) gives one object with both fields set.
     */
    public DealsDetailsRsp withCategoryGuid(String categoryGuid) {
        this.categoryGuid = categoryGuid;
        return this;
    }

    /**
     * @return
     *     The categoryName
     */
    public String getCategoryName() {
        return categoryName;
    }

    /**
     * @param categoryName
     *     The CategoryName
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public DealsDetailsRsp withCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    /**
     * @return
     *     The details, or an empty list if none are set
     */
    public ArrayList<Detail> getDetails() {
    	// While the field is null, each call returns a new empty list that is never stored. Items
    	// added to it are lost and the field stays null. A non-null field is returned as is, so
    	// changes to it change this object.
    	if(details == null){
    		return new ArrayList<>();
    	}
        return details;
    }

    /**
     * @param details
     *     The Details
     */
    public void setDetails(ArrayList<Detail> details) {
        // Stores the reference given, including null. Later calls to getDetails then return an
        // empty list instead.
        this.details = details;
    }

    public DealsDetailsRsp withDetails(ArrayList<Detail> details) {
        this.details = details;
        return this;
    }

    /**
     * @return
     *     The discount
     */
    public double getDiscount() {
        return discount;
    }

    /**
     * @param discount
     *     The Discount
     */
    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public DealsDetailsRsp withDiscount(double discount) {
        this.discount = discount;
        return this;
    }

    /**
     * @return
     *     The frequency
     */
    public long getFrequency() {
        return frequency;
    }

    /**
     * @param frequency
     *     The Frequency
     */
    public void setFrequency(long frequency) {
        this.frequency = frequency;
    }

    public DealsDetailsRsp withFrequency(long frequency) {
        this.frequency = frequency;
        return this;
    }

    public String getFriendlyUrl() {
        return friendlyUrl;
    }

    public void setFriendlyUrl(String friendlyUrl) {
        this.friendlyUrl = friendlyUrl;
    }

    public DealsDetailsRsp withFriendlyUrl(String friendlyUrl) {
        this.friendlyUrl = friendlyUrl;
        return this;
    }

    /**
     * @return
     *     The gallery, or an empty one if none is set
     */
    public Gallery getGallery() {
    	// Same pattern as getDetails: while the field is null, each call builds a new Gallery that
    	// is never stored. Two calls return different objects, and the parcel wrapper always gets
    	// a Gallery.
    	if(gallery == null){
    		return new Gallery();
    	}
        return gallery;
    }

    /**
     * @param gallery
     *     The Gallery
     */
    public void setGallery(Gallery gallery) {
        this.gallery = gallery;
    }

    public DealsDetailsRsp withGallery(Gallery gallery) {
        this.gallery = gallery;
        return this;
    }

    /**
     * @return
     *     The guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     * @param guid
     *     The Guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public DealsDetailsRsp withGuid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * @return
     *     The isFeatured
     */
    public boolean isIsFeatured() {
        return isFeatured;
    }

    /**
     * @param isFeatured
     *     The IsFeatured
     */
    public void setIsFeatured(boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    public DealsDetailsRsp withIsFeatured(boolean isFeatured) {
        this.isFeatured = isFeatured;
        return this;
    }

    /**
     * The parcel wrapper reads this flag through isIsLiked and restores it through setIsLiked.
     */
    public boolean isIsLiked() {
        return isLiked;
    }

    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public DealsDetailsRsp withIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
        return this;
    }

    public boolean isIsReported() {
        return isReported;
    }

    public void setIsReported(boolean isReported) {
        this.isReported = isReported;
    }

    public DealsDetailsRsp withIsReported(boolean isReported) {
        this.isReported = isReported;
        return this;
    }

    /**
     * @return
     *     The latitude
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * @param latitude
     *     The Latitude
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public DealsDetailsRsp withLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    /**
     * @return
     *     The longitude
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * @param longitude
     *     The Longitude
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public DealsDetailsRsp withLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    /**
     * @return
     *     The merchant
     */
    public Merchant getMerchant() {
        // No null substitution here, unlike getGallery. A missing merchant comes back as null and
        // is handed as is to Merchant$$Parcelable.
        return merchant;
    }

    /**
     * @param merchant
     *     The Merchant
     */
    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }

    public DealsDetailsRsp withMerchant(Merchant merchant) {
        this.merchant = merchant;
        return this;
    }

    /**
     * @return
     *     The phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * @param phone
     *     The Phone
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public DealsDetailsRsp withPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * @return
     *     The price
     */
    public double getPrice() {
        return price;
    }

    /**
     * @param price
     *     The Price
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public DealsDetailsRsp withPrice(double price) {
        this.price = price;
        return this;
    }

    /**
     * @return
     *     The publishDate
     */
    public long getPublishDate() {
        return publishDate;
    }

    /**
     * @param publishDate
     *     The PublishDate
     */
    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public DealsDetailsRsp withPublishDate(long publishDate) {
        this.publishDate = publishDate;
        return this;
    }

    /**
     * Returns the field unchanged, null included. The parcel wrapper writes a null list as size
     * -1.
     */
    public ArrayList<Related> getRelated() {
        return related;
    }

    public void setRelated(ArrayList<Related> related) {
        this.related = related;
    }

    /**
     * Stores the given list by reference and returns this object for chaining.
     */
    public DealsDetailsRsp withRelated(ArrayList<Related> related) {
        this.related = related;
        return this;
    }

    /**
     * @return
     *     The shareUrl
     */
    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * @param shareUrl
     *     The ShareUrl
     */
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public DealsDetailsRsp withShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    /**
     * @return
     *     The tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * @param tag
     *     The Tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public DealsDetailsRsp withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * @return
     *     The unPublishDate
     */
    public long getUnPublishDate() {
        return unPublishDate;
    }

    /**
     * @param unPublishDate
     *     The UnPublishDate
     */
    public void setUnPublishDate(long unPublishDate) {
        this.unPublishDate = unPublishDate;
    }

    public DealsDetailsRsp withUnPublishDate(long unPublishDate) {
        this.unPublishDate = unPublishDate;
        return this;
    }


    /**
     * userGuid has a getter and setter but no with* form, so it cannot be set in a with* chain.
     */
    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

}

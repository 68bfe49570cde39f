/*
 * Describes one listing as Gson maps it from keys such as Guid, Gallery, Vendor and Attributes.
 * Most members only hold values. The few with logic are the null-to-empty getters for
 * ShowPhoneCount and AddedToWishList, and getIsActive, which takes activity from statusTag rather
 * than from the IsActive key. A missing key leaves the nested Gallery or Vendor reference null, so
 * callers check it before reading through it.
 */
package com.welletra.buyandsell.models.response;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryDetailsResponse {

    @Expose
    @SerializedName("AddedToWishList")
    public String addedToWishList;
    @Expose
    @SerializedName("BoostRange")
    public String boostRange;
    /**
     * Boxed, so an absent CanBoost stays null, and unboxing it into a boolean would throw
     * NullPointerException.
     */
    @Expose
    @SerializedName("CanBoost")
    public Boolean canBoost;
    /**
     * Primitive long: a missing Date key leaves 0, so getDate never returns null, but 0 cannot be
     * told apart from absence.
     */
    @Expose
    @SerializedName("Date")
    public long date;
    @Expose
    @SerializedName("EntityTag")
    public String entityTag;
    @Expose
    @SerializedName("FeaturedOn")
    public Integer featuredOn;
    @Expose
    @SerializedName("FriendlyUrl")
    public String friendlyUrl;
    @Expose
    @SerializedName("Gallery")
    public Gallery gallery;
    @Expose
    @SerializedName("Guid")
    public String guid;
    /**
     * Filled from IsActive, but getIsActive overwrites this field whenever statusTag is non-empty.
     * The JSON value survives only while statusTag is null or empty.
     */
    @Expose
    @SerializedName("IsActive")
    public Boolean isActive;
    @Expose
    @SerializedName("IsFeatured")
    public Boolean isFeatured;
    @Expose
    @SerializedName("IsLiked")
    public Boolean isLiked;
    @Expose
    @SerializedName("IsReported")
    public Boolean isReported;
    @Expose
    @SerializedName("RejectedReason")
    public String rejectedReason;
    @Expose
    @SerializedName("ShareUrl")
    public String shareUrl;
    @SerializedName("StatusTag")
    public String statusTag;
    @Expose
    @SerializedName("UnFeaturedOn")
    public Integer unFeaturedOn;
    @Expose
    @SerializedName("Vendor")
    public Vendor vendor;
    @Expose
    @SerializedName("ViewCount")
    public Integer viewCount;

    /**
     * Turns a null count into an empty string so it can be shown directly. Any non-null value,
     * including an empty one, is returned unchanged.
     */
    public String getShowPhoneCount() {
        return showPhoneCount == null ? "" : showPhoneCount;
    }

    @Expose
    @SerializedName("ShowPhoneCount")
    public String showPhoneCount;

    /**
     * Same null-to-empty rule as getShowPhoneCount, so callers see "" rather than null.
     */
    public String getAddedToWishList() {
        return addedToWishList == null ? "" : addedToWishList;
    }

    @Expose
    @SerializedName("Attributes")
    public List<Attribute> attributes = null;

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public String getBoostRange() {
        return boostRange;
    }

    public Boolean getCanBoost() {
        return canBoost;
    }

    public long getDate() {
        return date;
    }

    public String getEntityTag() {
        return entityTag;
    }

    public Integer getFeaturedOn() {
        return featuredOn;
    }

    public String getFriendlyUrl() {
        return friendlyUrl;
    }

    public Gallery getGallery() {
        return gallery;
    }

    public String getGuid() {
        return guid;
    }

    // Active unless the status tag says "DISABLED"; a missing tag counts as active.
    public Boolean getIsActive() {
        // A null or empty tag returns true without touching the isActive field, so any stored
        // isActive is left as it is.
        if (TextUtils.isEmpty(statusTag)) {
            return true;
        }
        // The result is also written to isActive, replacing anything set by setIsActive or by
        // Gson. The comparison is case-sensitive: "DISABLED" gives false, while "disabled" or
        // "PENDING" give true.
        isActive = !statusTag.equals("DISABLED");
        return isActive;
    }

    public Boolean getIsFeatured() {
        return isFeatured;
    }

    public Boolean getIsLiked() {
        return isLiked;
    }

    public Boolean getIsReported() {
        return isReported;
    }

    public String getRejectedReason() {
        return rejectedReason;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getStatusTag() {
        return statusTag;
    }

    public Integer getUnFeaturedOn() {
        return unFeaturedOn;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setAddedToWishList(String addedToWishList) {
        this.addedToWishList = addedToWishList;
    }

    public void setAttributes(List<Attribute> attributes) {
        this.attributes = attributes;
    }

    public void setBoostRange(String boostRange) {
        this.boostRange = boostRange;
    }

    public void setCanBoost(Boolean canBoost) {
        this.canBoost = canBoost;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setEntityTag(String entityTag) {
        this.entityTag = entityTag;
    }

    public void setFeaturedOn(Integer featuredOn) {
        this.featuredOn = featuredOn;
    }

    public void setFriendlyUrl(String friendlyUrl) {
        this.friendlyUrl = friendlyUrl;
    }

    public void setGallery(Gallery gallery) {
        this.gallery = gallery;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * getIsActive reports this value only while statusTag is null or empty. Otherwise the next
     * getIsActive call replaces it.
     */
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsFeatured(Boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    public void setIsLiked(Boolean isLiked) {
        this.isLiked = isLiked;
    }

    public void setIsReported(Boolean isReported) {
        this.isReported = isReported;
    }

    public void setRejectedReason(String rejectedReason) {
        this.rejectedReason = rejectedReason;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStatusTag(String statusTag) {
        this.statusTag = statusTag;
    }

    public void setUnFeaturedOn(Integer unFeaturedOn) {
        this.unFeaturedOn = unFeaturedOn;
    }

    public void setVendor(Vendor vendor) {
        this.vendor = vendor;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public void setShowPhoneCount(String showPhoneCount) {
        this.showPhoneCount = showPhoneCount;
    }
}

/*
 * Holds one ad as Gson reads it from JSON, with each field bound to its capitalized JSON key
 * through @SerializedName and read through plain getters and setters. Instances sit inside
 * AdResponse.ads and carry their own list of Detail entries.
 */
package com.welletra.ads.models.body;

import com.welletra.member.model.responses.menu.Detail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable lets whole ads go through Java serialization, which succeeds at runtime only if
 * every Detail held in details is serializable as well.
 */
public class Ad implements Serializable {

    @SerializedName("AdvertiserID")
    @Expose
    public String advertiserID;
    /**
     * Counts are boxed Integers, so a key missing from the JSON leaves null rather than zero, and
     * callers that unbox them must check first.
     */
    @SerializedName("ClickCount")
    @Expose
    public Integer clickCount;
    /**
     * Null unless the JSON supplies Details; getDetails returns that null as is.
     */
    @SerializedName("Details")
    @Expose
    public ArrayList<Detail> details = null;
    @SerializedName("ExternalLink")
    @Expose
    public String externalLink;
    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("ResourceGuid")
    @Expose
    public String resourceGuid;
    @SerializedName("ResourceListTag")
    @Expose
    public String resourceListTag;
    @SerializedName("ResourceType")
    @Expose
    public Integer resourceType;
    @SerializedName("ShortURL")
    @Expose
    public String shortURL;
    @SerializedName("ViewCount")
    @Expose
    public Integer viewCount;

    public String getAdvertiserID() {
        return advertiserID;
    }

    public void setAdvertiserID(String advertiserID) {
        this.advertiserID = advertiserID;
    }

    public Integer getClickCount() {
        return clickCount;
    }

    public void setClickCount(Integer clickCount) {
        this.clickCount = clickCount;
    }

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getResourceGuid() {
        return resourceGuid;
    }

    public void setResourceGuid(String resourceGuid) {
        this.resourceGuid = resourceGuid;
    }

    public String getResourceListTag() {
        return resourceListTag;
    }

    public void setResourceListTag(String resourceListTag) {
        this.resourceListTag = resourceListTag;
    }

    public Integer getResourceType() {
        return resourceType;
    }

    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    public String getShortURL() {
        return shortURL;
    }

    public void setShortURL(String shortURL) {
        this.shortURL = shortURL;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

}

/*
 * Carries the parameters of a paged search: category guids, country, optional coordinates, query
 * text, sort tag, page number and size, and user and vendor guids. Gson maps each field to the
 * capitalized JSON key in its @SerializedName. SearchReq$$Parcelable moves the object between
 * Android components through the getters and setters here. The with methods set a field and return
 * this, so a request can be built in one chained expression.
 */
package com.welletra.catalog.models.dealsSubItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchReq {

    /**
     * Starts as an empty list rather than null, so a request built with the no-arg constructor
     * serializes an empty array until replaced; the constructor and setter store the caller's list
     * itself, not a copy.
     */
    @SerializedName("CategoryGuid")
    @Expose
    public ArrayList<String> categoryGuid = new ArrayList<String>();
    @SerializedName("CountryISO")
    @Expose
    public String countryISO;
    /**
     * Boxed Double so a coordinate can be left unset; Gson's default configuration omits null
     * fields from its output, and the parcel wrapper writes a -1 marker for them.
     */
    @SerializedName("Latitude")
    @Expose
    public Double latitude;
    @SerializedName("Longitude")
    @Expose
    public Double longitude;
    /**
     * pageNumber and pageSize are primitives, so when never set they hold 0, and Gson writes them
     * even then.
     */
    @SerializedName("PageNumber")
    @Expose
    public long pageNumber;
    @SerializedName("PageSize")
    @Expose
    public int pageSize;
    @SerializedName("Query")
    @Expose
    public String query;
    @SerializedName("SortTag")
    @Expose
    public String sortTag;
    @SerializedName("UserGuid")
    @Expose
    public String userGuid;
    /**
     * Null, the same as Java's default; it is not a constructor parameter, so it stays null after
     * construction until setVendorGuid or a direct field assignment gives it a value.
     */
    @SerializedName("VendorGuid")
    @Expose
    public String vendorGuid=null ;

    /**
     * No args constructor for use in serialization
     *
     */
    public SearchReq() {
    }

    /**
     *
     * @param pageNumber
     * @param latitude
     * @param query
     * @param countryISO
     * @param userGuid
     * @param longitude
     * @param pageSize
     * @param categoryGuid
     * @param sortTag
     */
    public SearchReq(ArrayList<String> categoryGuid, String countryISO, Double latitude, Double longitude, long pageNumber, int pageSize, String query, String sortTag, String userGuid) {
        // Values are stored as given, so passing a null categoryGuid here replaces the empty
        // default with null, which the parcel wrapper then encodes as -1.
        this.categoryGuid = categoryGuid;
        this.countryISO = countryISO;
        this.latitude = latitude;
        this.longitude = longitude;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.query = query;
        this.sortTag = sortTag;
        this.userGuid = userGuid;
    }

    /**
     *
     * @return
     * The categoryGuid
     */
    public ArrayList<String> getCategoryGuid() {
        return categoryGuid;
    }

    /**
     *
     * @return
     * The countryISO
     */
    public String getCountryISO() {
        return countryISO;
    }

    /**
     *
     * @return
     * The latitude
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     *
     * @return
     * The longitude
     */
    public Double getLongitude() {
        return longitude;
    }

    /**
     *
     * @return
     * The pageNumber
     */
    public long getPageNumber() {
        return pageNumber;
    }

    /**
     *
     * @return
     * The pageSize
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     *
     * @return
     * The query
     */
    public String getQuery() {
        return query;
    }

    /**
     *
     * @return
     * The sortTag
     */
    public String getSortTag() {
        return sortTag;
    }

    /**
     *
     * @return
     * The userGuid
     */
    public String getUserGuid() {
        return userGuid;
    }

    /**
     *
     * @param categoryGuid
     * The categoryGuid
     */
    public void setCategoryGuid(ArrayList<String> categoryGuid) {
        this.categoryGuid = categoryGuid;
    }

    /**
     *
     * @param countryISO
     * The countryISO
     */
    public void setCountryISO(String countryISO) {
        this.countryISO = countryISO;
    }

    /**
     *
     * @param latitude
     * The latitude
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     *
     * @param longitude
     * The longitude
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     *
     * @param pageNumber
     * The pageNumber
     */
    public void setPageNumber(long pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     *
     * @param pageSize
     * The pageSize
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     *
     * @param query
     * The query
     */
    public void setQuery(String query) {
        this.query = query;
    }

    /**
     *
     * @param sortTag
     * The sortTag
     */
    public void setSortTag(String sortTag) {
        this.sortTag = sortTag;
    }

    /**
     *
     * @param userGuid
     * The userGuid
     */
    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    /**
     * SearchReq$$Parcelable reads this when writing, so vendorGuid survives a parcel round trip
     * even though the constructor never sets it.
     */
    public String getVendorGuid() {
        return vendorGuid;
    }

    public void setVendorGuid(String vendorGuid) {
        this.vendorGuid = vendorGuid;
    }

    /**
     * Each with method changes this instance and returns it without making a copy, so chaining on
     * a shared request changes it for every holder.
     */
    public SearchReq withCategoryGuid(ArrayList<String> categoryGuid) {
        this.categoryGuid = categoryGuid;
        return this;
    }

    public SearchReq withCountryISO(String countryISO) {
        this.countryISO = countryISO;
        return this;
    }

    public SearchReq withLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public SearchReq withLongitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public SearchReq withPageNumber(long pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public SearchReq withPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SearchReq withQuery(String query) {
        this.query = query;
        return this;
    }

    public SearchReq withSortTag(String sortTag) {
        this.sortTag = sortTag;
        return this;
    }

    public SearchReq withUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

}

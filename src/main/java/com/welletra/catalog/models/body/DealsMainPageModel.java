/*
 * Carries the request fields for one page of deals: a category, a page number and size, a user and
 * a country code, serialized by Gson under capitalized keys. Callers either pass all five values
 * to the full constructor or start from the no-argument constructor and use the with* methods,
 * which change the object in place and return it.
 */
package com.welletra.catalog.models.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DealsMainPageModel {

    @SerializedName("CategoryGuid")
    @Expose
    public String categoryGuid;
    /**
     * pageNumber and pageSize are primitive longs, so an object built with the no-argument
     * constructor sends 0 for both unless they are set; nothing here checks that they are
     * positive.
     */
    @SerializedName("PageNumber")
    @Expose
    public long pageNumber;
    @SerializedName("PageSize")
    @Expose
    public long pageSize;
    @SerializedName("UserGuid")
    @Expose
    public String userGuid;
    @SerializedName("CountryISO")
    @Expose
    public String countryISO;

    /**
     * Leaves every field at its default, null for the strings and 0 for the longs.
     */
    public DealsMainPageModel() {
    }

    /**
     * Arguments follow field order; pageNumber comes before pageSize and both are long, so passing
     * them swapped still compiles.
     */
    public DealsMainPageModel(String categoryGuid, long pageNumber, long pageSize, String userGuid, String countryISO) {
        this.categoryGuid = categoryGuid;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.userGuid = userGuid;
        this.countryISO = countryISO;
    }

    /**
     * 
     * @return
     *     The categoryGuid
     */
    public String getCategoryGuid() {
        return categoryGuid;
    }

    /**
     * 
     * @param categoryGuid
     *     The CategoryGuid
     */
    public void setCategoryGuid(String categoryGuid) {
        this.categoryGuid = categoryGuid;
    }

    public DealsMainPageModel withCategoryGuid(String categoryGuid) {
        this.categoryGuid = categoryGuid;
        return this;
    }

    /**
     * 
     * @return
     *     The pageNumber
     */
    public long getPageNumber() {
        return pageNumber;
    }

    /**
     * 
     * @param pageNumber
     *     The PageNumber
     */
    public void setPageNumber(long pageNumber) {
        this.pageNumber = pageNumber;
    }

    public DealsMainPageModel withPageNumber(long pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * 
     * @return
     *     The pageSize
     */
    public long getPageSize() {
        return pageSize;
    }

    /**
     * 
     * @param pageSize
     *     The PageSize
     */
    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public DealsMainPageModel withPageSize(long pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * 
     * @return
     *     The userGuid
     */
    public String getUserGuid() {
        return userGuid;
    }

    /**
     * 
     * @param userGuid
     *     The UserGuid
     */
    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public DealsMainPageModel withUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    /**
     *
     * @return
     *     The countryISO
     */
    public String getCountryISO() {
        return countryISO;
    }

    /**
     *
     * @param countryISO
     *     The CountryISO
     */
    public void setCountryISO(String countryISO) {
        this.countryISO = countryISO;
    }

    /**
     * Like the other with* methods, this returns the same instance, so new
     * DealsMainPageModel().withPageNumber(1).withPageSize(20) builds one object with both values
     * set.
     */
    public DealsMainPageModel withCountryISO(String countryISO) {
        this.countryISO = countryISO;
        return this;
    }
}

/*
 * Holds a merchant's guid, coordinates, phone and Detail_ list, with Gson mapping each field from
 * the capitalised JSON key named in its annotation. Setters and chainable with-methods assign
 * fields directly, with no checks or copying.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Merchant {

    /**
     * Starts as an empty list, but the four-argument constructor, setDetails or withDetails can
     * set it to null, which Merchant$$Parcelable writes as a count of -1.
     */
    @SerializedName("Details")
    @Expose
    public ArrayList<Detail_> details = new ArrayList<Detail_>();
    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("Latitude")
    @Expose
    public double latitude;
    @SerializedName("Longitude")
    @Expose
    public double longitude;
    @SerializedName("Phone")
    public String phone;

    /**
     * No args constructor for use in serialization
     *
     */
    public Merchant() {
    }

    /**
     * Takes the list as given and assigns it without copying, leaving phone null.
     */
    public Merchant(ArrayList<Detail_> details, String guid, double latitude, double longitude) {
        this.details = details;
        this.guid = guid;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     *
     * @return
     * The details
     */
    public ArrayList<Detail_> getDetails() {
        return details;
    }

    /**
     *
     * @param details
     * The Details
     */
    public void setDetails(ArrayList<Detail_> details) {
        this.details = details;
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
     * The latitude
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     *
     * @param latitude
     * The Latitude
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     *
     * @return
     * The longitude
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     *
     * @param longitude
     * The Longitude
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Each with-method sets one field and returns this, so calls chain: new
     * Merchant().withGuid(id).withLatitude(1.5) yields one object with both set.
     */
    public Merchant withDetails(ArrayList<Detail_> details) {
        this.details = details;
        return this;
    }

    public Merchant withGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public Merchant withLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public Merchant withLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

}

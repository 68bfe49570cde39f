/*
 * Holds a merchant's guid, coordinates and list of Detail_ entries. Gson annotations map the
 * fields to JSON keys, and Merchant$$Parcelable carries the object between Android components.
 */
package com.welletra.catalog.models.dealsSubItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Merchant {

    /**
     * Starts as an empty list, so a Merchant built with the no-arg constructor returns a non-null
     * list from getDetails until null is set explicitly.
     */
    @SerializedName("Details")
    @Expose
    public ArrayList<Detail_> details = new ArrayList<Detail_>();
    @SerializedName("Guid")
    @Expose
    public String guid;
    /**
     * Primitive doubles default to 0.0 and cannot be null, so a coordinate absent from the JSON
     * reads the same as a real 0.0.
     */
    @SerializedName("Latitude")
    @Expose
    public double latitude;
    @SerializedName("Longitude")
    @Expose
    public double longitude;

    /**
     * No args constructor for use in serialization
     *
     */
    public Merchant() {
    }

    /**
     *
     * @param details
     * @param longitude
     * @param guid
     * @param latitude
     */
    public Merchant(ArrayList<Detail_> details, String guid, double latitude, double longitude) {
        // The caller's list is stored as is, not copied, so later changes to it show through
        // getDetails; passing null leaves details null.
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
     * @return
     * The guid
     */
    public String getGuid() {
        return guid;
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
     * @return
     * The longitude
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     *
     * @param details
     * The details
     */
    public void setDetails(ArrayList<Detail_> details) {
        this.details = details;
    }

    /**
     *
     * @param guid
     * The guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     *
     * @param latitude
     * The latitude
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     *
     * @param longitude
     * The longitude
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Each with method sets its field and returns this, so calls can be chained on one instance.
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

/*
 * Holds the merchant type used by Related, with Gson mapping its guid, coordinates and Detail___
 * list from the JSON keys in the annotations. It matches Merchant except for the list element type
 * and the absence of a phone field. All setters and with-methods assign directly.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Merchant_ {

    /**
     * Defaults to an empty list; the constructor, setDetails or withDetails can replace it with
     * null.
     */
    @SerializedName("Details")
    @Expose
    public ArrayList<Detail___> details = new ArrayList<Detail___>();
    @SerializedName("Guid")
    @Expose
    public String guid;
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
    public Merchant_() {
    }

    /**
     * Stores the given list reference as is, so a caller changing that list later also changes
     * this object's details.
     */
    public Merchant_(ArrayList<Detail___> details, String guid, double latitude, double longitude) {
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
    public ArrayList<Detail___> getDetails() {
        // Returns the stored list itself, so edits through it change this object.
        return details;
    }

    /**
     *
     * @param details
     * The Details
     */
    public void setDetails(ArrayList<Detail___> details) {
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
     * Returns this after assigning, so setters can be chained, e.g. new
     * Merchant_().withLatitude(1.5).withLongitude(2.5).
     */
    public Merchant_ withDetails(ArrayList<Detail___> details) {
        this.details = details;
        return this;
    }

    public Merchant_ withGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public Merchant_ withLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public Merchant_ withLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

}

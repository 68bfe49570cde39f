/*
 * Maps the merchant nested inside a catalog item: a guid, float coordinates and localized details.
 * Guid, Latitude and Longitude have no annotations, so Gson reads them by their exact field names.
 */
package com.welletra.catalog.models.response.catelog;

import com.welletra.member.model.responses.menu.Detail;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Merchant {
    public String Guid;
    public float Latitude;
    public float Longitude;
    @SerializedName("Details")
    public ArrayList<Detail> details;

    /**
     * Starting with an empty details list means getDetails() returns a non-null list when the JSON
     * omits Details.
     */
    public Merchant() {
        details = new ArrayList<>();
    }

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public String getGuid() {
        return Guid;
    }

    public float getLatitude() {
        return Latitude;
    }

    public float getLongitude() {
        return Longitude;
    }

    public void setDetails(final ArrayList<Detail> details) {
        this.details = details;
    }

    public void setGuid(final String guid) {
        Guid = guid;
    }

    public void setLatitude(final float latitude) {
        Latitude = latitude;
    }

    public void setLongitude(final float longitude) {
        Longitude = longitude;
    }

}

/*
 * Body for a merchant with no Gson annotations, so under Gson's default naming its capitalized
 * field names are the JSON keys, for example "Latitude". Details holds a list of MerchantDetails
 * entries.
 */
package com.welletra.buyandsell.models.response.offer;

import java.util.ArrayList;

public class MerchantBody {

    /**
     * Starts as an empty list, so getDetails returns a list that callers can add to; it is null
     * only after setDetails(null) or a JSON null.
     */
    public ArrayList<MerchantDetails> Details = new ArrayList<>();
    /**
     * A primitive float, so an unset coordinate reads 0.0, which cannot be told apart from a real
     * zero.
     */
    public float Latitude;
    public float Longitude;
    public String MediaGuid;
    public String Phone;

    public MerchantBody() {
    }

    public ArrayList<MerchantDetails> getDetails() {
        return this.Details;
    }

    public float getLatitude() {
        return this.Latitude;
    }

    public float getLongitude() {
        return this.Longitude;
    }

    public String getMediaGuid() {
        return this.MediaGuid;
    }

    public String getPhone() {
        return this.Phone;
    }

    public void setDetails(ArrayList<MerchantDetails> arrayList) {
        this.Details = arrayList;
    }

    public void setLatitude(float latitude) {
        this.Latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.Longitude = longitude;
    }

    public void setMediaGuid(String str) {
        this.MediaGuid = str;
    }

    public void setPhone(String str) {
        this.Phone = str;
    }
}

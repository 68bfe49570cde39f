/*
 * Request body for adding a tax: a rate, its Details list and the user GUID, serialized by Gson
 * under the annotated keys.
 */
package com.welletra.accounting.models.tax;

import com.welletra.accounting.models.invoices.Detail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddTaxObj {

    @SerializedName("Details")
    @Expose
    public ArrayList<Detail> details = null;
    /**
     * Sent as a String here, while TaxDisplayObj reads Rate back as a Double, so the text passed
     * in decides what the server receives.
     */
    @SerializedName("Rate")
    @Expose
    public String rate;
    @SerializedName("UserGuid")
    @Expose
    public String userGuid;

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

}

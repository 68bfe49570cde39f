/*
 * One tax entry as read from the server, holding its Guid, numeric Rate and Details list, and
 * Serializable for Java serialization.
 */
package com.welletra.accounting.models.tax;

import com.welletra.accounting.models.invoices.Detail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TaxDisplayObj implements Serializable {

    @SerializedName("Details")
    @Expose
    public ArrayList<Detail> details = null;
    @SerializedName("Guid")
    @Expose
    public String guid;
    /**
     * Boxed Double: a JSON number such as 11 becomes 11.0, and a missing Rate leaves null, which
     * throws if unboxed into a double.
     */
    @SerializedName("Rate")
    @Expose
    public Double rate;

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

}

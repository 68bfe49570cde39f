/*
 * Maps one tax applied to an invoice line: its guid, its rate and a list of TaxDetails entries,
 * filled by Gson through the @SerializedName keys.
 */
package com.welletra.accounting.models.invoices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TaxObject implements Serializable {
    @SerializedName("Details")
    @Expose
    public ArrayList<TaxDetails> details = null;
    @SerializedName("Guid")
    @Expose
    public String guid;
    /**
     * Stored apart from the rate in each TaxDetails entry; nothing here keeps the two equal.
     */
    @SerializedName("Rate")
    @Expose
    public Double rate;

    public ArrayList<TaxDetails> getDetails() {
        return details;
    }

    public String getGuid() {
        return guid;
    }

    public Double getRate() {
        return rate;
    }

    public void setDetails(ArrayList<TaxDetails> details) {
        this.details = details;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }
}

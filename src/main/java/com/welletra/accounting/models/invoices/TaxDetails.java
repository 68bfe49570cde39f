/*
 * Maps one tax description from JSON, pairing a name and a languageCode with a rate and a taxGuid.
 * It is Serializable and appears in the details list of TaxObject; the accessors read and write
 * the fields unchanged.
 */
package com.welletra.accounting.models.invoices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaxDetails implements Serializable {
    @SerializedName("LanguageCode")
    @Expose
    public String languageCode;
    @SerializedName("Name")
    @Expose
    public String name;
    /**
     * Boxed Double, so the rate is null when the key is absent, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("Rate")
    @Expose
    public Double rate;
    @SerializedName("TaxGuid")
    @Expose
    public String taxGuid;

    public String getLanguageCode() {
        return languageCode;
    }

    public String getName() {
        return name;
    }

    public Double getRate() {
        return rate;
    }

    public String getTaxGuid() {
        return taxGuid;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setTaxGuid(String taxGuid) {
        this.taxGuid = taxGuid;
    }
}

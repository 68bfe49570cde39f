/*
 * Six customer keys with getters but no setters; the fields are public, so they can still be
 * assigned directly.
 */
package com.welletra.accounting.models.invoices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The customer as attached to an invoice, quotation or statement entry.
 */
public class QCustomer implements Serializable {
    @SerializedName("Address")
    @Expose
    public String address;
    /**
     * Keeps fewer keys than Customer and is not related to it by type, so one cannot stand in for
     * the other.
     */
    @SerializedName("CountryID")
    @Expose
    public String countryID;
    @SerializedName("Email")
    @Expose
    public String email;
    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("TaxNumber")
    @Expose
    public String taxNumber;

    public String getAddress() {
        return address;
    }

    public String getCountryID() {
        return countryID;
    }

    public String getEmail() {
        return email;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getTaxNumber() {
        return taxNumber;
    }
}

/*
 * Maps the item object nested inside each invoice line: its cost, currency, price, taxes and a
 * list of details. Gson fills it through the @SerializedName keys, and getCurrencyCode is the only
 * accessor that changes a value on the way out.
 */
package com.welletra.accounting.models.invoices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class InvoiceItemObject implements Serializable {
    @SerializedName("Cost")
    @Expose
    public String cost;
    @SerializedName("CurrencyCode")
    @Expose
    public String currencyCode;
    /**
     * Stays null when the JSON lacks a Details key, so callers must check before iterating.
     */
    @SerializedName("Details")
    @Expose
    public ArrayList<InvoiceItemDetails> details = null;
    @SerializedName("Guid")
    @Expose
    public String guid;
    /**
     * Price is a Double while cost and taxes stay as Strings, so only price arrives already parsed
     * as a number.
     */
    @SerializedName("Price")
    @Expose
    public Double price;
    @SerializedName("Taxes")
    @Expose
    public String taxes;
    @SerializedName("UserGuid")
    @Expose
    public String userGuid;

    public String getCost() {
        return cost;
    }

    /**
     * Returns an empty string instead of null, so a missing currency prints as nothing; for
     * example, joining "10.0 " with it gives "10.0 " rather than "10.0 null".
     */
    public String getCurrencyCode() {
        if(currencyCode!=null){
            return currencyCode;
        }
        return "";
    }

    public ArrayList<InvoiceItemDetails> getDetails() {
        return details;
    }

    public String getGuid() {
        return guid;
    }

    public Double getPrice() {
        return price;
    }

    public String getTaxes() {
        return taxes;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDetails(ArrayList<InvoiceItemDetails> details) {
        this.details = details;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setTaxes(String taxes) {
        this.taxes = taxes;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}

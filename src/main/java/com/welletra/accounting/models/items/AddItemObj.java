/*
 * Holds the fields of an item being added. Gson maps each public field to and from JSON under the
 * key in its @SerializedName, and the getters and setters only read and write those fields. Unlike
 * ItemObj, it has no quantity, keeps taxes as plain strings, and does not implement Serializable.
 */
package com.welletra.accounting.models.items;

import com.welletra.accounting.models.invoices.Detail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddItemObj {
    /**
     * The fields are public, so callers can assign them directly without using the setters.
     */
    @SerializedName("Cost")
    @Expose
    public Double cost;
    @SerializedName("CurrencyCode")
    @Expose
    public String currencyCode;
    /**
     * Starts as null, and Gson's default settings leave a null list out of the written JSON. To
     * send an empty "Details" array, set an empty list.
     */
    @SerializedName("Details")
    @Expose
    public ArrayList<Detail> details = null;
    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("Price")
    @Expose
    public Double price;
    @SerializedName("Taxes")
    @Expose
    public ArrayList<String> taxes = null;
    @SerializedName("UserGuid")
    @Expose
    public String userGuid;

    public Double getCost() {
        return cost;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public String getGuid() {
        return guid;
    }

    public Double getPrice() {
        return price;
    }

    public ArrayList<String> getTaxes() {
        return taxes;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setTaxes(ArrayList<String> taxes) {
        this.taxes = taxes;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}

/*
 * Holds one item as read from JSON by Gson. It adds a quantity and structured TaxDetails taxes to
 * the fields that AddItemObj has. Because it implements Serializable it can go through Java
 * serialization, which works only if every non-null Detail and TaxDetails it reaches is also
 * serializable. ItemsRsp and QItems both hold instances of it.
 */
package com.welletra.accounting.models.items;

import com.welletra.accounting.models.invoices.Detail;
import com.welletra.accounting.models.invoices.TaxDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemObj implements Serializable{
    @SerializedName("Cost")
    @Expose
    public Double cost;
    @SerializedName("CurrencyCode")
    @Expose
    public String currencyCode;
    @SerializedName("Details")
    @Expose
    public ArrayList<Detail> details = null;
    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("Price")
    @Expose
    public Double price;
    /**
     * An Integer, so a missing "Quantity" stays null instead of becoming 0. Unboxing it directly
     * when it is null throws NullPointerException.
     */
    @SerializedName("Quantity")
    @Expose
    public Integer quantity;
    @SerializedName("Taxes")
    @Expose
    public ArrayList<TaxDetails> taxes = null;
    @SerializedName("UserGuid")
    @Expose
    public String userGuid;

    public Double getCost() {
        return cost;
    }

    /**
     * Returns an empty string when the key was absent or null, so callers can compare or
     * concatenate without a null check. The field itself stays null, so Gson still omits it on
     * output.
     */
    public String getCurrencyCode() {
        return (currencyCode != null ? currencyCode : "");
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

    public Integer getQuantity() {
        return quantity;
    }

    public ArrayList<TaxDetails> getTaxes() {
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

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setTaxes(ArrayList<TaxDetails> taxes) {
        this.taxes = taxes;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}

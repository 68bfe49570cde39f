/*
 * Holds the fields of an invoice request as public fields that Gson maps to capitalized JSON keys
 * through @SerializedName. Each field also has a getter and setter that read or write it directly,
 * with no checks, copies or conversion. @Expose keeps every field included when Gson is built to
 * write only exposed fields, so a new field needs both annotations to reach the JSON.
 */
package com.welletra.accounting.models.invoices;

import com.welletra.accounting.models.items.QItems;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Nothing here is validated, so each value is written exactly as a caller set it; with Gson's
 * default settings, fields left null are left out of the JSON.
 */
public class AddInvoiceRqst {

    @SerializedName("Body")
    @Expose
    public String body;
    @SerializedName("CurrencyCode")
    @Expose
    public String currencyCode;
    @SerializedName("CustomerGuid")
    @Expose
    public String customerGuid;
    @SerializedName("Description")
    @Expose
    public String description;
    /**
     * Boxed Double, so an unset rate stays null and is left out rather than sent as 0.0.
     */
    @SerializedName("ExchangeRate")
    @Expose
    public Double exchangeRate;
    @SerializedName("Guid")
    @Expose
    public String Guid;

    /**
     * Starts null, so no Items key is written until setItems is called; an empty list is written
     * as an empty JSON array.
     */
    @SerializedName("Items")
    @Expose
    public ArrayList<QItems> items = null;

    @SerializedName("Logo")
    @Expose
    public String logo;
    @SerializedName("Notes")
    @Expose
    public String notes;
    @SerializedName("Subheading")
    @Expose
    public String subheading;
    @SerializedName("Title")
    @Expose
    public String title;
    /**
     * Kept as a String, so the total goes out as JSON text (for example "12.50"), not as a number.
     */
    @SerializedName("TotalAmount")
    @Expose
    public String totalAmount;
    @SerializedName("UserGuid")
    @Expose
    public String userGuid;

    public String getBody() {
        return body;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCustomerGuid() {
        return customerGuid;
    }

    public String getDescription() {
        return description;
    }

    public Double getExchangeRate() {
        return exchangeRate;
    }

    public String getGuid() {
        return Guid;
    }

    public ArrayList<QItems> getItems() {
        return items;
    }

    public String getLogo() {
        return logo;
    }

    public String getNotes() {
        return notes;
    }

    public String getSubheading() {
        return subheading;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCustomerGuid(String customerGuid) {
        this.customerGuid = customerGuid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExchangeRate(Double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * The parameter differs from the field only in case, so plain assignment reaches the field
     * without this.
     */
    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setItems(ArrayList<QItems> items) {
        this.items = items;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}

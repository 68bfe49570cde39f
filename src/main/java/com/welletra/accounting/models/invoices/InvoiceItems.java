/*
 * Maps one line of an invoice's item list: a description, price and quantity, the nested item
 * object and the taxes that apply to the line. It is filled from JSON by Gson through
 * @SerializedName, and the accessors pass values through unchanged.
 */
package com.welletra.accounting.models.invoices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class InvoiceItems implements Serializable {
    @SerializedName("Description")
    @Expose
    public String description;
    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("Item")
    @Expose
    public InvoiceItemObject item;
    @SerializedName("Price")
    @Expose
    public Double price;
    /**
     * Boxed Integer, so any arithmetic on getPrice() or getQuantity() unboxes them and throws
     * NullPointerException when the key was missing.
     */
    @SerializedName("Quantity")
    @Expose
    public Integer quantity;
    /**
     * Null when absent; each TaxObject holds its own rate and a list of TaxDetails.
     */
    @SerializedName("Tax")
    @Expose
    public ArrayList<TaxObject> tax = null;

    public String getDescription() {
        return description;
    }

    public String getGuid() {
        return guid;
    }

    public InvoiceItemObject getItem() {
        return item;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public ArrayList<TaxObject> getTax() {
        return tax;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setItem(InvoiceItemObject item) {
        this.item = item;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setTax(ArrayList<TaxObject> tax) {
        this.tax = tax;
    }
}

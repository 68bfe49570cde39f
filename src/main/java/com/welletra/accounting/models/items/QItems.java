/*
 * Describes one invoice line: its own guid, description, price, quantity and currency, plus a
 * nested ItemObj with its guid and two tax collections. Gson maps each field by the key in
 * @SerializedName, so the Java field names, including the capitalised CurrencyCode and Taxes, do
 * not affect the JSON. RInvoice embeds one instance of it under "Items".
 */
package com.welletra.accounting.models.items;

import com.welletra.accounting.models.tax.TaxDisplayObj;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class QItems implements Serializable{
    @SerializedName("CurrencyCode")
    @Expose
    public String CurrencyCode;
    @SerializedName("Description")
    @Expose
    public String description;
    @SerializedName("Guid")
    @Expose
    public String guid;
    /**
     * The nested item and itemGuid are independent fields, and setting one does not update the
     * other.
     */
    @SerializedName("Item")
    @Expose
    public ItemObj item;
    @SerializedName("ItemGuid")
    @Expose
    public String itemGuid;
    @SerializedName("Price")
    @Expose
    public Double price;
    /**
     * An Integer, so a quantity missing from the JSON reads as null rather than 0.
     */
    @SerializedName("Quantity")
    @Expose
    public Integer quantity;
    /**
     * "Tax" holds TaxDisplayObj objects and "Taxes" below holds strings. They are separate JSON
     * keys, and nothing here keeps the two in step.
     */
    @SerializedName("Tax")
    @Expose
    public ArrayList<TaxDisplayObj> tax = null;
    @SerializedName("Taxes")
    @Expose
    public ArrayList<String> Taxes = null;

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public String getDescription() {
        return description;
    }

    public String getGuid() {
        return guid;
    }

    public ItemObj getItem() {
        return item;
    }

    public String getItemGuid() {
        return itemGuid;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public ArrayList<TaxDisplayObj> getTax() {
        return tax;
    }

    public ArrayList<String> getTaxes() {
        return Taxes;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setItem(ItemObj item) {
        this.item = item;
    }

    public void setItemGuid(String itemGuid) {
        this.itemGuid = itemGuid;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setTax(ArrayList<TaxDisplayObj> tax) {
        this.tax = tax;
    }

    public void setTaxes(ArrayList<String> taxes) {
        Taxes = taxes;
    }
}

/*
 * Gson model of one purchase option: price, currency, id, a disabled flag and two Detail lists
 * under "Features" and "Details". The lists start empty, so an option whose JSON has no such key
 * keeps an empty list rather than null. PaymentPage reads the price, currency and first Detail of
 * the option held in PaymentInfo.
 */
package com.welletra.catalog.models.response.subscriptions.purchase;

import com.welletra.member.model.responses.menu.Detail;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PurchaseOption {

    @SerializedName("Features")
    public ArrayList<Detail> features = new ArrayList<>();
    @SerializedName("Details")
    public ArrayList<Detail> details = new ArrayList<>();
    public String Currency;
    public String Guid;
    @SerializedName("Disabled")
    public boolean disabled;
    /**
     * Held as a float, but PaymentPage drops the fractional part when it builds the price text.
     */
    public float Price;

    public String getCurrency() {
        return Currency;
    }

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public ArrayList<Detail> getFeatures() {
        return features;
    }

    public String getGuid() {
        return Guid;
    }

    public float getPrice() {
        return Price;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    public void setFeatures(ArrayList<Detail> features) {
        this.features = features;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setPrice(float price) {
        Price = price;
    }
}

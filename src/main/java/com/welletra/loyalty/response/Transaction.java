/*
 * Gson model for one loyalty transaction: amount, date, source, destination, notes and type, each
 * mapped from its capitalized JSON key.
 */
package com.welletra.loyalty.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transaction {
    @SerializedName("Amount")
    @Expose
    public Double amount;
    /**
     * Date is a primitive long, so a missing "Date" key leaves 0, whereas a missing "Amount"
     * leaves amount null.
     */
    @SerializedName("Date")
    @Expose
    public long date;
    @SerializedName("Destination")
    @Expose
    public String destination;
    @SerializedName("Notes")
    @Expose
    public String notes;
    /**
     * Source, destination and type are kept as raw strings with no parsing or checks.
     */
    @SerializedName("Source")
    @Expose
    public String source;
    @SerializedName("Type")
    @Expose
    public String type;

    /**
     * Can return null, so unboxing the result into a double throws when "Amount" was absent.
     */
    public Double getAmount() {
        return amount;
    }

    public long getDate() {
        return date;
    }

    public String getDestination() {
        return destination;
    }

    public String getNotes() {
        return notes;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }
}

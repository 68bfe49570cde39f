/*
 * Gson-mapped expense type with a guid, a tag and a Detail list. It is Serializable so that it can
 * be serialized as part of an Expense.
 */
package com.welletra.accounting.models.expenses;

import com.welletra.accounting.models.invoices.Detail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ExpenseType implements Serializable{

    /**
     * The list starts null and stays null when the JSON lacks a Details key. Java serialization
     * also needs each Detail to be Serializable.
     */
    @SerializedName("Details")
    @Expose
    public ArrayList<Detail> details = null;
    @SerializedName("Guid")
    @Expose
    public String guid;
    /**
     * The tag is a free string that is mapped from the Tag key and never validated here.
     */
    @SerializedName("Tag")
    @Expose
    public String tag;

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}

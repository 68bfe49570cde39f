/*
 * Holds one page of invoice results read from JSON: an Invoices list plus the Due, Overdue and
 * TotalCount figures carried beside it. It is Serializable, so a whole result can be passed on
 * through Java serialization, provided every Invoice in the list can be serialized too.
 */
package com.welletra.accounting.models.invoices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AllInvoicesRsp implements Serializable {

    @SerializedName("Due")
    @Expose
    public Double due;
    /**
     * Stays null when the JSON has no Invoices key, so callers must check for null before
     * iterating.
     */
    @SerializedName("Invoices")
    @Expose
    public ArrayList<Invoice> invoices = null;
    @SerializedName("Overdue")
    @Expose
    public Double overdue;
    /**
     * Boxed Integer, so when the key is absent, unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("TotalCount")
    @Expose
    public Integer totalCount;

    public Double getDue() {
        return due;
    }

    public ArrayList<Invoice> getInvoices() {
        return invoices;
    }

    public Double getOverdue() {
        return overdue;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setDue(Double due) {
        this.due = due;
    }

    public void setInvoices(ArrayList<Invoice> invoices) {
        this.invoices = invoices;
    }

    public void setOverdue(Double overdue) {
        this.overdue = overdue;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}

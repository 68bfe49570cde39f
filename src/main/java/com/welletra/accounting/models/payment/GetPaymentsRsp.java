/*
 * Wraps a list of payments read from JSON. Each "Receipts" entry becomes a Receipt, and
 * "TotalCount" is reported alongside it.
 */
package com.welletra.accounting.models.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetPaymentsRsp implements Serializable{
    @SerializedName("TotalCount")
    @Expose
    public Integer totalCount;
    /**
     * Stays null, not empty, when the response has no "Receipts" key, so callers must check for
     * null before iterating.
     */
    @SerializedName("Receipts")
    @Expose
    public ArrayList<Receipt> receipts = null;

    public ArrayList<Receipt> getReceipts() {
        return receipts;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setReceipts(ArrayList<Receipt> receipts) {
        this.receipts = receipts;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}

/*
 * Response wrapper for a list of taxes: the Taxes array becomes TaxDisplayObj items and TotalCount
 * a boxed Integer.
 */
package com.welletra.accounting.models.tax;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TaxObjRsp {

    /**
     * Null, not empty, when the response lacks Taxes; guard before iterating.
     */
    @SerializedName("Taxes")
    @Expose
    public ArrayList<TaxDisplayObj> taxes = null;
    @SerializedName("TotalCount")
    @Expose
    public Integer totalCount;

    public ArrayList<TaxDisplayObj> getTaxes() {
        return taxes;
    }

    public void setTaxes(ArrayList<TaxDisplayObj> taxes) {
        this.taxes = taxes;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

}

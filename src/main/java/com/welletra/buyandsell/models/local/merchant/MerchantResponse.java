/*
 * Gson model of a merchant list reply: totalCount holds the TotalCount key and merchants the
 * Merchants array, each element parsed as a Merchant.
 */
package com.welletra.buyandsell.models.local.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MerchantResponse implements Serializable {

    @SerializedName("TotalCount")
    @Expose
    public Integer totalCount;
    @SerializedName("Merchants")
    @Expose
    public List<Merchant> merchants = null;

    public List<Merchant> getMerchants() {
        return merchants;
    }

    public void setMerchants(List<Merchant> merchants) {
        this.merchants = merchants;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

}

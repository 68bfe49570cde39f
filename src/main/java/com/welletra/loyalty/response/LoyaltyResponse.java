/*
 * Top-level Gson model for a loyalty response, pairing the "Info" summary with the "Transactions"
 * list.
 */
package com.welletra.loyalty.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoyaltyResponse {
    @SerializedName("Info")
    public LoyaltyInfo loyaltyInfo;

    @SerializedName("Transactions")
    public ArrayList<Transaction> transactions;

    public LoyaltyInfo getLoyaltyInfo() {
        return loyaltyInfo;
    }

    /**
     * Creates and stores an empty list when none was parsed, so callers never get null.
     */
    public ArrayList<Transaction> getTransactions() {
        if (transactions==null)
            transactions = new ArrayList();
        return transactions;
    }

    public void setLoyaltyInfo(LoyaltyInfo loyaltyInfo) {
        this.loyaltyInfo = loyaltyInfo;
    }

    public void setTransactions(ArrayList<Transaction> transactions) {
        this.transactions = transactions;
    }
}

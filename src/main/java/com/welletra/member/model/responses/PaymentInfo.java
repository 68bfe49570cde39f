/*
 * Maps payment figures from JSON with Gson. The four amount fields have no @SerializedName, so
 * their exact field names are the JSON keys. Renaming any of them stops it from being filled. The
 * purchase option is read from the "PurchasingOption" key instead of its field name.
 */
package com.welletra.member.model.responses;

import com.welletra.catalog.models.response.subscriptions.purchase.PurchaseOption;
import com.google.gson.annotations.SerializedName;

public class PaymentInfo {

    /**
     * Field names are the JSON keys as written; keep the capitalisation.
     */
    public float AccountQuantity;
    public float Balance;
    public float Price;
    public float TotalAmount;

    @SerializedName("PurchasingOption")
    public PurchaseOption purchaseOption;



    public float getAccountQuantity() {
        return AccountQuantity;
    }

    public float getBalance() {
        return Balance;
    }

    public float getPrice() {
        return Price;
    }

    public PurchaseOption getPurchaseOption() {
        return purchaseOption;
    }

    public float getTotalAmount() {
        return TotalAmount;
    }

    public void setAccountQuantity(float accountQuantity) {
        AccountQuantity = accountQuantity;
    }

    public void setBalance(float balance) {
        Balance = balance;
    }

    public void setPrice(float price) {
        Price = price;
    }

    public void setPurchaseOption(PurchaseOption purchaseOption) {
        this.purchaseOption = purchaseOption;
    }

    public void setTotalAmount(float totalAmount) {
        TotalAmount = totalAmount;
    }
}

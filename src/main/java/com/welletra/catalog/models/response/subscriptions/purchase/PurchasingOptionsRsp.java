/*
 * Gson model of the purchasing-options response, holding the "Gateways" and "PurchasingOptions"
 * arrays. Both start as empty lists, so PaymentPage can scan gateways even when the key is absent.
 */
package com.welletra.catalog.models.response.subscriptions.purchase;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PurchasingOptionsRsp {
    @SerializedName("Gateways")
    public ArrayList<Gateway> gateways = new ArrayList<>();
    @SerializedName("PurchasingOptions")
    public ArrayList<PurchaseOption> purchasingOptions = new ArrayList<>();

    public ArrayList<Gateway> getGateways() {
        return gateways;
    }

    public ArrayList<PurchaseOption> getPurchasingOptions() {
        return purchasingOptions;
    }

    public void setGateways(ArrayList<Gateway> gateways) {
        this.gateways = gateways;
    }

    public void setPurchasingOptions(ArrayList<PurchaseOption> purchasingOptions) {
        this.purchasingOptions = purchasingOptions;
    }
}

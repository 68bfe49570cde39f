/*
 * Carries only the Name key; Gson skips any other keys in the receipt's customer object.
 */
package com.welletra.accounting.models.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The customer a receipt was issued to.
 */
public class RCustomer implements Serializable {
    @SerializedName("Name")
    @Expose
    public String name;

    public String getName() {
        return name;
    }
}

package com.welletra.accounting.models.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The customer a sales report row belongs to.
 */
public class CustomerInfo implements Serializable {
    @SerializedName("Name")
    @Expose
    public String name;

    public String getName() {
        return name;
    }
}

/*
 * Gson-mapped response that carries a list of Customer records and a TotalCount. Both fields are
 * public and are also exposed through plain getters and setters.
 */
package com.welletra.accounting.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class  CustomersRsp implements Serializable {

    /**
     * The list starts as null and stays null when the JSON has no Customers key, so check it
     * before iterating.
     */
    @SerializedName("Customers")
    @Expose
    public ArrayList<Customer> customers = null;
    @SerializedName("TotalCount")
    @Expose
    public Integer totalCount;

    public ArrayList<Customer> getCustomers() {
        return customers;
    }

    public void setCustomers(ArrayList<Customer> customers) {
        this.customers = customers;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

}

/*
 * Holds the filter for a payment listing request: a customer, a user and a date range. Gson
 * serializes each field under its capitalised key.
 */
package com.welletra.accounting.models.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPaymentsRqst {
    @SerializedName("CustomerGuid")
    @Expose
    public String customerGuid;
    /**
     * Both date bounds are strings passed through as given. Nothing here checks their format or
     * that DateFrom comes before DateTo.
     */
    @SerializedName("DateFrom")
    @Expose
    public String dateFrom;
    @SerializedName("DateTo")
    @Expose
    public String dateTo;
    @SerializedName("UserGuid")
    @Expose
    public String userGuid;

    public String getCustomerGuid() {
        return customerGuid;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setCustomerGuid(String customerGuid) {
        this.customerGuid = customerGuid;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}

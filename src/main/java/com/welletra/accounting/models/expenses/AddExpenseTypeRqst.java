/*
 * Gson-mapped request that carries a Detail list and a user guid under the Details and UserGuid
 * keys.
 */
package com.welletra.accounting.models.expenses;

import com.welletra.accounting.models.invoices.Detail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddExpenseTypeRqst {

    /**
     * The list defaults to null, and with Gson's default settings a null field is left out of the
     * JSON, so set it before sending.
     */
    @SerializedName("Details")
    @Expose
    public ArrayList<Detail> details = null;
    @SerializedName("UserGuid")
    @Expose
    public String userGuid;

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

}

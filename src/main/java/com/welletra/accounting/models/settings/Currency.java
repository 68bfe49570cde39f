/*
 * Describes one currency as returned by the server, mapped from the JSON keys Code, Details, Guid
 * and IsDefault, and is Serializable so whole instances can go through Java serialization.
 */
package com.welletra.accounting.models.settings;

import com.welletra.accounting.models.invoices.Detail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Currency implements Serializable {

    @SerializedName("Code")
    @Expose
    public String code;
    /**
     * Stays null when the JSON has no Details entry; check before iterating.
     */
    @SerializedName("Details")
    @Expose
    public ArrayList<Detail> details = null;
    @SerializedName("Guid")
    @Expose
    public String guid;
    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing a missing value into a
     * boolean throws NullPointerException.
     */
    @SerializedName("IsDefault")
    @Expose
    public Boolean isDefault;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }
}

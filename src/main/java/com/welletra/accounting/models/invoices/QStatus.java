/*
 * Maps an invoice status from JSON as a status guid, a status tag and a list of Detail entries,
 * all bound by @SerializedName and passed through plain accessors.
 */
package com.welletra.accounting.models.invoices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class QStatus implements Serializable {

    /**
     * Starts null and stays null when the Details key is absent, so callers must check for null
     * before iterating.
     */
    @SerializedName("Details")
    @Expose
    public ArrayList<Detail> details = null;
    @SerializedName("StatusGuid")
    @Expose
    public String statusGuid;
    /**
     * Stored as received; nothing here limits which tag values are accepted.
     */
    @SerializedName("StatusTag")
    @Expose
    public String statusTag;

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public String getStatusGuid() {
        return statusGuid;
    }

    public String getStatusTag() {
        return statusTag;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    public void setStatusGuid(String statusGuid) {
        this.statusGuid = statusGuid;
    }

    public void setStatusTag(String statusTag) {
        this.statusTag = statusTag;
    }
}

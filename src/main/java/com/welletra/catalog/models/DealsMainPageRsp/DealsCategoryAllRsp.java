/*
 * Top of a deals category response: Gson maps Guid, Details and Children into it, and each Child
 * carries its own Guid, Tag and Details. Both lists stay null when the JSON lacks them, so callers
 * must check before iterating.
 */
package com.welletra.catalog.models.DealsMainPageRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DealsCategoryAllRsp implements Serializable {

    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("Details")
    @Expose
    public ArrayList<Detail> details;
    @SerializedName("Children")
    @Expose
    public ArrayList<Child> children;

    public String getGuid() {
        return guid;
    }

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public ArrayList<Child> getChildren() {
        return children;
    }
}

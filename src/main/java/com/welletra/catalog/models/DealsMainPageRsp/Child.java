/*
 * One child node of a deals category, with its Guid, Tag and Details list mapped by Gson, plus a
 * local allGuids list that travels with it under Java serialization.
 */
package com.welletra.catalog.models.DealsMainPageRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Child implements Serializable {

    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("Tag")
    @Expose
    public String tag;
    @SerializedName("Details")
    @Expose
    public ArrayList<Detail> details;
    public ArrayList<String> allGuids = new ArrayList<>();

    public String getGuid() {
        return guid;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    public ArrayList<String> getAllGuids() {
        return allGuids;
    }
}

/*
 * Gson model for an ad category: a Guid and a Tag, plus AdResponse groups under AdTypes and Detail
 * entries under Details, each bound to its JSON key.
 */
package com.welletra.ads.models.body;

import com.welletra.member.model.responses.menu.Detail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AdCategory implements Serializable {

    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("Tag")
    @Expose
    public String tag;
    /**
     * Each AdResponse here holds the ads of one type with their placement numbers; the list stays
     * null when the JSON omits AdTypes.
     */
    @SerializedName("AdTypes")
    @Expose
    public ArrayList<AdResponse> adTypes = null;
    @SerializedName("Details")
    @Expose
    public ArrayList<Detail> details = null;

    public ArrayList<AdResponse> getAdTypes() {
        return adTypes;
    }

    public void setAdTypes(ArrayList<AdResponse> adTypes) {
        this.adTypes = adTypes;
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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}

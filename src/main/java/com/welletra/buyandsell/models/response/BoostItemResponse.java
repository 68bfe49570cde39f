/*
 * Gson-mapped boost option carrying price, currency, tag, guid, a free flag and detail lines. It
 * implements Serializable.
 */
package com.welletra.buyandsell.models.response;

import com.welletra.member.model.responses.menu.Detail;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BoostItemResponse implements Serializable {
    @SerializedName("Currency")
    public String currency;
    @SerializedName("Details")
    public ArrayList<Detail> details;
    /**
     * Primitive, so a missing IsFree key leaves it false.
     */
    @SerializedName("IsFree")
    public boolean isFree;

    public String days;
    @SerializedName("Guid")
    public String guid;
    @SerializedName("Price")
    public String price;
    @SerializedName("Tag")
    public String tag;
}

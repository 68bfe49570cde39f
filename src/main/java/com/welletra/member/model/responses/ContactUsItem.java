/*
 * Maps one Gson key/value node whose optional Children hold more nodes of the same kind, forming a
 * tree that ContactUsResponse.getTag searches by key.
 */
package com.welletra.member.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContactUsItem {
    @SerializedName("Key")
    public String key;
    @SerializedName("Value")
    public String value;
    /**
     * Left null when the JSON has no Children, so readers must check for null.
     */
    @SerializedName("Children")
    public ArrayList<ContactUsItem> children;

    public ArrayList<ContactUsItem> getChildren() {
        return children;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setChildren(ArrayList<ContactUsItem> children) {
        this.children = children;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

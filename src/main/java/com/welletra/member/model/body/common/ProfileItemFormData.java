package com.welletra.member.model.body.common;

import com.google.gson.annotations.SerializedName;

/**
 * One profile field as sent in the "Profile" array: its tag, its value and whether it is private.
 */
public class ProfileItemFormData {
    @SerializedName("Tag")
    public String tag;
    @SerializedName("Value")
    public String value;
    @SerializedName("IsPrivate")
    public boolean isPrivate;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }
}

/*
 * Describes one profile field as the server sends it, with each JSON key bound to a member by its
 * SerializedName annotation. The members are the tag, input type, order, current value, default,
 * details, and the required and privacy flags. Entries of this kind sit in the list of a profile
 * response and are found there by tag.
 */
package com.welletra.member.model.responses.profile;

import com.welletra.member.model.responses.menu.Detail;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Profile {

    @SerializedName("Tag")
    public String tag;

    /**
     * Gson converts the JSON number string through the SerializedName values on ProfileType; a
     * code not listed there leaves this null.
     */
    @SerializedName("Type")
    public ProfileType type;

    /**
     * Kept as the float the JSON carries.
     */
    @SerializedName("Order")
    public float order;

    @SerializedName("Value")
    public String value;

    @SerializedName("Details")
    public ArrayList<Detail> details;

    @SerializedName("IsPrivate")
    public boolean isPrivate;

    @SerializedName("EnablePrivacy")
    public boolean enablePrivacy;

    @SerializedName("IsRequired")
    public boolean isRequired;

    /**
     * A field cannot be named default, a Java keyword, so the JSON key "Default" is mapped here by
     * annotation; it stays null when the key is absent.
     */
    @SerializedName("Default")
    public String defaultV = null;

    public String getDefaultV() {
        return defaultV;
    }

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public float getOrder() {
        return order;
    }

    public String getTag() {
        return tag;
    }

    public ProfileType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isEnablePrivacy() {
        return enablePrivacy;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setDefaultV(String defaultV) {
        this.defaultV = defaultV;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    public void setEnablePrivacy(boolean enablePrivacy) {
        this.enablePrivacy = enablePrivacy;
    }

    public void setOrder(float order) {
        this.order = order;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(ProfileType type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

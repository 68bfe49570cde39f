package com.welletra.member.model.body.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * tag stays null unless set. The one-argument constructor and withGuid only fill guid.
 */
public class GuidBody {

    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("Tag")
    @Expose
    public String tag;

    /**
     * No args constructor for use in serialization
     */
    public GuidBody() {
    }

    public GuidBody(String guid) {
        this.guid = guid;
    }

    /**
     * @return The guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     * @return The tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * @param guid The guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * @param tag The Tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns this so calls can be chained, e.g. new GuidBody().withGuid(id).
     */
    public GuidBody withGuid(String guid) {
        this.guid = guid;
        return this;
    }

}

/*
 * Carries a job title object that Gson reads from the JSON keys "Description", "Details", "Media"
 * and "Tag"; MemberResponse nests it under "JobTitle".
 */
package com.welletra.buyandsell.models.response.directory;

import com.welletra.member.model.responses.menu.Detail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JobTitleResponse implements Serializable {

    @SerializedName("Description")
    @Expose
    public String description;
    @SerializedName("Details")
    @Expose
    public List<Detail> details = null;
    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives (a map, list, string, number
     * or boolean) and callers must cast it.
     */
    @SerializedName("Media")
    @Expose
    public Object media;
    @SerializedName("Tag")
    @Expose
    public String tag;

    public JobTitleResponse() {
    }

    public String getDescription() {
        return this.description;
    }

    public List<Detail> getDetails() {
        return this.details;
    }

    public Object getMedia() {
        return this.media;
    }

    public String getTag() {
        return this.tag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    public void setMedia(Object object) {
        this.media = object;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

/*
 * Describes one member as parsed from JSON by Gson: names, contact fields, identifiers, a nested
 * JobTitleResponse under "JobTitle" and a Media object. The getters and setters only read and
 * write the public fields, with no checks or conversion.
 */
package com.welletra.buyandsell.models.response.directory;

import com.welletra.member.model.responses.menu.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance also writes jobTitle and media, so JobTitleResponse (already
 * Serializable) and Media must both be Serializable, or writeObject throws
 * NotSerializableException.
 */
public class MemberResponse implements Serializable {

    @SerializedName("Email")
    @Expose
    public String email;
    @SerializedName("EPIN")
    @Expose
    public String epin;
    @SerializedName("FirstName")
    @Expose
    public String firstName;
    /**
     * guid and profileGuid come from separate JSON keys, "Guid" and "ProfileGuid", and are stored
     * independently of each other.
     */
    @SerializedName("Guid")
    @Expose
    public String guid;
    /**
     * An absent or null "JobTitle" leaves this null, so a chained read such as
     * getJobTitle().getTag() needs a null check first.
     */
    @SerializedName("JobTitle")
    @Expose
    public JobTitleResponse jobTitle;
    @SerializedName("LastName")
    @Expose
    public String lastName;
    @SerializedName("Media")
    @Expose
    public Media media;
    @SerializedName("Mobile")
    @Expose
    public String mobile;
    @SerializedName("ProfileGuid")
    @Expose
    public String profileGuid;

    /**
     * Gson calls this no-arg constructor and then assigns fields, so any key missing from the JSON
     * leaves its field null.
     */
    public MemberResponse() {
    }

    public String getEmail() {
        return this.email;
    }

    public String getEpin() {
        return this.epin;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getGuid() {
        return this.guid;
    }

    public JobTitleResponse getJobTitle() {
        return this.jobTitle;
    }

    public String getLastName() {
        return this.lastName;
    }

    public Media getMedia() {
        return this.media;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getProfileGuid() {
        return this.profileGuid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEpin(String epin) {
        this.epin = epin;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setJobTitle(JobTitleResponse jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProfileGuid(String profileGuid) {
        this.profileGuid = profileGuid;
    }
}

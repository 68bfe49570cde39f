/*
 * Maps a digital card JSON object through Gson. Fields without @SerializedName are matched by
 * their own capitalized names, so renaming any of them changes the JSON key they read. Fields with
 * the annotation keep their key whatever the Java name is. The nested Consumption and Media
 * objects are filled the same way. Media here comes from the member menu package, not the
 * formbuilder Media that DealsDetails uses.
 */
package com.welletra.catalog.models.response;

import com.welletra.member.model.responses.menu.Media;
import com.google.gson.annotations.SerializedName;

public class DigitalCardResponse {
    public String AuthorizedDetails;
    public String AuthorizedSignature;
    public String EPIN;
    public boolean AbleToUpgrade;
    public String FirstName;
    public String LastName;
    public boolean NeedsRenewal;
    public String Number;
    /**
     * Reads the JSON key Type, so the Java name TypeTag can change without breaking parsing.
     */
    @SerializedName("Type")
    public String TypeTag;
    /**
     * A long value that the class only stores and returns.
     */
    public long Validity;
    @SerializedName("Consumption")
    public Consumption consumption;
    @SerializedName("Media")
    public Media media;

    /**
     * The boolean getters use a get prefix rather than is, and callers rely on these exact names.
     */
    public boolean getAbleToUpgrade() {
        return AbleToUpgrade;
    }

    public String getAuthorizedDetails() {
        return AuthorizedDetails;
    }

    public String getAuthorizedSignature() {
        return AuthorizedSignature;
    }

    public Consumption getConsumption() {
        return consumption;
    }

    public String getEPIN() {
        return EPIN;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public Media getMedia() {
        return media;
    }

    public boolean getNeedsRenewal() {
        return NeedsRenewal;
    }

    public String getNumber() {
        return Number;
    }

    public String getTypeTag() {
        return TypeTag;
    }

    public long getValidity() {
        return Validity;
    }

    public void setAbleToUpgrade(final boolean ableToUpgrade) {
        AbleToUpgrade = ableToUpgrade;
    }

    public void setAuthorizedDetails(final String authorizedDetails) {
        AuthorizedDetails = authorizedDetails;
    }

    public void setAuthorizedSignature(final String authorizedSignature) {
        AuthorizedSignature = authorizedSignature;
    }

    public void setConsumption(final Consumption consumption) {
        this.consumption = consumption;
    }

    public void setEPIN(final String epin) {
        EPIN = epin;
    }

    public void setFirstName(final String firstName) {
        FirstName = firstName;
    }

    public void setLastName(final String lastName) {
        LastName = lastName;
    }

    public void setMedia(final Media media) {
        this.media = media;
    }

    public void setNeedsRenewal(final boolean needsRenewal) {
        NeedsRenewal = needsRenewal;
    }

    public void setNumber(final String number) {
        Number = number;
    }

    public void setTypeTag(final String typeTag) {
        TypeTag = typeTag;
    }

    public void setValidity(final long validity) {
        Validity = validity;
    }
}

/*
 * Describes one seat: an EPIN, a full name, a guid, a member-menu Media and a seat count. Each
 * field is bound to its JSON key by annotation, so the capitalized FullName field name has no
 * effect on parsing. It implements Serializable so DownGradeResponse can hold a list of these.
 */
package com.welletra.catalog.models.response;

import com.welletra.member.model.responses.menu.Media;
import com.google.gson.annotations.SerializedName;

public class SeatResponse implements java.io.Serializable {
    @SerializedName("EPIN")
    public String epin;
    @SerializedName("FullName")
    public String FullName;
    @SerializedName("Guid")
    public String guid;
    @SerializedName("Media")
    public Media media;
    /**
     * The seat count arrives and is kept as a String, so a caller must parse it before doing any
     * arithmetic.
     */
    @SerializedName("SeatCount")
    public String seatCount;

    public String getEpin() {
        return epin;
    }

    public String getFullName() {
        return FullName;
    }

    public String getGuid() {
        return guid;
    }

    public Media getMedia() {
        return media;
    }

    public String getSeatCount() {
        return seatCount;
    }

    public void setEpin(final String epin) {
        this.epin = epin;
    }

    public void setFullName(final String fullName) {
        FullName = fullName;
    }

    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setMedia(final Media media) {
        this.media = media;
    }

    public void setSeatCount(final String seatCount) {
        this.seatCount = seatCount;
    }

}

/*
 * Describes a downgrade reply: a list of seats read from the Seats key and a service tag. It
 * implements Serializable, and its list holds SeatResponse, which also implements Serializable.
 */
package com.welletra.catalog.models.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DownGradeResponse implements Serializable {
    @SerializedName("Seats")
    public ArrayList<SeatResponse> seatResponse;
    @SerializedName("ServiceTag")
    public String serviceTag;

    public ArrayList<SeatResponse> getSeatResponse() {
        return seatResponse;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public void setSeatResponse(final ArrayList<SeatResponse> seatResponse) {
        this.seatResponse = seatResponse;
    }

    public void setServiceTag(final String serviceTag) {
        this.serviceTag = serviceTag;
    }

}

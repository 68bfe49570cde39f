/*
 * Gson fills the status id from StatusId and the message from ReturnMessage; there are no setters,
 * so callers only read them.
 */
package com.lib.apps2you.push_notification.api.model;

import com.google.gson.annotations.SerializedName;

public class CheckVersionControl {

    @SerializedName("StatusId")
    private int statusId;
    @SerializedName("ReturnMessage")
    private String returnMessage;

    public int getStatusId() {
        return statusId;
    }

    public String getReturnMessage() {
        return returnMessage;
    }
}

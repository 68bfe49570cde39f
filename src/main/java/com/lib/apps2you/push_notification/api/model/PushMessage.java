/*
 * A Gson model whose constructor sets all seven fields; the serialized names give the server keys,
 * and there are no setters.
 */
package com.lib.apps2you.push_notification.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A push status (3 received, 4 clicked) waiting to be sent; the list goes as JSON in PushStatuses.
 */
public class PushMessage {

    @SerializedName("PushID")
    private String id;
    @SerializedName("PushStatusID")
    private int status;
    @SerializedName("IsBroadcast")
    private int isBroadcast;
    /**
     * A long, so Gson writes it as a plain number, not a date string.
     */
    @SerializedName("Date")
    private long date;
    @SerializedName("RefId")
    private String refId;
    @SerializedName("PushVersion")
    private String pushVersion;
    @SerializedName("RegistrationGuid")
    private String registrationGuid;

    public PushMessage(String id, int status, int isBroadcast, long date, String refId, String pushVersion, String registrationGuid) {
        this.id = id;
        this.status = status;
        this.isBroadcast = isBroadcast;
        this.date = date;
        this.refId = refId;
        this.pushVersion = pushVersion;
        this.registrationGuid = registrationGuid;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stored as an int; only 1 reads as true, 0 or any other value as false.
     */
    public boolean isBroadcast() {
        return isBroadcast == 1;
    }
}

/*
 * Each setter returns this, so one push is built in a single chained expression. Serialization
 * writes all seven fields, the Notification included, since that class is Serializable too.
 */
package com.lib.apps2you.push_notification.response;

import java.io.Serializable;

/**
 * One parsed push. It travels between components as the "RECEIVED_NOTIFICATION" intent extra.
 */
public class Data implements Serializable {
    private Notification notification;
    /**
     * The payload stays one unparsed string.
     */
    private String dataPayload;
    private String pushID;
    /**
     * Kept as the raw int, whereas PushMessage turns its own flag into a boolean.
     */
    private int isBroadcast;
    private String refId;
    private String pushVersion;
    private boolean closeOnClick;

    public Notification getNotification() {
        return notification;
    }

    /**
     * The setters store references as given; no argument is checked or copied.
     */
    public Data setNotification(Notification notification) {
        this.notification = notification;
        return this;
    }

    public String getDataPayload() {
        return dataPayload;
    }

    public Data setDataPayload(String dataPayload) {
        this.dataPayload = dataPayload;
        return this;
    }

    public String getPushID() {
        return pushID;
    }

    public Data setPushID(String pushID) {
        this.pushID = pushID;
        return this;
    }

    public int getIsBroadcast() {
        return isBroadcast;
    }

    public Data setIsBroadcast(int isBroadcast) {
        this.isBroadcast = isBroadcast;
        return this;
    }

    public String getRefId() {
        return refId;
    }

    public Data setRefId(String refId) {
        this.refId = refId;
        return this;
    }

    public String getPushVersion() {
        return pushVersion;
    }

    public Data setPushVersion(String pushVersion) {
        this.pushVersion = pushVersion;
        return this;
    }

    public Data setCloseOnClick(boolean closeOnClick) {
        this.closeOnClick = closeOnClick;
        return this;
    }
}

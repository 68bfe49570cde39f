/*
 * Holds the fields of a message request, whose sender, recipient, subject, body text, identity and
 * user guid Gson writes under capitalized JSON keys. Every field is a String set and read directly
 * through its accessors, with nothing checked or formatted here. Unlike the response classes, it
 * does not implement Serializable, so it cannot go through Java serialization.
 */
package com.welletra.accounting.models.invoices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendInvoiceRqst {

    /**
     * With Gson's default settings, any of these fields left null is left out of the written JSON
     * rather than sent as null.
     */
    @SerializedName("From")
    @Expose
    public String from;
    @SerializedName("Identity")
    @Expose
    public String identity;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Subject")
    @Expose
    public String subject;
    /**
     * Held as a single String, so if several recipients are needed, they must be joined into one
     * value before setting it.
     */
    @SerializedName("To")
    @Expose
    public String to;
    @SerializedName("UserGuid")
    @Expose
    public String userGuid;

    public String getFrom() {
        return from;
    }

    public String getIdentity() {
        return identity;
    }

    public String getMessage() {
        return message;
    }

    public String getSubject() {
        return subject;
    }

    public String getTo() {
        return to;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}

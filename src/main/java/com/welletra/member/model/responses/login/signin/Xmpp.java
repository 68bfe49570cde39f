/*
 * Holds the "Xmpp" block of the sign-in reply: the JID, PWD and Server values, which Gson fills by
 * those keys and the accessors pass through unchanged.
 */
package com.welletra.member.model.responses.login.signin;

import com.google.gson.annotations.SerializedName;

public class Xmpp {

    @SerializedName("JID") public String jID;

    @SerializedName("PWD") public String pWD;

    @SerializedName("Server") public String server;

    public String getJID() {
        return jID;
    }

    public String getPWD() {
        return pWD;
    }

    public String getServer() {
        return server;
    }

    public void setJID(String jID) {
        this.jID = jID;
    }

    public void setPWD(String pWD) {
        this.pWD = pWD;
    }

    public void setServer(String server) {
        this.server = server;
    }

    /**
     * The text lists jID and pWD but not server.
     */
    @Override public String toString() {
        return "Xmpp{" +
                "jID = '" + jID + '\'' +
                ",pWD = '" + pWD + '\'' +
                "}";
    }
}

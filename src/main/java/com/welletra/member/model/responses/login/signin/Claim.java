/*
 * Holds the claim set nested under "Claims" in the sign-in reply. Gson fills the public fields
 * from the upper-case keys, and the getters and setters only read or write them.
 */
package com.welletra.member.model.responses.login.signin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Claim {

    @Expose
    @SerializedName("EPIN") public String epin;

    @Expose
    @SerializedName("ROLE") public String role;

    @SerializedName("COMMUNITY") public String community_type;

    @Expose
    @SerializedName("SUBSCRIPTIONTYPE") public String subscription;

    public String getCommunity_type() {
        return community_type;
    }

    public String getEpin() {
        return epin;
    }

    public String getRole() {
        return role;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setCommunity_type(String community_type) {
        this.community_type = community_type;
    }

    public void setEpin(String epin) {
        this.epin = epin;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }
}

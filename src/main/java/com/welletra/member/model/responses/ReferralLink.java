/*
 * Maps a referral response: the code comes from "ReferralCode", and the link field from the
 * "ReferralLink" key.
 */
package com.welletra.member.model.responses;

import com.google.gson.annotations.SerializedName;

public class ReferralLink {
    @SerializedName("ReferralCode")
    public String referralCode;
    @SerializedName("ReferralLink")
    public String link;

    public String getLink() {
        return link;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}

/*
 * Holds a payment reply from Gson: a list of EcardResponse read from ECards and a redirection URL
 * string. Both stay null when their keys are absent.
 */
package com.welletra.catalog.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentResponse {
    @SerializedName("ECards")
    public ArrayList<EcardResponse> eCards;
    @SerializedName("RedirectionUrl")
    public String redirectionUrl;

    public String getRedirectionUrl() {
        return redirectionUrl;
    }

    /**
     * The accessors are named geteCards and seteCards, with a lowercase e, after the field.
     */
    public ArrayList<EcardResponse> geteCards() {
        return eCards;
    }

    public void setRedirectionUrl(final String redirectionUrl) {
        this.redirectionUrl = redirectionUrl;
    }

    public void seteCards(final ArrayList<EcardResponse> eCards) {
        this.eCards = eCards;
    }

}

/*
 * Gson model of a payment reply carrying an identifier, an OTP string, an expiry value and a
 * nested QR object. Unlike Merchant, it does not implement Serializable.
 */
package com.welletra.buyandsell.models.local.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayResponse {

    @SerializedName("ExpiresOn")
    @Expose
    public Integer expiresOn;
    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("OTP")
    @Expose
    public String oTP;
    @SerializedName("QR")
    @Expose
    public QR qR;

    public Integer getExpiresOn() {
        return expiresOn;
    }

    public void setExpiresOn(Integer expiresOn) {
        this.expiresOn = expiresOn;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getOTP() {
        return oTP;
    }

    public void setOTP(String oTP) {
        this.oTP = oTP;
    }

    public QR getQR() {
        return qR;
    }

    public void setQR(QR qR) {
        this.qR = qR;
    }

}

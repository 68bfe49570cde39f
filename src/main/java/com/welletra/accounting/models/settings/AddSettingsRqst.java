/*
 * Carries the settings a user submits as one JSON body. Each public String field is bound to a
 * fixed JSON key through @SerializedName, so the wire names stay the same even where the Java
 * names differ in case, such as CurrencyCode and Mof. Every field is a String, so each value
 * travels as text, and the getters and setters only read and write the same public fields.
 */
package com.welletra.accounting.models.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddSettingsRqst {

    @SerializedName("BusinessAddress")
    @Expose
    public String businessAddress;
    @SerializedName("BusinessName")
    @Expose
    public String businessName;
    @SerializedName("CurrencyCode")
    @Expose
    public String CurrencyCode;
    @SerializedName("Email")
    @Expose
    public String email;
    /**
     * Held as a String, so the rate goes out exactly as given, e.g. "1500" stays the JSON string
     * "1500" rather than a number; no parsing or range check happens here.
     */
    @SerializedName("ExchangeRate")
    @Expose
    public String exchangeRate;
    @SerializedName("Footer")
    @Expose
    public String footer;
    @SerializedName("Logo")
    @Expose
    public String logo;
    @SerializedName("MobileNumber")
    @Expose
    public String mobileNumber;
    @SerializedName("Mof")
    @Expose
    public String Mof;
    @SerializedName("PhoneNumber")
    @Expose
    public String phoneNumber;
    /**
     * Left null unless set; unlike the repositories, which read CedarPreference themselves,
     * nothing in this class fills it.
     */
    @SerializedName("UserGuid")
    @Expose
    public String userGuid;

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.CurrencyCode = currencyCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMof() {
        return Mof;
    }

    public void setMof(String mof) {
        this.Mof = mof;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}

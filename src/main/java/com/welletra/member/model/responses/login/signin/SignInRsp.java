/*
 * Carries the sign-in reply. Gson maps the capitalized keys onto the access and refresh tokens,
 * their lifetimes, the issue and expiry timestamps, the nested Claim and Xmpp objects and the
 * profile identifiers. A second group of fields has no @SerializedName and is read and written by
 * name. The class does no parsing or checking of its own: getters, setters and toString only touch
 * the public fields.
 */
package com.welletra.member.model.responses.login.signin;

import com.welletra.member.model.responses.profile.dropdown.SpinnerValue;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SignInRsp {

    @SerializedName("TokenType") public String tokenType;
    @SerializedName("Claims") public Claim claims;
    @SerializedName("RefreshToken") public String refreshToken;

    /**
     * The lifetimes are held as long, so a count beyond int range in the JSON still fits. No unit
     * is fixed in this class.
     */
    @SerializedName("AccessTokenTTL") public long accessTokenTTL;
    @SerializedName("RefreshTokenTTL") public long refreshTokenTTL;

    /**
     * Issue and expiry times stay as raw strings, and nothing here parses them or compares them
     * with the clock.
     */
    @SerializedName("IssuedUtc") public String issuedUtc;

    @SerializedName("AccessToken") public String accessToken;
    @SerializedName("ProfileGuid") public String profileGuid;

    @SerializedName("Guid") public String guid;
    @SerializedName("Xmpp") public Xmpp xmpp;

    @SerializedName("ExpiresUtc") public String expiresUtc;

    public ArrayList<SpinnerValue> countriesArray;
    public String fullName;
    public String email;
    public String phoneNumber;
    public String profileUrl;
    public String mediaGuid;


    public String getAccessToken() {
        return accessToken;
    }

    public long getAccessTokenTTL() {
        return accessTokenTTL;
    }

    public Claim getClaims() {
        return claims;
    }

    public ArrayList<SpinnerValue> getCountriesArray() {
        return countriesArray;
    }

    public String getEmail() {
        return email;
    }

    public String getExpiresUtc() {
        return expiresUtc;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGuid() {
        return guid;
    }

    public String getIssuedUtc() {
        return issuedUtc;
    }

    public String getMediaGuid() {
        return mediaGuid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfileGuid() {
        return profileGuid;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getRefreshTokenTTL() {
        return refreshTokenTTL;
    }

    public String getTokenType() {
        return tokenType;
    }

    public Xmpp getXmpp() {
        return xmpp;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Takes an int although the field is a long, so the value widens unchanged; for example, 3600
     * is stored as 3600L.
     */
    public void setAccessTokenTTL(int accessTokenTTL) {
        this.accessTokenTTL = accessTokenTTL;
    }

    public void setClaims(Claim claims) {
        this.claims = claims;
    }

    public void setCountriesArray(ArrayList<SpinnerValue> countriesArray) {
        this.countriesArray = countriesArray;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpiresUtc(String expiresUtc) {
        this.expiresUtc = expiresUtc;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIssuedUtc(String issuedUtc) {
        this.issuedUtc = issuedUtc;
    }

    public void setMediaGuid(String mediaGuid) {
        this.mediaGuid = mediaGuid;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProfileGuid(String profileGuid) {
        this.profileGuid = profileGuid;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * The int widens to long in the same way as in setAccessTokenTTL.
     */
    public void setRefreshTokenTTL(int refreshTokenTTL) {
        this.refreshTokenTTL = refreshTokenTTL;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setXmpp(Xmpp xmpp) {
        this.xmpp = xmpp;
    }

    /**
     * Prints only the fields mapped from capitalized server keys, in declaration order, and leaves
     * out the six locally named fields. claims and xmpp appear through their own toString, and a
     * null value prints as the text null.
     */
    @Override public String toString() {
        return "SignInRsp{"
                + "tokenType = '"
                + tokenType
                + '\''
                + ",claims = '"
                + claims
                + '\''
                + ",refreshToken = '"
                + refreshToken
                + '\''
                + ",accessTokenTTL = '"
                + accessTokenTTL
                + '\''
                + ",refreshTokenTTL = '"
                + refreshTokenTTL
                + '\''
                + ",issuedUtc = '"
                + issuedUtc
                + '\''
                + ",accessToken = '"
                + accessToken
                + '\''
                + ",profileGuid = '"
                + profileGuid
                + '\''
                + ",guid = '"
                + guid
                + '\''
                + ",xmpp = '"
                + xmpp
                + '\''
                + ",expiresUtc = '"
                + expiresUtc
                + '\''
                + "}";
    }
}

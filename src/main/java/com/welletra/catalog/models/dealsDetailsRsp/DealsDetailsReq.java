/*
 * Holds two strings, guid and userGuid, as public fields serialized under the JSON keys Guid and
 * UserGuid, with getters, setters and chaining with* methods that return the same object.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DealsDetailsReq {

    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("UserGuid")
    @Expose
    public String userGuid;

    /**
     * No args constructor for use in serialization
     * 
     */
    public DealsDetailsReq() {
    }

    /**
     * Takes userGuid first and guid second, the reverse of field and JSON order; both are Strings,
     * so swapped arguments compile and put each value under the other key.
     */
    public DealsDetailsReq(String userGuid, String guid) {
        this.userGuid = userGuid;
        this.guid = guid;
    }

    /**
     * 
     * @return
     *     The guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     * 
     * @param guid
     *     The Guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public DealsDetailsReq withGuid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * 
     * @return
     *     The userGuid
     */
    public String getUserGuid() {
        return userGuid;
    }

    /**
     * 
     * @param userGuid
     *     The UserGuid
     */
    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public DealsDetailsReq withUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

}

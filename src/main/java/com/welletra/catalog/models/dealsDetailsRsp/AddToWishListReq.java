/*
 * Holds a like flag and two keys, guid and userGuid, as public fields mapped to the JSON keys
 * Guid, Like and UserGuid. The getters, setters and chaining with* methods change the object in
 * place.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddToWishListReq {

    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("Like")
    @Expose
    public boolean like;
    @SerializedName("UserGuid")
    @Expose
    public String userGuid;

    /**
     * Default Constructor required for parceler
     */
    public AddToWishListReq() {
    }

    /**
     * Arguments run guid, like, userGuid, the same as field order.
     */
    public AddToWishListReq(String guid, boolean like, String userGuid) {
        this.guid = guid;
        this.like = like;
        this.userGuid = userGuid;
    }

    /**
     *
     * @return
     * The guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     *
     * @param guid
     * The Guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public AddToWishListReq withGuid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     *
     * @return
     * The like
     */
    public boolean isLike() {
        return like;
    }

    /**
     *
     * @param like
     * The Like
     */
    public void setLike(boolean like) {
        this.like = like;
    }

    public AddToWishListReq withLike(boolean like) {
        this.like = like;
        return this;
    }

    /**
     *
     * @return
     * The userGuid
     */
    public String getUserGuid() {
        return userGuid;
    }

    /**
     *
     * @param userGuid
     * The UserGuid
     */
    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public AddToWishListReq withUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

}

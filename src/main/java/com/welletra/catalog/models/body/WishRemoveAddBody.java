/*
 * Holds a user key, an item key and a like flag in public capitalized fields with plain getters
 * and setters and no annotations; Like starts as false.
 */
package com.welletra.catalog.models.body;

public class WishRemoveAddBody {

    public String UserGuid ;
    public String Guid;
    public boolean Like;

    public String getGuid() {
        return Guid;
    }

    public boolean getLike() {
        return Like;
    }

    public String getUserGuid() {
        return UserGuid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setLike(boolean like) {
        Like = like;
    }

    public void setUserGuid(String userGuid) {
        UserGuid = userGuid;
    }

}

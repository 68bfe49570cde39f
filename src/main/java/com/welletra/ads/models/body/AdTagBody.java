/*
 * Request body for the ads activity call, holding four string identifiers with plain getters and
 * setters.
 */
package com.welletra.ads.models.body;

public class AdTagBody {

    public String CategoryGuid;
    public String Guid;
    public String TypeTag;
    public String UserID;

    public String getCategoryGuid() {
        return CategoryGuid;
    }

    public String getGuid() {
        return Guid;
    }

    public String getTypeTag() {
        return TypeTag;
    }

    public String getUserID() {
        return UserID;
    }

    public void setCategoryGuid(String categoryGuid) {
        CategoryGuid = categoryGuid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setTypeTag(String typeTag) {
        TypeTag = typeTag;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}

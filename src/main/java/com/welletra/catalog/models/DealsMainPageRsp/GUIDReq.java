/*
 * Request body carrying a single GUID, which Gson writes under the JSON key Guid once setGuid
 * fills it.
 */
package com.welletra.catalog.models.DealsMainPageRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GUIDReq {

    @SerializedName("Guid")
    @Expose
    public String guid;

    public void setGuid(String guid) {
        this.guid = guid;
    }
}

/*
 * Lists the ad tag values Gson recognizes; INBODY is the only one.
 */
package com.welletra.ads.models.body;

import com.google.gson.annotations.SerializedName;

public enum AdType {
    @SerializedName("INBODY")
    INBODY
}

/*
 * Gson maps the JSON key IsValid into this flag; a missing key leaves it false.
 */
package com.welletra.catalog.models.response;

import com.google.gson.annotations.SerializedName;

public class EcardResponse {
    @SerializedName("IsValid")
    public boolean isValid;
}

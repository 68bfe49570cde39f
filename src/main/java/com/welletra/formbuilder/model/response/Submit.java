/*
 * Body of a form submission: the per-attribute values, the user's guid and a country ISO code,
 * under the keys set by @SerializedName.
 */
package com.welletra.formbuilder.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Submit implements Serializable {

    @SerializedName("Attributes")

    public ArrayList<ValueToSubmit> attributes;
    @SerializedName("UserGuid")

    public String userGuid;
    @SerializedName("CountryISO")
    public String countryIso;

}

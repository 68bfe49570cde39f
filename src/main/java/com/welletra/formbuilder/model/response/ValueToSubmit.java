/*
 * Pairs a tag with its list of string values, serialized by Gson under the keys TAG and Values.
 */
package com.welletra.formbuilder.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ValueToSubmit implements Serializable {

    @SerializedName("TAG")
    public String TAG;
    @SerializedName("Values")
    public ArrayList<String> Values;

}

/*
 * Holds the Message text of a server detail object, read through Gson.
 */
package com.welletra.formbuilder.model.response;

import com.google.gson.annotations.SerializedName;

public class Detail {

    @SerializedName("Message")

    public String message;
}

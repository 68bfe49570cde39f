/*
 * A name and value pair that Gson reads from JSON. SerializedName maps the capitalised keys, and
 * Expose keeps both fields when Gson is limited to exposed fields.
 */
package com.welletra.loyalty.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Seat {
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("Value")
    @Expose
    public String value;

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Gives read access to a name/tag/value triple that Gson fills from the JSON keys Name, Tag and
 * Value. A field stays null when its key is absent.
 */
package com.welletra.buyandsell.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attribute {

    @Expose
    @SerializedName("Name")
    public String name;
    @Expose
    @SerializedName("Tag")
    public String tag;
    @Expose
    @SerializedName("Value")
    public String value;

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getValue() {
        return value;
    }

}

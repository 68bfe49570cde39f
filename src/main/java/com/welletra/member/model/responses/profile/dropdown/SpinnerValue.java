/*
 * One dropdown option with its tag, details and media. isSelected is read from the key
 * "nothingtheredd" and stays false when that key is absent.
 */
package com.welletra.member.model.responses.profile.dropdown;

import com.welletra.formbuilder.model.response.Media;
import com.welletra.member.model.responses.menu.Detail;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SpinnerValue {

    @SerializedName("Details")
    public ArrayList<Detail> details;

    @SerializedName("Media")
    public Media media;
    @SerializedName("nothingtheredd")
    public boolean isSelected = false;

    /**
     * Has no SerializedName, so under Gson's default naming it is read from the JSON key "Tag".
     */
    public String Tag;
}

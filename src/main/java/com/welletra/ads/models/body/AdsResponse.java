/*
 * Holds the categories read from the Categories key and looks one up by tag.
 */
package com.welletra.ads.models.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AdsResponse implements Serializable {

    @SerializedName("Categories")
    @Expose
    public ArrayList<AdCategory> categories = null;

    /**
     * First category whose tag equals the argument; null when the list or tag is null or nothing
     * matches.
     */
    public AdCategory getAdsByTag(String tag) {
        if (categories == null || tag == null)
            return null;
        for (AdCategory category : categories) {
            if (tag.equals(category.getTag()))
                return category;
        }
        return null;
    }
}

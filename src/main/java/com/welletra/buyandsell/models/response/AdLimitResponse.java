/*
 * Wraps the LimitStatuses list from a JSON response and finds one entry by topic tag, with a
 * shortcut for the BUYANDSELL tag.
 */
package com.welletra.buyandsell.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdLimitResponse {
    @SerializedName("LimitStatuses")
    public ArrayList<AdLimit> adLimits;

    public AdLimit getBuyAndSellAds(){
        return getByTag("BUYANDSELL");
    }

    /**
     * Linear scan using case-sensitive equals. The first match wins, and null comes back when the
     * list is absent or nothing matches.
     */
    public AdLimit getByTag(String tag){
        if(adLimits != null) {
            for (AdLimit adLimit : adLimits) {
                if (adLimit.getTopicTag().equals(tag))
                    return adLimit;
            }
        }
        return null;
    }


}

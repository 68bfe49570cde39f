/*
 * Gson model for one group of ads: the Ad list, the Repetition and StartPosition numbers, and a
 * Tag parsed into the AdType enum.
 */
package com.welletra.ads.models.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AdResponse  implements Serializable {

    @SerializedName("Ads")
    @Expose
    public ArrayList<Ad> ads = null;
    /**
     * Boxed Integers, so absent keys give null rather than zero.
     */
    @SerializedName("Repetition")
    @Expose
    public Integer repetition;
    @SerializedName("StartPosition")
    @Expose
    public Integer startPosition;
    @SerializedName("Tag")
    @Expose
    public AdType tag;

    public ArrayList<Ad> getAds() {
        return ads;
    }

    public void setAds(ArrayList<Ad> ads) {
        this.ads = ads;
    }

    public Integer getRepetition() {
        return repetition;
    }

    public void setRepetition(Integer repetition) {
        this.repetition = repetition;
    }

    public Integer getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(Integer startPosition) {
        this.startPosition = startPosition;
    }

    public AdType getTag() {
        return tag;
    }

    public void setTag(AdType tag) {
        this.tag = tag;
    }


    public void getAdsOf(String tag){

    }
}

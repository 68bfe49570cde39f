/*
 * Request body naming an external reference and the topic tags whose ad limits are wanted. The
 * tags list starts null until it is set.
 */
package com.welletra.buyandsell.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdLimitRqst {


    @SerializedName("ExtReference")
    @Expose
    public String extReference;
    @SerializedName("TopicTags")
    @Expose
    public ArrayList<String> topicTags = null;

    public String getExtReference() {
        return extReference;
    }

    public ArrayList<String> getTopicTags() {
        return topicTags;
    }

    public void setExtReference(String extReference) {
        this.extReference = extReference;
    }

    public void setTopicTags(ArrayList<String> topicTags) {
        this.topicTags = topicTags;
    }
}

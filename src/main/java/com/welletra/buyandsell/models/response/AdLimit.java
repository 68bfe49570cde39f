/*
 * Holds one topic's ad-limit entry, which AdLimitResponse searches by TopicTag. Without
 * @SerializedName, Gson matches JSON keys to the exact field names TopicTag, Consumption and
 * Status.
 */
package com.welletra.buyandsell.models.response;

public class AdLimit {
    public String TopicTag;
    /**
     * Boxed Float, so an absent Consumption stays null.
     */
    public Float Consumption;
    public String Status;

    public Float getConsumption() {
        return Consumption;
    }

    public String getStatus() {
        return Status;
    }

    public String getTopicTag() {
        return TopicTag;
    }

    public void setConsumption(Float consumption) {
        Consumption = consumption;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setTopicTag(String topicTag) {
        TopicTag = topicTag;
    }
}

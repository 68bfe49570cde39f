package com.lib.apps2you.push_notification.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the user info sent as JSON by setUserInfo.
 */
public class KeyValuePair {

    @SerializedName("Key")
    private String key;
    @SerializedName("Value")
    private String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

/*
 * Gson fills the three fields from the server's keys; with no setters, the getters hand them back
 * unchanged.
 */
package com.lib.apps2you.push_notification.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The push server's answer to a registration, kept by PushStorage.
 */
public class Registration {

    @SerializedName("RegistrationGuid")
    private String registrationGuid;
    @SerializedName("RegistrationSettingsList")
    private ArrayList<RegistrationSetting> registrationSettingsList;
    @SerializedName("ForceRefreshToken")
    private String forceRefreshToken;

    public String getRegistrationGuid() {
        return registrationGuid;
    }

    public ArrayList<RegistrationSetting> getRegistrationSettingsList() {
        return registrationSettingsList;
    }

    /**
     * Returns the ForceRefreshToken value as the raw string, null when the reply lacked it.
     */
    public String isForceRefreshToken() {
        return forceRefreshToken;
    }
}

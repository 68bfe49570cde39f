package com.welletra.accounting.models.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stored user setting, such as BusinessName, CurrencyCode or Logo, with its value.
 */
public class SettingsBasicObj {
    @SerializedName("Key")
    @Expose
    public String key;
    @SerializedName("Value")
    @Expose
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

/*
 * Wraps a set of currencies read from JSON: the Currencies array fills the settingsCurrencies list
 * and TotalCount holds the server's count.
 */
package com.welletra.accounting.models.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SettingsCurrencies implements Serializable {

    /**
     * The Java name differs from the JSON key Currencies; the annotation, not the field name,
     * decides the mapping. Null when the key is absent.
     */
    @SerializedName("Currencies")
    @Expose
    public ArrayList<Currency> settingsCurrencies = null;
    @SerializedName("TotalCount")
    @Expose
    public Integer totalCount;

    public ArrayList<Currency> getSettingsCurrencies() {
        return settingsCurrencies;
    }

    public void setSettingsCurrencies(ArrayList<Currency> settingsCurrencies) {
        this.settingsCurrencies = settingsCurrencies;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

}

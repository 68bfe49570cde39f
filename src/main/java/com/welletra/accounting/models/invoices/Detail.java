/*
 * A Gson model with three public string fields, each with a getter and a setter that store values
 * unchanged; subclasses such as InvoiceItemDetails reuse the same keys.
 */
package com.welletra.accounting.models.invoices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One per-language text entry (name and description) of an accounting item, tax, currency,
 * expense type or status.
 */
public class Detail implements Serializable {
    @SerializedName("Description")
    @Expose
    public String description;
    /**
     * Names the language of this entry's name and description; nothing here checks its format.
     */
    @SerializedName("LanguageCode")
    @Expose
    public String languageCode;
    @SerializedName("Name")
    @Expose
    public String name;

    public String getDescription() {
        return description;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setName(String name) {
        this.name = name;
    }
}

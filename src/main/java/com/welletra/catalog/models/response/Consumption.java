/*
 * Holds three string values named Ads, Boost and Invoices, which the empty constructor leaves
 * null. DigitalCardResponse nests it under its Consumption key, and these fields carry no
 * annotations, so Gson matches JSON keys to these exact field names, case included.
 */
package com.welletra.catalog.models.response;

public class Consumption {
    public String Ads;
    public String Boost;
    public String Invoices;

    public Consumption() {
    }

    public String getAds() {
        return Ads;
    }

    public String getBoost() {
        return Boost;
    }

    public String getInvoices() {
        return Invoices;
    }

    public void setAds(final String ads) {
        Ads = ads;
    }

    public void setBoost(final String boost) {
        Boost = boost;
    }

    public void setInvoices(final String invoices) {
        Invoices = invoices;
    }

}

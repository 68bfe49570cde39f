/*
 * Holds the options for one payment request in public mutable fields that also have getters and
 * setters. A caller creates it with a type tag and an action tag, then fills the package, ad or
 * boost ids through the setters. It implements Serializable, and every field is a String or a
 * boolean, so instances can pass through Java serialization as they are.
 */
package com.welletra.catalog.models.local;

import java.io.Serializable;

public class PayOptions implements Serializable {

    public String typeTag;
    public String packageId;
    public String adId;
    public String boostId;
    public String actionTag;
    public String packageName;
    public boolean goMain;

    /**
     * goMain starts false and packageName starts as an empty string rather than null. packageId,
     * adId and boostId stay null until their setters run.
     */
    public PayOptions(String typeTag, String actionTag) {
        goMain = false;
        packageName = "";
        this.typeTag = typeTag;
        this.actionTag = actionTag;

    }

    public String getActionTag() {
        return actionTag;
    }

    public String getAdId() {
        return adId;
    }

    public String getBoostId() {
        return boostId;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTypeTag() {
        return typeTag;
    }

    public boolean isGoMain() {
        return goMain;
    }

    public void setActionTag(final String actionTag) {
        this.actionTag = actionTag;
    }

    public void setAdId(final String adId) {
        this.adId = adId;
    }

    public void setBoostId(final String boostId) {
        this.boostId = boostId;
    }

    public void setGoMain(final boolean goMain) {
        this.goMain = goMain;
    }

    public void setPackageId(final String packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(final String packageName) {
        this.packageName = packageName;
    }

    public void setTypeTag(final String typeTag) {
        this.typeTag = typeTag;
    }

}

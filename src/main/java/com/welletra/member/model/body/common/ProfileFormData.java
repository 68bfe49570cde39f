/*
 * Holds a profile form of identity, key, country, location, counts and a list of tagged items,
 * with getters, setters and a tag lookup over the items.
 */
package com.welletra.member.model.body.common;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProfileFormData {
    /**
     * Gson uses field names as JSON keys by default, so renaming these public fields changes the
     * JSON they read and write.
     */
    public String Identity, Privatekey, CountryISO;
    public float Latitude, Longitude;
    public int SubProfileCount, Type;
    /**
     * Ties the list to the JSON key Profile, independent of the field name.
     */
    @SerializedName("Profile")
    public ArrayList<ProfileItemFormData> profileItemsFormData;

    public String getIdentity() {
        return Identity;
    }

    public void setIdentity(String identity) {
        Identity = identity;
    }

    public String getPrivatekey() {
        return Privatekey;
    }

    public void setPrivatekey(String privatekey) {
        Privatekey = privatekey;
    }

    public String getCountryISO() {
        return CountryISO;
    }

    public void setCountryISO(String countryISO) {
        CountryISO = countryISO;
    }

    public float getLatitude() {
        return Latitude;
    }

    public void setLatitude(float latitude) {
        Latitude = latitude;
    }

    public float getLongitude() {
        return Longitude;
    }

    public void setLongitude(float longitude) {
        Longitude = longitude;
    }

    public float getSubProfileCount() {
        return SubProfileCount;
    }

    public void setSubProfileCount(int subProfileCount) {
        SubProfileCount = subProfileCount;
    }

    public float getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public ArrayList<ProfileItemFormData> getProfileItemsFormData() {
        return profileItemsFormData;
    }

    public void setProfileItemsFormData(ArrayList<ProfileItemFormData> profileItemsFormData) {
        this.profileItemsFormData = profileItemsFormData;
    }

    /**
     * Scans in list order and returns the first item whose tag equals the argument, or null when
     * none match; later items with the same tag are never reached.
     */
    public ProfileItemFormData getWithTag(String tag) {
        for (ProfileItemFormData element : profileItemsFormData) {
            if (tag.equals(element.tag))
                return element;
        }
        return null;
    }

}

/*
 * Holds a profile response as Gson reads it. The "Profile" array becomes a list of Profile
 * entries, and the "Choices" object becomes a map of dropdown options. Both lookup methods scan
 * that list for an entry by tag: one returns the whole entry, the other only its value.
 */
package com.welletra.member.model.responses.profile;

import com.welletra.member.model.responses.profile.dropdown.DropDownsProfileRsp;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetProfileRsp {

    @SerializedName("Choices")
    public DropDownsProfileRsp dropDowns;

    @SerializedName("Profile")
    public ArrayList<Profile> profiles;


    public DropDownsProfileRsp getDropDowns() {
        return dropDowns;
    }

    /**
     * Linear scan that returns the first entry whose tag equals the argument, or null when none
     * match; e.g. tags ["NAME","EMAIL"] with "EMAIL" return the second entry.
     */
    public Profile getProfileTag(String tag){
        for (Profile item : profiles) {
            if (item.getTag().equals(tag)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Same scan as getProfileTag but yields the matching entry's value, so null means either no
     * match or a match whose value is null.
     */
    public String getProfileTagName(String tag){
        for (Profile item : profiles) {
            if (item.getTag().equals(tag)) {
                return item.getValue();
            }
        }
        return null;
    }

    public ArrayList<Profile> getProfiles() {
        return profiles;
    }

    public void setDropDowns(DropDownsProfileRsp dropDowns) {
        this.dropDowns = dropDowns;
    }

    public void setProfiles(ArrayList<Profile> profiles) {
        this.profiles = profiles;
    }
}

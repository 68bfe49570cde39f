/*
 * Builds a profile view model from a GetProfileRsp, keeping the raw response and the given guid
 * alongside. The constructor reads named profile tags for description, picture, name and mobile.
 * It then resolves the profession through the JOBTITLE dropdown.
 */
package com.welletra.buyandsell.models.local.directory;

import com.welletra.member.model.responses.profile.GetProfileRsp;
import com.welletra.member.model.responses.profile.dropdown.GetProfileSpinnerValue;

public class MemberDetails {

    public GetProfileRsp getProfileRsp;
    public String imageUrl;
    public String fullName;
    /**
     * Starts null, but the constructor always overwrites it with the MOBILE tag value.
     */
    public String phoneNumber = null;
    public String description;
    /**
     * Stays "" when there is no JOBTITLE dropdown or it has no selected value.
     */
    public String profession = "";
    /**
     * The constructor never sets this, so it is null until setTypeTag is called.
     */
    public String typeTag;
    public  String guid = "";

    public MemberDetails(GetProfileRsp rsp,String guid) {
        this.getProfileRsp = rsp;
        this.guid = guid;
        description = rsp.getProfileTagName("JOB_DESCRIPTION");
        // A PICTURE tag must exist, since getValue is called on the lookup result without a null
        // check.
        imageUrl = rsp.getProfileTag("PICTURE").getValue();
        fullName = rsp.getProfileTagName("FIRSTNAME")+" "+rsp.getProfileTagName("LASTNAME");
        phoneNumber = rsp.getProfileTagName("MOBILE");
        if (rsp.dropDowns.containsKey("JOBTITLE")){
            GetProfileSpinnerValue spinnerValue = rsp.dropDowns.get("JOBTITLE");
            // The first selected value serves as a key: getSelectedSpinner maps it to an entry,
            // and that entry's first detail name becomes the profession, so the entry and a
            // non-empty details list are both required.
            if (spinnerValue.getSelectedValues() !=null  && spinnerValue.getSelectedValues().size() > 0){
                profession = spinnerValue.getSelectedValues().get(0);
                profession = spinnerValue.getSelectedSpinner(profession).details.get(0).getName();
            }
        }

    }



    public String getDescription() {
        return description;
    }

    public String getFullName() {
        return fullName;
    }

    public GetProfileRsp getGetProfileRsp() {
        return getProfileRsp;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfession() {
        return profession;
    }

    public String getTypeTag() {
        return typeTag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGetProfileRsp(GetProfileRsp getProfileRsp) {
        this.getProfileRsp = getProfileRsp;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setTypeTag(String typeTag) {
        this.typeTag = typeTag;
    }
}

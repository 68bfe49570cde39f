/*
 * Pairs a ProfileFormData with a profile Bitmap, like SignUpFormData without the payment part;
 * both fields are public, so the setters are optional and either may remain null.
 */
package com.welletra.member.model.body.updateprofile;

import android.graphics.Bitmap;

import com.welletra.member.model.body.common.ProfileFormData;

public class SubProfileFormData {
    public ProfileFormData profileFormData;
    public Bitmap profileImg;

    public ProfileFormData getProfileFormData() {
        return profileFormData;
    }

    public Bitmap getProfileImg() {
        return profileImg;
    }

    public void setProfileFormData(ProfileFormData profileFormData) {
        this.profileFormData = profileFormData;
    }

    public void setProfileImg(Bitmap profileImg) {
        this.profileImg = profileImg;
    }
}

/*
 * Bundles a ProfileFormData, a PaymentFormData and a profile Bitmap into one object with plain
 * getters and setters. Unlike the Gson-annotated bodies it carries an Android Bitmap, and each of
 * the three parts stays null until its setter or the public field is assigned.
 */
package com.welletra.member.model.body.login.signup;

import android.graphics.Bitmap;

import com.welletra.member.model.body.common.ProfileFormData;
import com.welletra.member.model.body.updateprofile.PaymentFormData;

public class SignUpFormData {
    public ProfileFormData profileFormData;
    public PaymentFormData paymentFormData;
    public Bitmap profileImg;

    public PaymentFormData getPaymentFormData() {
        return paymentFormData;
    }

    public ProfileFormData getProfileFormData() {
        return profileFormData;
    }

    public Bitmap getProfileImg() {
        return profileImg;
    }

    public void setPaymentFormData(PaymentFormData paymentFormData) {
        this.paymentFormData = paymentFormData;
    }

    public void setProfileFormData(ProfileFormData profileFormData) {
        this.profileFormData = profileFormData;
    }

    public void setProfileImg(Bitmap profileImg) {
        this.profileImg = profileImg;
    }
}

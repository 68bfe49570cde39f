/*
 * Turns a ContactUsResponse into plain string fields for display by looking up each fixed key with
 * ContactUsResponse.getTag, which searches the whole key/value tree. Every listed key must exist
 * somewhere in the response. When a key is absent, getTag returns null and construction stops with
 * a NullPointerException.
 */
package com.welletra.member.model.local;

import com.welletra.member.model.responses.ContactUsResponse;

public class ContactUsLocal {

    public String title;
    public String emailImage;
    public String emailDescription;
    public String email;
    public String callImage;
    public String callUsDescription;
    public String callUs;
    public String contactUsDescription;
    public String contactUsFullName;
    public String contactUsEmail;
    public String contactUsQuestion;

    public ContactUsLocal(ContactUsResponse responseData){
        title                   = responseData.getTag("Title").getValue();
        emailImage              = responseData.getTag("EmailImage").getValue();
        emailDescription        = responseData.getTag("EmailDescription").getValue();
        email                   = responseData.getTag("Email").getValue();
        // The JSON keys do not always match the field names: callImage is read from "CallUsImage",
        // and contactUsQuestion (below) is read from the plural "ContactUsQuestions".
        callImage               = responseData.getTag("CallUsImage").getValue();
        callUsDescription       = responseData.getTag("CallUsDescription").getValue();
        callUs                  = responseData.getTag("CallUs").getValue();
        contactUsDescription    = responseData.getTag("ContactUsDescription").getValue();
        contactUsFullName       = responseData.getTag("ContactUsFullName").getValue();
        contactUsEmail          = responseData.getTag("ContactUsEmail").getValue();
        contactUsQuestion       = responseData.getTag("ContactUsQuestions").getValue();

    }



}

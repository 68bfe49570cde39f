/*
 * Serializable set of settings for one form: object and user identifiers, the URLs for fetching
 * and submitting the form, saved and extra responses, a country code and two page-mode flags.
 * OnSubmitManually declares a hook that returns a JSON submit body built from the values to submit
 * and the object guid, and another that receives the object guid on a submit response. The
 * two-argument constructor fills only the guid and the fetch URL; everything else is set through
 * the public fields or setters.
 */
package com.welletra.formbuilder.model.local;

import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.ValueToSubmit;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomFormData implements Serializable {
    public String guid;
    public String userGuid;
    public ArrayList<AttributeResponse> savedResponses;
    public ArrayList<AttributeResponse> extraResponses;
    public String getFormUrl = null;
    public String submitUrl = null;
     /**
      * The field is not transient, so serializing this object throws NotSerializableException when
      * the assigned callback is not itself Serializable.
      */
     public OnSubmitManually onSubmitManually;
    public boolean isEditAd = false;
    public boolean isSignUpPage = false;
    public String countryIso;

    public ArrayList<AttributeResponse> getExtraResponses() {
        return extraResponses;
    }

    public String getGetFormUrl() {
        return getFormUrl;
    }

    public String getGuid() {
        return guid;
    }

    public OnSubmitManually getOnSubmitManually() {
        return onSubmitManually;
    }

    public ArrayList<AttributeResponse> getSavedResponses() {
        return savedResponses;
    }

    public String getSubmitUrl() {
        return submitUrl;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setExtraResponses(ArrayList<AttributeResponse> extraResponses) {
        this.extraResponses = extraResponses;
    }

    public void setGetFormUrl(String getFormUrl) {
        this.getFormUrl = getFormUrl;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOnSubmitManually(OnSubmitManually onSubmitManually) {
        this.onSubmitManually = onSubmitManually;
    }

    public void setSavedResponses(ArrayList<AttributeResponse> savedResponses) {
        this.savedResponses = savedResponses;
    }

    public void setSubmitUrl(String submitUrl) {
        this.submitUrl = submitUrl;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }



    public interface OnSubmitManually {
        JsonObject getSubmitBodyManually(ArrayList<ValueToSubmit> valueToSubmits, String objectGuid);
        void onSubmitResponse(String objectGuid);
    }

    /**
     * apiUrl is stored as the fetch URL, not as submitUrl, which stays null.
     */
    public CustomFormData(String guid,String apiUrl) {
        this.guid = guid;
        this.getFormUrl = apiUrl;
    }

    public CustomFormData() {
    }
}

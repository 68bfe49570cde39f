/*
 * Converts a form's attributes into the submit model, with one ValueToSubmit per attribute in list
 * order, holding its tag and a list of values. Lookup-style attributes, and any attribute carrying
 * lookup responses, contribute the tags of their selected entries. All others contribute their raw
 * value, which may be null. The three-argument form picks an edit or create body from the form
 * data and fills image attributes with an album guid, writing it back onto the attribute itself.
 */
package com.welletra.formbuilder.core.api;

import android.text.TextUtils;

import com.welletra.formbuilder.model.local.CustomFormData;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.LookupResponse;
import com.welletra.formbuilder.model.response.Submit;
import com.welletra.formbuilder.model.response.SubmitCreate;
import com.welletra.formbuilder.model.response.SubmitEdit;
import com.welletra.formbuilder.model.response.Type;
import com.welletra.formbuilder.model.response.ValueToSubmit;
import com.google.gson.Gson;

import java.util.ArrayList;

public class FormUtils {


    public static String getPostAsJson(ArrayList<AttributeResponse> data) {
        Submit submitData = getSubmitData(data);

        // A plain Gson is used here, so field names stay as declared instead of following the
        // Retrofit converter's UPPER_CAMEL_CASE naming.
        return new Gson().toJson(submitData.attributes);

    }

    public static Submit getSubmitData(ArrayList<AttributeResponse> data) {
        Submit submit = new Submit();

        submit.attributes = new ArrayList<>();
        // This form sets the same fixed userGuid on every call; the three-argument form leaves it
        // for the caller to fill.
        submit.userGuid = "444148e8-3d94-4b8a-9caf-7b69a7203ae1";
        if (data != null) {
            for (AttributeResponse attributeResponse : data) {
                ValueToSubmit submitItem = new ValueToSubmit();
                submitItem.TAG = attributeResponse.getTag();
                submitItem.Values = new ArrayList<>();
                // When the type test fails, getLookupResponse must not be null, since size() is
                // called on it.
                if ((attributeResponse.getType() != null && attributeResponse.getType().isLookUpResponse()) || attributeResponse.getLookupResponse().size() > 0) {
                    // Both branches add each selected entry's tag in order, so a LOCATION
                    // attribute with two selections submits two tags.
                    if (attributeResponse.getType() != null && attributeResponse.getType() == Type.LOCATION) {
                        for (LookupResponse lookupResponse : attributeResponse.getSelectedValues()) {
                            submitItem.Values.add(lookupResponse.getTag());
                        }
                    } else {
                        for (LookupResponse lookupResponse : attributeResponse.getSelectedValues()) {
                            submitItem.Values.add(lookupResponse.getTag());
                        }
                    }
                } else {
                    String value = attributeResponse.getValue();

                    submitItem.Values.add(attributeResponse.getValue());
                }
                submit.attributes.add(submitItem);
            }
        }
        return submit;
    }


    public static Submit getSubmitData(ArrayList<AttributeResponse> data, String albumGuid) {
        return getSubmitData(data, albumGuid, null);
    }

    public static Submit getSubmitData(ArrayList<AttributeResponse> data, String albumGuid, CustomFormData customFormData) {
        Submit submit;
        // Null form data gives a create body with a null guid.
        if (customFormData != null && customFormData.isEditAd) {
            submit = new SubmitEdit(customFormData.getGuid());
        } else {
            submit = new SubmitCreate(customFormData != null ? customFormData.getGuid() : null);
        }

        submit.attributes = new ArrayList<>();
        if (data != null) {
            for (AttributeResponse attributeResponse : data) {
                ValueToSubmit submitItem = new ValueToSubmit();
                submitItem.TAG = attributeResponse.getTag();
                submitItem.Values = new ArrayList<>();
                if ((attributeResponse.getType() != null && attributeResponse.getType().isLookUpResponse()) || attributeResponse.getLookupResponse().size() > 0) {
                    if (attributeResponse.getType() != null && attributeResponse.getType() == Type.LOCATION) {
                        for (LookupResponse lookupResponse : attributeResponse.getSelectedValues()) {
                            submitItem.Values.add(lookupResponse.getTag());
                        }
                    } else {
                        for (LookupResponse lookupResponse : attributeResponse.getSelectedValues()) {
                            submitItem.Values.add(lookupResponse.getTag());
                        }
                    }
                } else {
                    String value = attributeResponse.getValue();
                    // an image attribute is submitted as the guid of its album
                    if (attributeResponse.getType() != null && attributeResponse.getType() == Type.MediaImage) {
                        // The passed album guid wins, and the gallery guid is used only when the
                        // album guid is null or empty. If neither is usable, the existing value
                        // stays.
                        if (!TextUtils.isEmpty(albumGuid)) {
                            // This changes the caller's attribute, so the new value stays on it
                            // after submission.
                            attributeResponse.setValue(albumGuid);
                        } else if (attributeResponse.getGalleryResponse() != null && !TextUtils.isEmpty(attributeResponse.getGalleryResponse().guid)) {
                            attributeResponse.setValue(attributeResponse.getGalleryResponse().guid);
                        }
                    }

                    submitItem.Values.add(attributeResponse.getValue());
                }
                submit.attributes.add(submitItem);
            }
        }
        return submit;
    }

}

/*
 * Returns the first attribute in the list whose tag equals the given tag, or null when the tag is
 * null or no attribute matches.
 */
package com.welletra.formbuilder.core.helper;

import com.welletra.formbuilder.model.response.AttributeResponse;

import java.util.ArrayList;

public class DynamicHelper {

    public static AttributeResponse getAttributeWithTag(ArrayList<AttributeResponse> attributeResponses, String tag) {
        if(tag == null) return null;
        for(AttributeResponse attribute : attributeResponses) {
            if(tag.equals(attribute.getTag())) return attribute;
        }

        return null;
    }
}

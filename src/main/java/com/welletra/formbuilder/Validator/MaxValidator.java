/*
 * Checks that an answer stays at or under the limit parsed from the inherited validationResponse
 * value. Range answers use their second selected tag, image attributes use their image count, and
 * every other type parses its value as a number. Any exception fails the check.
 */
package com.welletra.formbuilder.Validator;

import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.Type;

public class MaxValidator extends Validator {

    @Override
    public boolean validate(AttributeResponse attributeResponse) {
        try {
            if (attributeResponse.getType() == Type.DECIMAL_RANGE && attributeResponse.getSelectedValues().size() > 0) {
                // index 1 holds the upper bound of the range
                Float to = Float.parseFloat(attributeResponse.getSelectedValues().get(1).getTag());
                Float max = Float.parseFloat(validationResponse.getValue());
                // Equal bounds pass: a to of 10 against a max of 10 gives !(false), which is true.
                return !(to > max);
            } else if (attributeResponse.getType() != null && attributeResponse.getType() == Type.MediaImage) {
                int max = Integer.parseInt(validationResponse.getValue());
                return attributeResponse.getNumberOfImages() <= max;
            } else {
                float length = Float.parseFloat(attributeResponse.getValue());
                float maxValueForValidation = Float.parseFloat(validationResponse.getValue());
                if (attributeResponse.getType() == Type.Date) {
                    // For dates the limit is scaled by 1000 before comparing, so a limit of 5
                    // accepts values up to 5000.
                    maxValueForValidation = maxValueForValidation * 1000;
                }
                return length <= maxValueForValidation;
            }
        } catch (Exception e) {
            // Unparsable text, null values and missing list entries all end here as a failed
            // check.
            return false;
        }
    }
}

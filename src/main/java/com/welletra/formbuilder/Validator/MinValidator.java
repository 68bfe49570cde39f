/*
 * Checks an answer against a configured minimum and fails on any exception. Image attributes use
 * their image count, ranges use their lower bound, and other types use their parsed number.
 */
package com.welletra.formbuilder.Validator;

import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.Type;

public class MinValidator extends Validator {
    @Override
    public boolean validate(AttributeResponse attributeResponse) {
        try {
            // The limit is parsed before the type is looked at, so an unparsable limit fails every
            // type, images included.
            Float min = Float.parseFloat(validationResponse.getValue());
            if (attributeResponse.getType() != null && attributeResponse.getType() == Type.MediaImage) {
                return attributeResponse.getNumberOfImages() >= min;
            } else if (attributeResponse.getType() == Type.DECIMAL_RANGE && attributeResponse.getSelectedValues().size() > 0) {
                // index 0 holds the lower bound of the range
                Float from = Float.parseFloat(attributeResponse.getSelectedValues().get(0).getTag());
                return !(from < min);
            } else {
                Float value = Float.parseFloat(attributeResponse.getValue());
                // Plain numbers must be strictly above the limit: with a min of 3, a value of 3
                // fails while 3.1 passes.
                return value > min;
            }
        } catch (Exception e) {
            return false;
        }
    }
}

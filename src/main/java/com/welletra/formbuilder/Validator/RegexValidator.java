/*
 * Passes when the whole answer matches the configured pattern; a null answer is tested as an empty
 * string.
 */
package com.welletra.formbuilder.Validator;

import com.welletra.formbuilder.model.response.AttributeResponse;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexValidator extends Validator {
    @Override
    public boolean validate(AttributeResponse attributeResponse) {
        String yourRegex = validationResponse.getValue();

        // The pattern is compiled on every call. An invalid one throws PatternSyntaxException out
        // of validate, since nothing here catches it.
        Pattern pattern = Pattern.compile(yourRegex);

        Matcher matcher = pattern.matcher(attributeResponse.getValue() == null ? "" : attributeResponse.getValue());

        // matches() needs the entire input to match, so "[0-9]+" rejects "12a", though find()
        // would accept it.
        return matcher.matches();
    }
}

/*
 * Base for rules that judge one attribute answer against a ValidationResponse, which must be set
 * before validate runs. Subclasses read its value as their limit or pattern, and getError returns
 * the message from its first detail.
 */
package com.welletra.formbuilder.Validator;

import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.validation.ErrorValidationResponse;
import com.welletra.formbuilder.model.response.validation.ValidationResponse;

import java.io.Serializable;

public abstract class Validator implements Serializable {
    public ValidationResponse validationResponse;

    public abstract boolean validate(AttributeResponse attributeResponse);

    public String getError() {
        // Assumes the first detail is an ErrorValidationResponse; an empty details list or a
        // detail of another type throws here.
        return ((ErrorValidationResponse) validationResponse.getDetails().get(0)).getMessage();
    }

    public ValidationResponse getValidationResponse() {
        return validationResponse;
    }

    public void setValidationResponse(ValidationResponse validationResponse) {
        this.validationResponse = validationResponse;
    }
}

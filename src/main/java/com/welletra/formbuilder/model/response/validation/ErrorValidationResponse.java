/*
 * Holds one validation message and its language code; with no serialized-name annotations, Gson
 * maps the JSON keys LanguageCode and Message straight onto these fields.
 */
package com.welletra.formbuilder.model.response.validation;

import java.io.Serializable;

public class ErrorValidationResponse implements Serializable {

	public String LanguageCode;
	public String Message;

	public String getLanguageCode() {
		return LanguageCode;
	}

	public String getMessage() {
		return Message;
	}

	public void setLanguageCode(String languageCode) {
		LanguageCode = languageCode;
	}

	public void setMessage(String message) {
		Message = message;
	}
}

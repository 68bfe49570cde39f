/*
 * Wraps the lookup results that Gson reads from a JSON object's Values array; the getter and
 * setter expose that list.
 */
package com.welletra.formbuilder.model.response.lookup;

import com.welletra.formbuilder.model.response.LookupResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FindLookUpResponse {

	@SerializedName("Values")
	public ArrayList<LookupResponse> lookupResponses;

	public ArrayList<LookupResponse> getLookupResponses() {
		return lookupResponses;
	}

	public void setLookupResponses(ArrayList<LookupResponse> lookupResponses) {
		this.lookupResponses = lookupResponses;
	}
}

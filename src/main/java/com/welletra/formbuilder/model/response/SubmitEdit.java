/*
 * Submission that sends the edited item's id under the Guid key; its constructor sets it.
 */
package com.welletra.formbuilder.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubmitEdit extends Submit implements Serializable {

    @SerializedName("Guid")

    public String guid;

    public SubmitEdit(String guid) {
        this.guid = guid;
    }
}

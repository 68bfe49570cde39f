/*
 * Submission that adds the EntityGuid key to the inherited fields; its constructor sets that key.
 */
package com.welletra.formbuilder.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubmitCreate extends Submit implements Serializable {

    @SerializedName("EntityGuid")

    public String entityGuid;

    public SubmitCreate(String entityGuid) {
        this.entityGuid = entityGuid;
    }

}

/*
 * Wraps a form's attribute list and a local album id, and offers two ways to copy them.
 */
package com.welletra.formbuilder.model.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EntityResponse {
    @SerializedName("Attributes")
    public ArrayList<AttributeResponse> attributeResponse;
    public String localAlbumGuid = null;

    /**
     * Uses the per-attribute cloneData, so each copy keeps only the fields that method carries. A
     * null list throws.
     */
    public static ArrayList<AttributeResponse> cloneData(ArrayList<AttributeResponse> attrs) {
        ArrayList<AttributeResponse> result = new ArrayList<>();
        for (int i = 0; i < attrs.size(); i++) {
            result.add(attrs.get(i).cloneData());
        }

        return result;
    }

    /**
     * Copies through a Gson round trip, which drops transient fields such as bitmaps, image URIs
     * and view validators.
     */
    public EntityResponse cloneData() {
        String json = new Gson().toJson(this);

        return new Gson().fromJson(json, EntityResponse.class);
    }

}

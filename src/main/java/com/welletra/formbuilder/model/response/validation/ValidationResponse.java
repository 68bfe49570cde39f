/*
 * Describes one field's validation result: its name, order, tag, numeric type, submitted value and
 * a list of per-language error messages. Fields without annotations keep their Java names as JSON
 * keys, while the message list is read from Details.
 */
package com.welletra.formbuilder.model.response.validation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ValidationResponse implements Serializable {

    public String Name;
    public float Order;
    public String Tag;
    public int Type;
    @SerializedName("Details")
    public ArrayList<ErrorValidationResponse> details;
    public String Value;

    /**
     * Gson calls this no-argument constructor, so when the JSON has no Details key the list stays
     * empty rather than null.
     */
    public ValidationResponse() {
        details = new ArrayList<>();
    }

    public ArrayList<ErrorValidationResponse> getDetails() {
        return details;
    }

    public String getName() {
        return Name;
    }

    public float getOrder() {
        return Order;
    }

    public String getTag() {
        return Tag;
    }

    public int getType() {
        return Type;
    }

    public String getValue() {
        return Value;
    }

    public void setDetails(ArrayList<ErrorValidationResponse> details) {
        this.details = details;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOrder(float order) {
        Order = order;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setValue(String value) {
        Value = value;
    }
}

/*
 * Stores one dependency rule between form fields, as received in an attribute's Dependencies list:
 * an external source, a source tag, an optional value tag, a destination tag and an integer type.
 * It only has getters and setters and no logic, so consumers must handle the null tags themselves.
 */
package com.welletra.formbuilder.model.response;

import java.io.Serializable;

public class DependencyResponse implements Serializable {

    public String ExternalSource;
    public String SourceTag = null;
    public String ValueTag = null;
    public String DestinationTag;
    public int Type;

    public String getExternalSource() {
        return ExternalSource;
    }

    public void setExternalSource(String externalSource) {
        ExternalSource = externalSource;
    }

    public String getSourceTag() {
        return SourceTag;
    }

    public void setSourceTag(String sourceTag) {
        SourceTag = sourceTag;
    }

    public String getValueTag() {
        return ValueTag;
    }

    public void setValueTag(String valueTag) {
        ValueTag = valueTag;
    }

    public String getDestinationTag() {
        return DestinationTag;
    }

    public void setDestinationTag(String destinationTag) {
        DestinationTag = destinationTag;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}

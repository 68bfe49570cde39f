/*
 * Holds the ROI values for one community node: depth, ROI version and value, all as floats. The
 * field names are the JSON keys, and it is Serializable along with that node.
 */
package com.welletra.member.model.responses.community;

import java.io.Serializable;

public class ROIDetails implements Serializable {
    public float Depth;
    public float ROIVersion;
    public float Value;

    public float getDepth() {
        return Depth;
    }

    public float getROIVersion() {
        return ROIVersion;
    }

    public float getValue() {
        return Value;
    }

    public void setDepth(float depth) {
        Depth = depth;
    }

    public void setROIVersion(float ROIVersion) {
        this.ROIVersion = ROIVersion;
    }

    public void setValue(float value) {
        Value = value;
    }

}

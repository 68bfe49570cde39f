/*
 * Defines a numeric range for a field: Max, Min and Step as floats, plus display names for both
 * ends. It is a Serializable bean with no checks, so Min above Max or a zero Step passes through
 * unchanged.
 */
package com.welletra.formbuilder.model.response;

import java.io.Serializable;

public class RangeResponse implements Serializable {

    public float Max;
    public float Min;
    public float Step;

    public String MinName;
    public String MaxName;

    public float getMax() {
        return Max;
    }

    public void setMax(float max) {
        Max = max;
    }

    public float getMin() {
        return Min;
    }

    public void setMin(float min) {
        Min = min;
    }

    public float getStep() {
        return Step;
    }

    public void setStep(float step) {
        Step = step;
    }

    public String getMinName() {
        return MinName;
    }

    public void setMinName(String minName) {
        MinName = minName;
    }

    public String getMaxName() {
        return MaxName;
    }

    public void setMaxName(String maxName) {
        MaxName = maxName;
    }
}

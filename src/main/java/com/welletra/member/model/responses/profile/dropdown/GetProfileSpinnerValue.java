/*
 * Holds the options for one dropdown: the full list of values and a list of selected value
 * strings. getSelectedSpinner finds an option in the values list by its tag.
 */
package com.welletra.member.model.responses.profile.dropdown;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetProfileSpinnerValue {

    @SerializedName("SelectedValues")
    public ArrayList<String> selectedValues;

    @SerializedName("Values")
    public ArrayList<SpinnerValue> values;

    /**
     * Returns the first option whose Tag equals the argument, or null when none does; e.g. options
     * tagged "A" and "B" with "B" give the second.
     */
    public SpinnerValue getSelectedSpinner(String tag){
        for (SpinnerValue item : values) {
            if (item.Tag.equals(tag)){
                return item;
            }
        }
        return null;
    }


    public ArrayList<String> getSelectedValues() {
        return selectedValues;
    }

    public ArrayList<SpinnerValue> getValues() {
        return values;
    }

    public void setSelectedValues(ArrayList<String> selectedValues) {
        this.selectedValues = selectedValues;
    }

    public void setValues(ArrayList<SpinnerValue> values) {
        this.values = values;
    }
}

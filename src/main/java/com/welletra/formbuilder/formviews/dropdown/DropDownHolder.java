/*
 * Binds a form attribute's lookup options to a spinner as their names, in lookup-list order, so a
 * spinner position is also an index into that list. A user selection stores the position and
 * reports the change through onValueChanged. getResult then writes the chosen lookup back as the
 * attribute's only selected value.
 */
package com.welletra.formbuilder.formviews.dropdown;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ViewDataBinding;

import com.welletra.formbuilder.R;
import com.welletra.formbuilder.formviews.FormViewHolder;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.LookupResponse;

import java.util.ArrayList;

public class DropDownHolder extends FormViewHolder implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener{

    public DropDownAdapter dropDownAdapter;
    public SmartMaterialSpinner<String> stringSmartMaterialSpinner;
    /**
     * -1 means no selection has been made since the last bind; getResult relies on this marker.
     */
    public int selectedPosition = -1;
    public DropDownHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
        stringSmartMaterialSpinner = getView().findViewById(R.id.smartSpinner);
        stringSmartMaterialSpinner.setPaddingSafe(0,0,0,0);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long row) {

    }

    @Override
    public void bind(AttributeResponse attributeResponse) {
        super.bind(attributeResponse);
        // The position is reset so that a holder reused for another attribute does not carry over
        // the previous row's choice.
        selectedPosition = -1;

        ArrayList<String> lookupResponses = new ArrayList<>();
        for (LookupResponse l :
                attributeResponse.getLookupResponse()) {
            lookupResponses.add(l.getName());
        }
        stringSmartMaterialSpinner.setItem(lookupResponses);
        stringSmartMaterialSpinner.setOnItemSelectedListener(this);

        ArrayList<LookupResponse> selectedVal = attributeResponse.getSelectedValues();
        // Only the first stored selected value is restored, matched by equals against the lookup
        // list. If no match is found, the spinner selection is left untouched.
        if (null!=selectedVal && selectedVal.size() > 0){
            int index = attributeResponse.getLookupResponse().indexOf(selectedVal.get(0));
            if (index >= 0) stringSmartMaterialSpinner.setSelection(index);
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long row) {
        // This position indexes the lookup list in getResult, which works because names were added
        // in the same order.
        selectedPosition = position;
        onValueChanged(getAdapterPosition());

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void displayError(String error) {

    }

    @Override
    public AttributeResponse getResult() {
        // With no selection, the attribute's existing selected values are returned unchanged.
        if (selectedPosition!=-1) {
            ArrayList<LookupResponse> list = new ArrayList<>();
            // Replaces any earlier selected values with a one-element list, for example just the
            // lookup at index 2 when the third row was picked.
            list.add(data.getLookupResponse().get(selectedPosition));
            data.setSelectedValues(list);
        }
        return data;
    }
}

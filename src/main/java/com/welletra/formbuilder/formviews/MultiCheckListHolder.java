/*
 * Shows a multi-select lookup attribute as one text field that opens a checkbox dialog when
 * tapped. bind writes the selected names into the field and installs the dialog unless the
 * attribute is disabled. The dialog's callback stores the chosen flags in checkItems and reports
 * the change by adapter position. getResult then copies those flags onto the attribute's lookup
 * list and rebuilds its selected values from the checked entries.
 */
package com.welletra.formbuilder.formviews;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welletra.components.MultiCheckBoxInputText;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.LookupResponse;

import java.util.ArrayList;

public class MultiCheckListHolder extends FormViewHolder implements View.OnClickListener {
    public boolean[] checkItems = null;

    public MultiCheckListHolder(ViewDataBinding v) {
        super(v);
    }

    public MultiCheckBoxInputText multiCheckBoxInputText = getView().findViewById(R.id.customMultiInputText);


    private String[] getListToSelect(AttributeResponse data) {
        String[] options = new String[data.getLookupResponse().size()];

        for (int i = 0; i < options.length; i++) {
            options[i] = data.getLookupResponse().get(i).getName();
        }
        return options;
    }

    @Override
    public void bind(AttributeResponse data) {
        super.bind(data);
        // Cleared on every bind so that flags picked while showing another attribute are not
        // applied to this one.
        checkItems = null;
        multiCheckBoxInputText.setLabel(data.getName());
        displayError(data.getError());
        String text = "";

        for (LookupResponse simpleData : data.getSelectedValues()) {
            // Each name is preceded by a space, so selections A and B give " A B".
            text = new StringBuilder().append(text).append(" ").append(simpleData.getName()).toString();
        }
        multiCheckBoxInputText.setText(text);
        if (data.isToDisable()) {
            itemView.setOnClickListener(null);
        } else {
            itemView.setOnClickListener(v -> multiCheckBoxInputText.showDialog(data, checkItems -> {
                this.checkItems = checkItems;
                Log.d("d", new StringBuilder().append("Dependency changed ").append(getAdapterPosition()).toString());
                onValueChanged(getAdapterPosition());
            }));
        }
    }

    @Override
    public void displayError(String error) {
        multiCheckBoxInputText.setError(error);
    }

    @Override
    public AttributeResponse getResult() {
        // If the dialog has not answered since the last bind, the attribute's existing selection
        // is returned untouched.
        if (checkItems != null && checkItems.length > 0) {
            ArrayList<LookupResponse> selectedLookUps = new ArrayList<>();
            for (int i = 0; i < checkItems.length; i++) {
                // Flag i is applied to lookup entry i, so the flags must follow the order of the
                // lookup list.
                data.getLookupResponse().get(i).setIsSelected(checkItems[i]);
                if (checkItems[i]) {
                    selectedLookUps.add(data.getLookupResponse().get(i));
                }
            }
            data.setSelectedValues(selectedLookUps);
        }
        return data;
    }

    @Override
    public void onClick(View v) {

    }
}

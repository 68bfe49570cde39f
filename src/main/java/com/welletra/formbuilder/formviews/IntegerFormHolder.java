/*
 * Shows one attribute in a labelled text input and reports edits back. bind fills the label, text
 * and error. Each edit calls onValueChanged, whose getResult call stores the input's value in the
 * bound attribute before the presenter receives it.
 */
package com.welletra.formbuilder.formviews;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ViewDataBinding;

import com.welletra.components.CustomInputText;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public class IntegerFormHolder extends FormViewHolder implements TextWatcher {

    public CustomInputText customInputText;


    public IntegerFormHolder(ViewDataBinding binding) {
        super(binding);
        this.customInputText = getView().findViewById(R.id.input);
        // Attached once; bind detaches it around setText so only edits report a value change.
        this.customInputText.getEditText().addTextChangedListener(this);
    }

    @Override
    public void bind(AttributeResponse response) {
        super.bind(response);
        customInputText.setLabel(response.getName());
        customInputText.getEditText().removeTextChangedListener(this);
        customInputText.setText(response.getValue());
        customInputText.getEditText().addTextChangedListener(this);
        displayError(response.getError());
    }

    @Override
    public void displayError(String error) {
        customInputText.setError(error);
    }


    @Override
    public AttributeResponse getResult() {
        // Takes the value from the input component itself rather than the raw edit text, unlike
        // the currency holder.
        data.setValue(this.customInputText.getValue());
        return data;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Fires on every keystroke, so the presenter sees each intermediate value.
        onValueChanged(getAdapterPosition());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}

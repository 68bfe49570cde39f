/*
 * Shows an email attribute in a labelled text input with an optional public or private switch, and
 * reports edits back. bind fills the text, label, hint and error and sets up the switch. Each edit
 * calls onValueChanged, whose getResult call copies the text and the switch state into the bound
 * attribute.
 */
package com.welletra.formbuilder.formviews;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ViewDataBinding;

import com.welletra.components.CustomInputText;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public class EmailFormHolder extends FormViewHolder implements TextWatcher {

    public CustomInputText customInputText;

    public EmailFormHolder(ViewDataBinding binding) {
        super(binding);
        this.customInputText = getView().findViewById(R.id.customInputText);
    }

    @Override
    public void bind(AttributeResponse response) {
        super.bind(response);
        String value = "";

        if (data.getValue() != null) {
            value = data.getValue();
        }

        // The watcher is removed before the text is set so binding does not report a change. It is
        // re-added afterwards, which also keeps it from being attached twice on a rebind.
        customInputText.getEditText().removeTextChangedListener(this);
        customInputText.setText(value);
        customInputText.getEditText().addTextChangedListener(this);

        customInputText.setLabel(response.getName());
        customInputText.getEditText().setHint(response.getPlaceHolder());
        customInputText.setError(response.getError());

        handleSwitchLogic(customInputText);
    }

    @Override
    public void displayError(String error) {
        customInputText.setError("");
    }

    @Override
    public AttributeResponse getResult() {
        data.setValue(this.customInputText.getEditText().getText().toString());
        // A checked switch means public, so private is its negation.
        data.setPrivate(!this.customInputText.isSwitchChecked());
        return data;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        onValueChanged(getAdapterPosition());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}

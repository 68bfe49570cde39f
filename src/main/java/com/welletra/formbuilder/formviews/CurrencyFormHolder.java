/*
 * Shows one form attribute in a labelled text field limited to digits and reports edits back. bind
 * fills the value, label and error. Each text change calls onValueChanged, which asks getResult to
 * copy the current text into the bound attribute and hands it to the presenter. The watcher stays
 * attached while bind sets the text, so binding also reports a change once a presenter is set.
 */
package com.welletra.formbuilder.formviews;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ViewDataBinding;

import com.welletra.components.CustomInputText;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public class CurrencyFormHolder extends FormViewHolder implements TextWatcher {

    public CustomInputText customInputText;

    public CurrencyFormHolder(ViewDataBinding binding) {
        super(binding);
        customInputText = itemView.findViewById(R.id.currency);
        // The plain number class accepts only digits, with no sign or decimal point.
        customInputText.getEditText().setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        customInputText.getEditText().addTextChangedListener(this);
    }


    @Override
    public void bind(AttributeResponse response) {
        super.bind(response);

        // With a null value the text from an earlier bind is cleared.
        customInputText.setText(response.getValue() != null ? response.getValue() : "");
        customInputText.setLabel(response.getName());

        displayError(response.getError());
    }

    @Override
    public void displayError(String error) {
        customInputText.setError(error);
    }

    @Override
    public AttributeResponse getResult() {
        data.setValue(this.customInputText.getEditText().getText().toString());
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

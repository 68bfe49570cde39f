/*
 * Binds a single text attribute to a CustomInputText whose edit text is watched from construction
 * on. Each keystroke reports a value change by adapter position, and getResult copies the typed
 * text into the attribute.
 */
package com.welletra.formbuilder.formviews;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ViewDataBinding;

import com.welletra.components.CustomInputText;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public class PasswordHolder extends FormViewHolder implements TextWatcher {
    public PasswordHolder(ViewDataBinding v) {
        super(v);
        phoneInput.getEditText().addTextChangedListener(PasswordHolder.this);
    }

    public CustomInputText phoneInput = getView().findViewById(R.id.edit_phone);

    @Override
    public void bind(AttributeResponse data) {
        super.bind(data);
        // A null stored value is shown as an empty field.
        String value = (this.data.getValue() == null) ? "" : this.data.getValue();
        phoneInput.setText(value);
        phoneInput.setLabel(data.getName());
        phoneInput.getEditText().setHint(data.getPlaceHolder());
        displayError(data.getError());
    }

    @Override
    public void displayError(String error) {
        phoneInput.setError(error);
    }

    @Override
    public AttributeResponse getResult() {
        // The attribute keeps the text exactly as typed, including an empty string.
        data.setValue(phoneInput.getEditText().getText().toString());
        return this.data;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reports on every edit, using the holder's current adapter position to identify the row.
        onValueChanged(getAdapterPosition());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Binds a multi-line text attribute to a CustomInputText whose watcher reports every finished edit
 * by adapter position. bind writes the stored value, the error, the label and the line limits, and
 * getResult copies the field's text back into the attribute.
 */
package com.welletra.formbuilder.formviews;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ViewDataBinding;

import com.welletra.FormConstants;
import com.welletra.components.CustomInputText;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public class TextAreaFormHolder extends FormViewHolder implements TextWatcher {


    public CustomInputText textArea = getView().findViewById(R.id.textArea);

    public TextAreaFormHolder(ViewDataBinding v) {
        super(v);
        // The watcher is attached here and is detached only while bind writes the stored value.
        textArea.getEditText().addTextChangedListener(TextAreaFormHolder.this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        onValueChanged(getAdapterPosition());
    }

    @Override
    public void bind(AttributeResponse data) {
        super.bind(data);
        // A null stored value is shown as an empty field.
        String value = (this.data.getValue() == null) ? "" : this.data.getValue();
        // Detaching the watcher around setText keeps the value written by bind from being reported
        // as a user edit.
        textArea.getEditText().removeTextChangedListener(TextAreaFormHolder.this);
        textArea.setText(value);
        textArea.getEditText().addTextChangedListener(TextAreaFormHolder.this);
        displayError(data.getError());
        textArea.setLabel(data.getName());
        // The line limits come from FormConstants and are applied again on every bind, because the
        // edit text is reused across attributes.
        textArea.getEditText().setMinLines(FormConstants.MIN_LINE);
        textArea.getEditText().setMaxLines(FormConstants.MAX_LINE);
    }

    @Override
    public void displayError(String error) {
        textArea.setError(error);
    }

    @Override
    public AttributeResponse getResult() {
        data.setValue(textArea.getEditText().getText().toString());
        return this.data;
    }
}

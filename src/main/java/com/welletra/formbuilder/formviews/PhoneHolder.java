/*
 * Binds a phone attribute to a CustomInputText that has a country picker, a number field and a
 * privacy switch. bind writes the stored number while the text watcher and the country listener
 * are detached, then reattaches both so later edits or country changes report a value change.
 * getResult copies the country ISO, the number and the privacy state back into the attribute.
 */
package com.welletra.formbuilder.formviews;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ViewDataBinding;

import com.welletra.components.CustomInputText;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public class PhoneHolder extends FormViewHolder implements TextWatcher {

    public CustomInputText phoneInput = getView().findViewById(R.id.edit_phone);

    public PhoneHolder(ViewDataBinding v) {
        super(v);
    }

    @Override
    public void bind(AttributeResponse data) {
        super.bind(data);
        String value = (this.data.getValue() == null) ? "" : this.data.getValue();
        // Both listeners are removed before the stored value is written, so bind itself does not
        // report a change for this row.
        phoneInput.getCountryCode().setOnCountryChangeListener(null);
        phoneInput.getEditText().removeTextChangedListener(PhoneHolder.this);
        phoneInput.setText(value);
        phoneInput.getEditText().addTextChangedListener(PhoneHolder.this);
        phoneInput.getCountryCode().setOnCountryChangeListener(() -> onValueChanged(getAdapterPosition()));
        phoneInput.setLabel(data.getName());
        phoneInput.getEditText().setHint(data.getPlaceHolder());
        // The attribute takes the widget's current country, so after bind it matches what is
        // shown.
        data.setAttrCountryIso(phoneInput.getCountryCodeName());
        displayError(data.getError());
        phoneInput.setLabelDrawableEnd(data.getLabelDrawableEnd());
        if (data.isToDisable()) {
            phoneInput.disableView();
        } else {
            phoneInput.enableView();
        }
        handleSwitchLogic(phoneInput);
    }


    @Override
    public void displayError(String error) {
        phoneInput.setError(error);
    }

    @Override
    public AttributeResponse getResult() {
        data.setAttrCountryIso(phoneInput.getCountryCodeName());
        data.setValue(phoneInput.getValue());
        // A checked switch means public, so private is stored as its negation.
        data.setPrivate(!phoneInput.isSwitchChecked());
        return this.data;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onValueChanged(getAdapterPosition());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

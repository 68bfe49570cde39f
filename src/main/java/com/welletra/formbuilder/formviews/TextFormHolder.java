/*
 * Binds a text attribute to a CustomInputText and switches between a single-line and a multi-line
 * field according to the attribute's tag. The text watcher is attached only inside bind, after the
 * stored value is written. As a result afterTextChanged fires only once data is set, and it
 * reports each edit by adapter position. getResult copies the text and the privacy switch state
 * into the attribute.
 */
package com.welletra.formbuilder.formviews;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.welletra.FormConstants;
import com.welletra.components.CustomInputText;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public class TextFormHolder extends FormViewHolder implements TextWatcher {
    public CustomInputText customInputText;

    public TextFormHolder(ViewDataBinding v) {
        super(v);
        Log.d("d", new StringBuilder().append(" data this holder is ").append(hashCode()).toString());
        customInputText = getView().findViewById(R.id.customInputText);
    }

    @Override
    public void bind(AttributeResponse data) {
        super.bind(data);
        Log.d("d", new StringBuilder().append(" datadata this holder is ").append(hashCode()).toString());
        Log.d("d", " datadata is " + this.data + " hashcode " + this.data.hashCode());
        String value = (this.data.getValue() == null) ? "" : this.data.getValue();
        // Removing the watcher around setText keeps the value written by bind from being reported
        // as an edit.
        customInputText.getEditText().removeTextChangedListener(TextFormHolder.this);
        customInputText.setText(value);
        customInputText.getEditText().addTextChangedListener(TextFormHolder.this);
        // The tag must not be null here. The "JOB_DESCRIPTION" tag gets the FormConstants line
        // limits and multi-line input. Every other tag is reset to one line, because a recycled
        // holder may have shown a multi-line field.
        if (data.getTag().equals("JOB_DESCRIPTION")) {
            customInputText.getEditText().setMinLines(FormConstants.MIN_LINE);
            customInputText.getEditText().setMaxLines(FormConstants.MAX_LINE);
            customInputText.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        } else {
            customInputText.getEditText().setMinLines(1);
            customInputText.getEditText().setMaxLines(1);
            customInputText.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        }
        customInputText.setLabel(data.getName());
        customInputText.getEditText().setHint(data.getPlaceHolder());
        displayError(data.getError());
        customInputText.setLabelDrawableEnd(data.getLabelDrawableEnd());
        // Attributes are disabled or enabled on every bind, so a recycled holder does not keep the
        // previous row's state.
        if (data.isToDisable()) {
            customInputText.disableView();
        } else {
            customInputText.enableView();
        }

        handleSwitchLogic(customInputText);
    }

    @Override
    public void displayError(String error) {
        customInputText.setError(error);
    }

    @Override
    public AttributeResponse getResult() {
        data.setValue(customInputText.getEditText().getText().toString());
        // A checked switch means public, so private is stored as its negation.
        data.setPrivate(!customInputText.isSwitchChecked());
        return data;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (data.getTag().equals("USERNAME")) {
            Log.d("username", "username afterTextChanged changed");
        }

        if (data.getTag().equals("USERNAME")) {
            Log.d("username", "username value changed");
        }

        Log.d("d", new StringBuilder().append(" datadata is ").append(this.data).append(" hashcode ").append(this.data != null ? this.data.hashCode() : -1).toString());
        // The change is reported whatever the tag, and the USERNAME checks above only add log
        // lines.
        onValueChanged(getAdapterPosition());
    }
}

/*
 * Binding adapters that let layouts bind a CustomInputText in two directions through the value
 * attribute, and set its required state through isRequired. Data binding calls setRealValue to
 * push model text into the view, relies on the watcher installed by setListener to learn of edits,
 * and calls getRealValue to read the text back into the model.
 */
package com.welletra.cedarvibe.databinding;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.welletra.components.CustomInputText;

public class CustomInputDataBinding {

    @BindingAdapter("value")
    public static void setRealValue(CustomInputText inputText,String value) {
        // Text equal to what is shown is skipped, so a value that came from the user's own edit is
        // not pushed back into the view. A null value never equals the current text, so it is
        // passed to setText.
        if (!(inputText.getEditText().getText().toString().equals(value)))
            inputText.setText(value);
    }

    @InverseBindingAdapter(attribute = "value")
    public static String getRealValue(CustomInputText inputText) {
        // Reads the inner EditText, giving an empty string when nothing has been entered.
        return inputText.getEditText().getText().toString();
    }

    @BindingAdapter("valueAttrChanged")
    public static void setListener(CustomInputText inputText, final InverseBindingListener listener) {
        // A null listener means the attribute is not bound in both directions, so no watcher is
        // added.
        if (listener != null) {
            inputText.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only the after-edit hook reports, once per change, when the text is already
                    // final.
                    listener.onChange();
                }
            });
        }
    }

    @BindingAdapter("isRequired")
    public static void setIsRequired(CustomInputText inputText,boolean isRequired) {
        if (isRequired != inputText.isRequired())
            inputText.setRequired(isRequired);
    }
}

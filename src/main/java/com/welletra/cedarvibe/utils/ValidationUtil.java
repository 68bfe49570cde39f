/*
 * Validates a tree of form inputs built from CustomInputText and ViewInputText components and lets
 * a click through only when they pass. setOnClickListener records the form root and calls
 * initForm, which attaches watchers that clear each input's error as soon as its text changes. It
 * then wraps the click so the real listener runs only when isValid passes. isValid walks the tree
 * depth first through isValidInput, which sets an error message on a failing input. isValidInput
 * in turn calls validate, which checks for empty text and checks email format according to the
 * input type.
 */
package com.welletra.cedarvibe.utils;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welletra.cedarvibe.R;
import com.welletra.components.CustomInputText;
import com.welletra.components.ViewInputText;

public class ValidationUtil {
    public ViewGroup formView;
    /**
     * When true, password-type inputs shorter than 8 characters fail with the password length
     * message.
     */
    public boolean validatePhone6Letters = true;


    private boolean isValidInput(View view) {
        if (view instanceof CustomInputText) {
            CustomInputText customInputText = (CustomInputText) view;
            //optional field
            if(!customInputText.isRequired() && customInputText.getEditText().getText().toString().isEmpty())
                return true;

            EditText editText = customInputText.getEditText();
            if (!validate(editText)) {
                customInputText.setError(customInputText.getErrorMsg());
                return false;
            }else if(validatePhone6Letters && editText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) && editText.getText().toString().length () < 8){
                customInputText.setError(view.getContext().getString(R.string.password_atLeast_6));
                return false;
            }
        } else if (view instanceof ViewInputText) {
            ViewInputText viewInputText = (ViewInputText) view;
            if(!validate(viewInputText.getValueView())){
                viewInputText.setError(viewInputText.getErrorMsg());
                return false;
            }
        }
        return true;
    }

    private boolean validate(TextView textView) {
        String text = textView.getText().toString();
        // Empty text fails for both component kinds before any type-specific check.
        if (TextUtils.isEmpty(text))
            return false;

        // email
        if (textView.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches())
                return false;
        } else if (textView.getInputType() == (InputType.TYPE_CLASS_PHONE)) {

            // todo check phone number input
        }
        return true;
    }

    public void initForm(ViewGroup viewGroup) {
        // Recurses into plain ViewGroups only, so children of the two input components are not
        // visited. Each call adds another watcher, so repeated calls on the same form stack
        // listeners.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof CustomInputText) {

                final CustomInputText customInputText = (CustomInputText) view;
                customInputText.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        customInputText.setError("");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

            } else if (view instanceof ViewInputText) {
                final ViewInputText viewInputText = (ViewInputText) view;
                viewInputText.getValueView().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        viewInputText.setError("");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            } else if (view instanceof ViewGroup) {
                initForm((ViewGroup) view);
            }
        }
    }

    // validate the UI components, we use this method in runtime to check form
    public boolean isValid(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);

            // Returns at the first failure, so only the first invalid input in tree order shows an
            // error.
            if (!isValidInput(view))
                return false;

            // A nested group is checked only after the group itself passes isValidInput.
            if (view instanceof ViewGroup && !isValid((ViewGroup) view))
                return false;
        }
        return true;
    }

    public void setOnClickListener(ViewGroup viewGroup, View view, final View.OnClickListener clickListener) {
        this.formView = viewGroup;

        initForm(viewGroup);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs on every click; on failure the wrapped listener is not called
                // and the error stays visible until the text changes.
                if (isValid(viewGroup))
                    clickListener.onClick(v);
            }
        });
    }

    // no-op
    public void validate(ViewGroup viewGroup) {
    }

    public void setValidatePhone6Letters(boolean validatePhone6Letters) {
        this.validatePhone6Letters = validatePhone6Letters;
    }

    public void setOnClickListener(AppCompatActivity appCompatActivity, View view, final View.OnClickListener clickListener) {
        // todo get better way to get root form
        ViewGroup root = appCompatActivity.findViewById(android.R.id.content);
        this.formView = (ViewGroup) ((ViewGroup) root).getChildAt(0);
        setOnClickListener(formView, view, clickListener);
    }

}

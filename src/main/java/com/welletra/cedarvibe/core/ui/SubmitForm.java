/*
 * A submit button that checks the input fields sharing its parent before telling a listener to
 * submit. setOnSubmitListener wires the click and asks ValidationUtil to prepare the parent's
 * fields. If the button has no parent yet, it sets enableSubmit, and onAttachedToWindow finishes
 * the setup the first time it runs. A click validates the parent through ValidationUtil, and
 * onSubmit runs only when validation passes and a listener is set. The phone-length rule comes
 * from an XML attribute and is copied into ValidationUtil when the view is built.
 */
package com.welletra.cedarvibe.core.ui;

import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.utils.ValidationUtil;
import com.welletra.components.CustomInputText;
import com.welletra.components.ViewInputText;

public class SubmitForm extends androidx.appcompat.widget.AppCompatButton implements android.view.View.OnClickListener {
    /**
     * Set once the deferred setup has run, so later reattachments do not prepare the form again.
     */
    public boolean isInit = false;
    /**
     * True only between a parentless setOnSubmitListener call and the next attach.
     */
    public boolean enableSubmit = false;
    public boolean validatePhone6Letters;
    public com.welletra.cedarvibe.utils.ValidationUtil validationUtil = new ValidationUtil();
    public com.welletra.cedarvibe.core.ui.SubmitForm.onSubmitListener onSubmitListener;
    
    /**
     * Index 0 is the first entry of the SubmitForm styleable array. An absent attribute yields
     * true.
     */
    private final void loadAttributes(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SubmitForm, defStyleAttr, 0);
        validatePhone6Letters = array.getBoolean(0, true);
        validationUtil.setValidatePhone6Letters(validatePhone6Letters);
        array.recycle();
    }
    
    // Sets up the form once a listener was given before the view had a parent
    private final void init() {
        // Skipped in the layout preview so the editor does not run form setup.
        if (isInEditMode()) {
            return;
        }
        if (!isInit && enableSubmit) {
            isInit = true;
            // Clearing the flag together with setting isInit makes this branch run at most once
            // per view.
            enableSubmit = false;
            if (getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) getParent();
                validationUtil.initForm(parent);
            }
        }
    }
    
    @java.lang.Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        init();
    }
    
    // Clears a field's error as soon as its text changes
    private final void initForm(android.view.ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof CustomInputText) {
                CustomInputText customInputText = (CustomInputText) child;
                customInputText.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                        customInputText.setError("");
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {}

                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
                });
            } else if (child instanceof ViewInputText) {
                ViewInputText viewInputText = (ViewInputText) child;
                viewInputText.getValueView().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                        viewInputText.setError("");
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {}

                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
                });
            } else if (child instanceof ViewGroup) {
                initForm((ViewGroup) child);
            }
        }
    }
    
    @java.lang.Override
    public void onClick(@org.jetbrains.annotations.Nullable
    android.view.View view) {
        // The parent is cast without a type check, so a click relies on the button sitting
        // directly inside a ViewGroup.
        if (validationUtil.isValid((ViewGroup) getParent())) {
            // The listener is read once into a local, so the null check and the call use the same
            // reference.
            com.welletra.cedarvibe.core.ui.SubmitForm.onSubmitListener listener = onSubmitListener;
            if (listener != null) {
                listener.onSubmit();
            }
        }
    }
    
    /**
     * Passing null still installs the click handler; clicks then validate but notify nobody.
     */
    public void setOnSubmitListener(@org.jetbrains.annotations.Nullable
    com.welletra.cedarvibe.core.ui.SubmitForm.onSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
        // The view registers itself, so any click listener set earlier is replaced.
        setOnClickListener(this);
        // Each call made while a parent exists runs initForm on that parent again.
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            validationUtil.initForm(parent);
        } else {
            enableSubmit = true;
        }
    }
    
    /**
     * This constructor reads no attributes, so validatePhone6Letters stays false and
     * ValidationUtil keeps its own setting.
     */
    public SubmitForm(@org.jetbrains.annotations.NotNull
    android.content.Context context) {
        super(context);
    }
    
    public SubmitForm(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.util.AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs, 0);
    }
    
    public SubmitForm(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs, defStyleAttr);
    }
    
    /**
     * Called from onClick only after the parent's fields have passed validation.
     */
    public static abstract interface onSubmitListener {
        
        public abstract void onSubmit();
    }
}

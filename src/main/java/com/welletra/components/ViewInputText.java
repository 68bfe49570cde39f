/*
 * A labelled value field with an error line, configured from XML styled attributes or through
 * setters. init inflates the layout, caches the three child views, applies the attributes and
 * installs a focus listener. The value view's background is set both by focus changes and by
 * setError, so the last of them wins. errorMsg is a stored message kept apart from the error line
 * on screen, and nothing here displays it.
 */
package com.welletra.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.welletra.formbuilder.R;

public class ViewInputText extends LinearLayout   {
    public boolean isMultiCheckList = false;

    public TextView labelView;
    public AppCompatTextView valueTextView;
    public TextView errorView;
    public String errorMsg = "";


    public ViewInputText(Context context) {
        super(context);
        init(null, 0);
    }

    public ViewInputText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ViewInputText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public ViewInputText(Context context, AttributeSet attrs,
                         int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Stacks the inflated content vertically inside this LinearLayout.
        setOrientation(VERTICAL);
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        DataBindingUtil.inflate(inflater, R.layout.custom_date_text, this, true);

        labelView = findViewById(R.id.label);
        valueTextView = findViewById(R.id.value);
        errorView = findViewById(R.id.error);

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ViewInputText, defStyle, 0);

        int endDrawable
                = a.getResourceId(
                R.styleable.ViewInputText_endDrawable,
                0);

        String error = a.getString(
                R.styleable.ViewInputText_error);
        // Replaces the empty default with null when the attribute is absent.
        errorMsg = a.getString(
                R.styleable.ViewInputText_errorToShow);

        String value = a.getString(
                R.styleable.ViewInputText_value);

        String label = a.getString(
                R.styleable.ViewInputText_label);

        // -1 as a colour is opaque white, so the default cannot signal that the attribute is
        // missing; hasValue below decides that instead.
        int bgColor
                = a.getColor(
                R.styleable.ViewInputText_bgCColor,
                -1);

        if (a.hasValue(R.styleable.ViewInputText_bgCColor)) {
            valueTextView.setBackgroundColor(bgColor);
        }

        if (label != null) {
            setLabel(label);
        }

        if (endDrawable != 0) {
            valueTextView.setCompoundDrawablesWithIntrinsicBounds(0,0, endDrawable, 0);
        }

        // With no error attribute, setError("") still runs, so the field starts with the error
        // line hidden.
        if (error != null) {
            setError(error);
        } else {
            setError("");
        }

        if (value != null) {
            setText(value);
        }

        // Recycled only after every attribute has been read; the TypedArray must not be used
        // afterwards.
        a.recycle();


        // Follows the same rule as the empty case of setError: the inactive background when
        // unfocused, the pending one when focused. A focus change therefore replaces an error
        // background.
        valueTextView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    valueTextView.setBackgroundResource(R.drawable.formbuilder_inactive_edittext);
                } else {
                    valueTextView.setBackgroundResource(R.drawable.formbuilder_pending_edittext);
                }
            }
        });
    }

    private void setBackgroundLineText(@DrawableRes int drawableId) {
        valueTextView.setBackgroundResource(drawableId);
    }


    public TextView getLabelView() {
        return labelView;
    }

    public AppCompatTextView getValueView() {
        return valueTextView;
    }

    public TextView getErrorView() {
        return errorView;
    }

    public String getErrorMsg() {
        return errorMsg;
    }


    public void setLabel(@StringRes int text) {
        setLabel(getContext().getResources().getString(text));
    }

    /**
     * Hides the label when the text is null or empty, so its space collapses, and shows it
     * otherwise.
     */
    public void setLabel(String text) {
        labelView.setText(text);
        if (TextUtils.isEmpty(text)) {
            labelView.setVisibility(GONE);
        } else {
            labelView.setVisibility(VISIBLE);
        }
    }

    public void setError(String error) {
        if (TextUtils.isEmpty(error)) {
            valueTextView.setBackgroundResource(R.drawable.formbuilder_inactive_edittext);
            errorView.setVisibility(GONE);
        } else {
            valueTextView.setBackgroundResource(R.drawable.formbuilder_error_edittext);
            errorView.setVisibility(VISIBLE);
            errorView.setText(error);
        }
    }

    public void setErrorMsg(String msg) {
        errorMsg = msg;
    }

    /**
     * Skips setText when the current text already matches. String.equals is true only for a String
     * argument, so any other CharSequence, such as styled text, is always set.
     */
    public void setText(CharSequence text) {
        if (!valueTextView.getText().toString().equals(text)) {
            valueTextView.setText(text);
        }
    }

    /**
     * The resource variant always sets the text, without the comparison.
     */
    public void setText(@StringRes int text) {
        valueTextView.setText(text);
    }

    /**
     * The value view is disabled on its own as well, because setEnabled on a ViewGroup does not
     * pass down to its children.
     */
    public void disableView() {
        setEnabled(false);
        valueTextView.setEnabled(false);
    }

    public void enableView() {
        setEnabled(true);
        valueTextView.setEnabled(true);
    }
}

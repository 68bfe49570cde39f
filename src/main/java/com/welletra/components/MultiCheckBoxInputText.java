/*
 * A form field for multi-select values, with a label, a value text and an error line. The switch
 * from its layout is hidden. showDialog opens a MultiCheckListDialogFragment on the hosting
 * AppCompatActivity. When OK is pressed, it writes the names of the checked lookup entries into
 * the value text and passes the checked flags on to the caller.
 */
package com.welletra.components;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public class MultiCheckBoxInputText extends LinearLayout {
    public TextView labelView;
    public TextView valueText;
    public TextView errorView;

    public MultiCheckBoxInputText(Context context) {
        super(context);
        init();
    }

    public MultiCheckBoxInputText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiCheckBoxInputText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MultiCheckBoxInputText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout. The layout also contains the switch and switch text, which are hidden just
        // below.
        DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_input_multichecklist, this, true);
        labelView = findViewById(R.id.label);
        valueText = findViewById(R.id.value);
        errorView = findViewById(R.id.error);
        findViewById(R.id.switchCompat).setVisibility(GONE);
        findViewById(R.id.switchText).setVisibility(GONE);
        valueText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                checkFocusBackground(b);
            }
        });
    }

    private void checkFocusBackground(boolean hasFocus) {
        if (!hasFocus) {
            valueText.setBackgroundResource(R.drawable.formbuilder_inactive_edittext);
        } else {
            valueText.setBackgroundResource(R.drawable.formbuilder_pending_edittext);
        }
    }

    private void setBackgroundLineText(int id) {
        valueText.setBackgroundResource(id);
    }

    public TextView getErrorView() {
        return errorView;
    }

    public TextView getLabelView() {
        return labelView;
    }

    public TextView getValue() {
        return valueText;
    }

    public void setError(String error) {
        if (TextUtils.isEmpty(error)) {
            errorView.setVisibility(GONE);
            // hasFocus() is true when this layout or any of its children holds focus, so clearing
            // the error restores the matching inactive or pending background.
            checkFocusBackground(hasFocus());
        } else {
            valueText.setBackgroundResource(R.drawable.formbuilder_error_edittext);
            errorView.setVisibility(VISIBLE);
            errorView.setText(error);
        }
    }

    /**
     * Unlike CustomInputText, neither setLabel overload changes the label's visibility.
     */
    public void setLabel(@StringRes int labelId) {
        labelView.setText(labelId);
    }

    public void setText(@StringRes int textId) {
        valueText.setText(textId);

    }

    public void setLabel(String label) {
        labelView.setText(label);

    }

    public void setText(CharSequence text) {
        valueText.setText(text);
    }

    /**
     * Keeps the last dialog shown from this view, so a later showDialog can dismiss it.
     */
    public MultiCheckListDialogFragment multiCheckListDialogFragment;


    public void showDialog(AttributeResponse data, MultiCheckListDialogFragment.OnSubmitListener onSubmitListener) {


        // Dismisses any earlier dialog before creating a new one, so this view tracks at most one
        // open dialog.
        if (multiCheckListDialogFragment != null) {
            multiCheckListDialogFragment.dismiss();
        }

        // getActivity returns null when no AppCompatActivity is found in the context chain. The
        // show call below then throws, so this view must be hosted by an AppCompatActivity or a
        // wrapper around one.
        FragmentActivity activity = getActivity(getContext());
        multiCheckListDialogFragment = new MultiCheckListDialogFragment();
        multiCheckListDialogFragment.setData(data);
        multiCheckListDialogFragment.setSubmitListener(new MultiCheckListDialogFragment.OnSubmitListener() {
            @Override
            public void onSubmit(boolean[] values) {
                String textVal = "";
                // Joins the names of checked entries, each with a leading space. For checks [true,
                // false, true] over names A, B, C the text becomes " A C". The dialog itself lists
                // tags, not names.
                for (int i = 0; i < values.length; i++) {
                    if (values[i]) {
                        textVal += " "+data.getLookupResponse().get(i).getName();
                    }
                }
                valueText.setText(textVal);
                // onSubmitListener must not be null, because it is called without a check.
                onSubmitListener.onSubmit(values);
            }
        });

        multiCheckListDialogFragment.show(activity.getSupportFragmentManager(), "");

    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until it reaches an AppCompatActivity.
     * It returns null if the chain ends at a context that is not a ContextWrapper.
     */
    private AppCompatActivity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            } else {
                return getActivity(((ContextWrapper) context).getBaseContext());
            }
        }
        return null;
    }

}

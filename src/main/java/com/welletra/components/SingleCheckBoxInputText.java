/*
 * A form field with a label, a value view, an error line and an optional switch, where the user
 * picks one value from a list in a dialog. init inflates the layout and caches the child views
 * that every other method reads, so it must run first; each constructor calls it. showDialog
 * builds a SingleCheckListDialogFragment from an AttributeResponse. The fragment's submit callback
 * writes the chosen name into the value view and then forwards the index to the caller's listener.
 * Focus changes and setError both set the value view's background, so whichever ran last decides
 * it.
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

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public class SingleCheckBoxInputText extends LinearLayout {

    /**
     * Holds the most recent dialog so that showDialog can dismiss it before opening another. It
     * stays set after that dialog closes.
     */
    public SingleCheckListDialogFragment singleCheckListDialogFragment;

    public TextView labelView;
    public TextView valueText;
    public TextView errorView;
    public SwitchCompat switchCompat;
    public AppCompatTextView switchTxtView;


    public SingleCheckBoxInputText(Context context) {
        super(context);
        init();
    }

    public SingleCheckBoxInputText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SingleCheckBoxInputText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SingleCheckBoxInputText(Context context, AttributeSet attrs,
                              int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // The inflated layout is attached to this view (attachToRoot true), so the findViewById
        // lookups below search its children.
        DataBindingUtil.inflate(inflater, R.layout.custom_input_multichecklist, this, true);

        labelView = findViewById(R.id.label);
        valueText = findViewById(R.id.value);
        errorView = findViewById(R.id.error);
        switchCompat = findViewById(R.id.switchCompat);
        switchTxtView = findViewById(R.id.switchText);

        // The background follows focus: the pending drawable while focused, the inactive one
        // otherwise. This replaces any error background that setError applied earlier.
        valueText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                checkFocusBackground(hasFocus);
            }
        });


    }

    private void checkFocusBackground(boolean hasFocus) {
        if (!hasFocus) {
            setBackgroundLineText(R.drawable.formbuilder_inactive_edittext);
        } else {
            setBackgroundLineText(R.drawable.formbuilder_pending_edittext);
        }
    }

    private void setBackgroundLineText(@DrawableRes int drawableId) {
        valueText.setBackgroundResource(drawableId);
    }


    public TextView getLabelView() {
        return labelView;
    }

    public TextView getValue() {
        return valueText;
    }

    public TextView getErrorView() {
        return errorView;
    }


    /**
     * A null or empty message hides the error line and restores the background that matches the
     * current focus. hasFocus() also counts focus held by a child view. A non-empty message shows
     * the text and the error background.
     */
    public void setError(String error) {
        if (TextUtils.isEmpty(error)) {
            errorView.setVisibility(GONE);
            checkFocusBackground(hasFocus());
        } else {
            setBackgroundLineText(R.drawable.formbuilder_error_edittext);
            errorView.setVisibility(VISIBLE);
            errorView.setText(error);
        }
    }

    public void setText(CharSequence text) {
        valueText.setText(text);
    }

    public void setText(@StringRes int text) {
        valueText.setText(text);
    }

    public void setLabel(@StringRes int text) {
        labelView.setText(text);
    }

    public void setLabel(String text) {
        labelView.setText(text);
    }

    /**
     * Swaps the end dropdown icon and makes the label fainter when disabled (alpha 0x2a instead of
     * 0x61 on black). It does not change whether the views accept input.
     */
    public void setViewEnabled(boolean enabled) {
        if (enabled) {
            getValue().setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_formbuilder_dropdown, 0);
            getLabelView().setTextColor(0x61000000);
        } else {
            getValue().setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_formbuilder_dropdown_disabled, 0);
            getLabelView().setTextColor(0x2a000000);
        }
    }

    /**
     * Only one dialog is kept at a time, because any previous one is dismissed first.
     */
    public void showDialog(AttributeResponse data, SingleCheckListDialogFragment.OnSubmitListener onSubmitListener) {
        if (singleCheckListDialogFragment != null) {
            singleCheckListDialogFragment.dismiss();
        }
        final FragmentActivity activity = getActivity(getContext());
        singleCheckListDialogFragment = new SingleCheckListDialogFragment();

        singleCheckListDialogFragment.setData(data);

        // The wrapping listener ignores a submit when the lookup list is empty. Otherwise it shows
        // the chosen lookup's name and passes the same index on; for example, pos 2 shows the
        // third lookup's name and calls the caller with 2.
        singleCheckListDialogFragment.setSubmitListener(new SingleCheckListDialogFragment.OnSubmitListener() {
            @Override
            public void onSubmit(int pos) {
                if(data.getLookupResponse().size() == 0){
                    return;
                }

                String tmpText = "";
                tmpText += data.getLookupResponse().get(pos).getName();
                valueText.setText(tmpText);
                onSubmitListener.onSubmit(pos);
            }
        });

        singleCheckListDialogFragment.show(activity.getSupportFragmentManager(), "");
    }




    /**
     * Unwraps ContextWrapper layers through getBaseContext until it reaches an AppCompatActivity.
     * It returns null for a null context or for a chain that ends without one. The walk is needed
     * because a view can be inflated with a themed wrapper around the activity.
     */
    private AppCompatActivity getActivity(Context context) {
        if (context == null) {
            return null;
        }

        if (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            }

            return getActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }


    /**
     * When the switch is shown, the value view is anchored below the switch text; both shown
     * branches set that same anchor whatever the label's visibility. Otherwise it is anchored
     * below the label. The switch and its caption are then shown or hidden together.
     */
    public void setSwitchVisibility(boolean shouldShow) {
        if (labelView.getVisibility() != VISIBLE && shouldShow) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)valueText.getLayoutParams();
            lp.topToBottom = switchTxtView.getId();


        } else if (shouldShow) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)valueText.getLayoutParams();
            lp.topToBottom = findViewById(R.id.switchText).getId();
        } else {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)valueText.getLayoutParams();
            lp.topToBottom = findViewById(R.id.label).getId();
        }
        findViewById(R.id.switchCompat).setVisibility(shouldShow ? VISIBLE : GONE);
        switchTxtView.setVisibility(shouldShow ? VISIBLE : GONE);
    }

    /**
     * Looks the switch up by id on each call; it is the same view that init stored in the
     * switchCompat field.
     */
    public void setSwitch(boolean on) {
        SwitchCompat switchCompat = findViewById(R.id.switchCompat);
        switchCompat.setChecked(on);
    }

    public boolean isSwitchChecked() {
        SwitchCompat switchCompat = findViewById(R.id.switchCompat);
        return switchCompat.isChecked();
    }

}

/*
 * A multi-choice AlertDialog over a lookup list. setData builds two index-aligned arrays: lookup
 * tags as items, and their checked flags. onCreateDialog binds both arrays to the builder. Each
 * item click writes into checkedItems in place, and OK hands that same array to the listener.
 * onSaveInstanceState stores title, items and flags so that a recreated fragment can rebuild its
 * dialog.
 */
package com.welletra.components;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.LookupResponse;

import java.util.Arrays;

/**
 * setData must be called before show(), and setSubmitListener too for ok to report anything.
 * onCreateDialog reads these fields directly; a recreated dialog restores its title, items and
 * checks, but has no submit listener until the caller sets one again.
 */
public class MultiCheckListDialogFragment extends DialogFragment {
    /**
     * Index i holds the tag of lookup entry i. It is parallel to checkedItems and to
     * getLookupResponse().
     */
    public CharSequence[] values;
    public boolean[] checkedItems;
    public OnSubmitListener submitListener;
    public String title;
    public AttributeResponse data;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Restores only when values is null, which is the case for a fragment recreated without
        // setData. A live instance keeps the arrays setData built.
        if (savedInstanceState != null && values == null) {
            title = savedInstanceState.getString("title");
            values = savedInstanceState.getCharSequenceArray("values");
            checkedItems = savedInstanceState.getBooleanArray("checkedItems");
        }
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogTheme);
        builder.setTitle(title)
                .setMultiChoiceItems(values, checkedItems,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                // Writes into the same array that OK passes on and
                                // onSaveInstanceState saves. Cancel does nothing, so toggles made
                                // before it stay in the array.
                                checkedItems[which] = isChecked;
                            }
                        })
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (submitListener != null) {
                            submitListener.onSubmit(checkedItems);
                        }
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });


        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putCharSequenceArray("values", values);
        outState.putBooleanArray("checkedItems", checkedItems);
    }

    public void setData(AttributeResponse data) {
        // Both arrays are sized from the lookup list, so an empty list gives a dialog with no
        // items.
        values = new String[data.getLookupResponse().size()];
        checkedItems = new boolean[data.getLookupResponse().size()];
        Arrays.fill(checkedItems, Boolean.FALSE);
        // Checks every lookup entry whose tag equals a selected entry's tag. TextUtils.equals also
        // treats two null tags as equal. A selected tag missing from the lookup checks nothing.
        // For example, selected tags [b] over lookup tags [a, b, c] give [false, true, false].
        for (int i = 0; i < data.getSelectedValues().size(); i++) {
            LookupResponse val = data.getSelectedValues().get(i);
            for (int j = 0; j < data.getLookupResponse().size(); j++) {
                if (TextUtils.equals(val.getTag(), data.getLookupResponse().get(j).getTag())) {
                    checkedItems[j] = true;
                }
            }
        }
        for (int i = 0; i < data.getLookupResponse().size(); i++) {
            values[i] = data.getLookupResponse().get(i).getTag();
        }
        // The title comes from the attribute's name, while the items come from the lookup tags.
        this.title = data.getName();
    }

    public void setSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * The array's indexes follow the lookup list order, and true means checked.
     */
    public interface OnSubmitListener {
        void onSubmit(boolean[] list);
    }
}

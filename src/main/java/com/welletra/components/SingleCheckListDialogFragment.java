/*
 * A dialog fragment that shows a titled single-choice list and reports the chosen index through
 * OnSubmitListener when OK is pressed. setData has to run before the dialog is shown, because it
 * fills the title, the item labels and the preselected index from an AttributeResponse. Those
 * three fields are saved to the instance state and read back only when a recreated fragment has no
 * values yet. The listener is not saved.
 */
package com.welletra.components;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.LookupResponse;

public class SingleCheckListDialogFragment extends DialogFragment {

    public interface OnSubmitListener {
        void onSubmit(int pos);
    }

    public OnSubmitListener submitListener;

    public String title;

    public CharSequence[] values;

    /**
     * Index of the checked row. It starts at 0, so the first row is preselected when setData finds
     * no match.
     */
    public int checkedItem = 0;

    public AttributeResponse data;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A fragment recreated by the system comes back with null values, so it uses the saved
        // state. A fragment configured through setData keeps its own fields.
        if (savedInstanceState != null && values == null) {
            title = savedInstanceState.getString("title");
            values = savedInstanceState.getCharSequenceArray("values");
            checkedItem = savedInstanceState.getInt("checkedItem", checkedItem);
        }
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogTheme);
        builder
                .setTitle(title)
                .setSingleChoiceItems(values, checkedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkedItem = which;
                    }
                })
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // A recreated dialog has no submit listener until the caller sets one again.
                        if (submitListener != null) {
                            submitListener.onSubmit(checkedItem);
                        }
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putCharSequenceArray("values", values);
        outState.putInt("checkedItem", checkedItem);
    }

    /**
     * Preselection happens only when exactly one value is selected. Its tag is compared with each
     * lookup's tag, and the first hit wins. For lookups tagged a, b, c and a selected tag b,
     * checkedItem becomes 1. With no match, checkedItem keeps its previous value.
     */
    public void setData(AttributeResponse data) {
        values = new String[data.getLookupResponse().size()];
        if(data.getSelectedValues().size() == 1) {
            String compareTxt = data.getSelectedValues().get(0).getTag();
            for(int i = 0;i < data.getLookupResponse().size();i++) {
                LookupResponse val = data.getLookupResponse().get(i);
                if(val.getTag().equals(compareTxt)) {
                    checkedItem = i;
                    break;
                }
            }
        }
        // Labels come from the lookup names in the same order, so a list position equals a lookup
        // index; SingleCheckBoxInputText relies on this when it maps pos back with get(pos).
        for(int i = 0;i < data.getLookupResponse().size();i++) {
            LookupResponse val = data.getLookupResponse().get(i);
            values[i] = val.getName();
        }

        title = data.getName();
    }

    public void setSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }
}

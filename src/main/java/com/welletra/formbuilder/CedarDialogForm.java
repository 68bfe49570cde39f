/*
 * Shows a dialog fragment with a title, a description, an ok button and an optional cancel button,
 * all taken from one DialogInfo. The caller stores that object with setData, which puts it in the
 * fragment arguments, and may attach a ClickListener. onCreate applies a title-less transparent
 * style, and onCreateView reads the info back and wires the views. Pressing ok reports the same
 * DialogInfo to the listener and then closes the dialog.
 */
package com.welletra.formbuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import java.io.Serializable;

public class CedarDialogForm extends DialogFragment {
    public ClickListener clickListener;
    public String description;
    public String title;
    public String buttonTxt;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CedarDialogTransparent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cedar, container, false);
        // setData must run before the view is created. The arguments are read here with no null
        // check, and the cast expects a DialogInfo under the data key.
        final DialogInfo dialogInfo = (DialogInfo) getArguments().getSerializable("data");
        Button okBtn = view.findViewById(R.id.dialog_done);
        Button cancelBtn = view.findViewById(R.id.dialog_cancel);
        TextView descTxt = (AppCompatTextView) view.findViewById(R.id.dialog_description);
        TextView titleTxt = (AppCompatTextView) view.findViewById(R.id.dialog_title);
        if (cancelBtn == null) {
            // Layout without a cancel button: nothing to set up.
        } else if (dialogInfo.cancelTxt == null) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setText(dialogInfo.cancelTxt);
            cancelBtn.setOnClickListener(view1 -> dismiss());
        }
        if (okBtn == null)
            okBtn.setVisibility(View.GONE);
        else {
            okBtn.setText(dialogInfo.continueTxt);
            // The listener is optional; the dialog closes after the click whether or not one is
            // set.
            okBtn.setOnClickListener(view13 -> {
                if (clickListener != null)
                    clickListener.onDialogOkClicked(dialogInfo);
                dismiss();
            });
        }

        descTxt.setText(dialogInfo.descriptionTxt);
        titleTxt.setText(dialogInfo.titleTxt);
        return view;
    }

    /**
     * The listener lives only in this field and is not part of what setData stores in the
     * arguments.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;

    }


    public interface ClickListener {
        void onDialogOkClicked(DialogInfo dialogInfo);
    }

    /**
     * Puts the dialog info into the fragment's arguments under the "data" key.
     */
    public void setData(DialogInfo dialogInfo) {
        // DialogInfo is Serializable, which is what lets putSerializable store it in the Bundle.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dialogInfo);
        setArguments(bundle);
    }

    /**
     * Texts and tags shown by the dialog.
     */
    public static class DialogInfo implements Serializable {
        public String titleTxt;
        public String cancelTxt;
        public String continueTxt;
        public String descriptionTxt;
        /**
         * typeTag starts empty and tag starts null. Neither is read when the view is built; both
         * travel back to the listener inside the same object.
         */
        public String typeTag = "";

        public String tag;

        public DialogInfo() {
        }

        /**
         * Leaves typeTag and tag at their defaults. Passing a null cancelTxt gives a dialog with
         * no cancel button.
         */
        public DialogInfo(String titleTxt, String cancelTxt, String continueTxt, String descriptionTxt) {
            this.titleTxt = titleTxt;
            this.cancelTxt = cancelTxt;
            this.continueTxt = continueTxt;
            this.descriptionTxt = descriptionTxt;
        }
    }
}

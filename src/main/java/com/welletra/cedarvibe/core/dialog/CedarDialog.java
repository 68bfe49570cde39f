/*
 * Generic message dialog with a continue button and an optional cancel button, filled from a
 * DialogInfo. setData stores the DialogInfo in the fragment arguments, and onCreateView reads it
 * back to set the title, description and button labels. Done sets isPressed and reports
 * onDialogOkClicked before dismissing. Any dismissal without that press reports onDismiss with the
 * same DialogInfo, so a listener hears one of the two, not both.
 */
package com.welletra.cedarvibe.core.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.welletra.cedarvibe.R;
import com.welletra.framework.AppContext;

import java.io.Serializable;

public class CedarDialog extends DialogFragment {
    public ClickListener clickListener;
    public String title;
    public String description;
    public String buttonTxt;
    /**
     * Set only by Done and checked in onDismiss, so an OK tap does not also report a dismissal.
     */
    public boolean isPressed=false;

    /**
     * onDismiss has an empty default, so implementers need to override only the OK callback.
     */
    public interface ClickListener {
        void onDialogOkClicked(DialogInfo dialogInfo);

        default void onDismiss(DialogInfo dialogInfo) {
        }
    }

    /**
     * Serializable so it can be carried in the fragment arguments bundle.
     */
    public static class DialogInfo implements Serializable {
        /**
         * Used as the fragment tag when CedarActivity or CedarFragment shows the dialog.
         */
        public String tag;
        /**
         * Defaults to an empty string; CedarViewModel sets it to TAG_UNAUTHORIZED for its
         * unauthorized popup.
         */
        public String typeTag ="";

        public String titleTxt;
        public String descriptionTxt;
        public String continueTxt;
        public String cancelTxt;

        public DialogInfo(String titleTxt, String cancelTxt, String continueTxt,  String descriptionTxt) {
            this.titleTxt = titleTxt;
            this.cancelTxt = cancelTxt;
            this.continueTxt = continueTxt;
            this.descriptionTxt = descriptionTxt;
        }

        /**
         * Resolves the resource ids through the application context. Only cancelTxt may be null,
         * which leaves its text null so the cancel button is hidden. The other three ids must be
         * non-null to unbox.
         */
        public DialogInfo(@StringRes Integer titleTxt,  @StringRes Integer cancelTxt,  @StringRes Integer continueTxt, @StringRes Integer descriptionTxt) {

            this.titleTxt = AppContext.getContext().getResources().getString(titleTxt);
            this.continueTxt = AppContext.getContext().getResources().getString(continueTxt);
            this.descriptionTxt = AppContext.getContext().getResources().getString(descriptionTxt);
            if(cancelTxt != null)
            this.cancelTxt = AppContext.getContext().getResources().getString(cancelTxt);
        }

        public DialogInfo() {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CedarDialogTransparent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cedar, container, false);
        DialogInfo dialogInfo = (DialogInfo) getArguments().getSerializable("data");
        final Button done = (Button) view.findViewById(R.id.dialog_done);
        Button cancle = (Button) view.findViewById(com.welletra.member.R.id.dialog_cancel);
        TextView description = (AppCompatTextView) view.findViewById(R.id.dialog_description);
        TextView title = (AppCompatTextView) view.findViewById(R.id.dialog_title);

        // Three cases: the layout has no cancel button, the cancel text is null and the button is
        // hidden, or the button gets its label.
        if (cancle == null) {
            // Layout without a cancel button: nothing to set up.
        } else if (dialogInfo.cancelTxt == null) {
            cancle.setVisibility(View.GONE);
        } else {
            cancle.setText(dialogInfo.cancelTxt);
        }

        if (cancle != null) cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dismiss();
            }
        });

        if (done == null) {
            done.setVisibility(View.GONE);
        } else {
            done.setText(dialogInfo.continueTxt);
        }

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Without a listener isPressed stays false, and onDismiss still reports nothing
                // because the listener check fails there too.
                if(clickListener!=null){
                    isPressed=true;
                    clickListener.onDialogOkClicked(dialogInfo);
                }
                dismiss();
            }
        });

        description.setText(dialogInfo.descriptionTxt);
        title.setText(dialogInfo.titleTxt);
        return view;
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if(clickListener!=null && !isPressed){
            clickListener.onDismiss((DialogInfo) getArguments().getSerializable("data"));
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Must be called before show, because onCreateView and onDismiss read their data only from the
     * arguments.
     */
    public void setData(DialogInfo dataData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dataData);
        setArguments(bundle);
    }


}

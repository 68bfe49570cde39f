/*
 * Confirmation dialog that shows a points value and reports taps on its single button. setData
 * puts the value string into the arguments, onCreateView formats it into redeem_point for the
 * points text, and the done button calls onRedeemDialogClicked when a listener is set, then
 * dismisses.
 */
package com.welletra.cedarvibe.core.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welletra.cedarvibe.R;

public class RedeemDialog extends DialogFragment {
    public ClickListener clickListener;

    public interface ClickListener {
        void onRedeemDialogClicked();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CedarDialogTransparent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_redeem, container, false);
        // setData stores a String under "data", so getString returns that same value.
        String dialogInfo = getArguments().getString("data");
        final Button done = (Button) view.findViewById(R.id.dialog_done);

        TextView description = (TextView) view.findViewById(R.id.points);
        // The value fills redeem_point's format argument, e.g. "120" is placed into that string.
        description.setText(getContext().getResources().getString(R.string.redeem_point,dialogInfo));

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // With no listener set, the tap only dismisses the dialog.
                if(clickListener!=null){
                    clickListener.onRedeemDialogClicked();
                }
                dismiss();
            }
        });

        return view;
    }


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setData(String dataData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dataData);
        setArguments(bundle);
    }
}

/*
 * Collects sender, recipient, subject and message for emailing an invoice in a dialog, and hands
 * them to a listener as a Bundle. The recipient email comes from fragment arguments set by
 * newInstance and is read in onCreate. After that, onCreateView binds the views through
 * ButterKnife and setupView fills the fields. The host must call setOnSendInvoiceInterface before
 * the user approves, since onClick calls the listener without a null check. Approve validates the
 * input, builds the Bundle, notifies the listener and dismisses; cancel only dismisses.
 */
package com.welletra.cedarvibe.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.framework.AppContext;
import com.welletra.framework.util.Utils;

public class SendInvoiceDialogFragment extends DialogFragment implements View.OnClickListener {
    public TextView cancelBtn;

    public EditText fromInput;
    public EditText toInput;
    public EditText subjectInput;
    public EditText msgInput;

    public CheckBox sendCopyCB;

    public Button approveBtn;

    /**
     * Recipient prefilled into toInput; onCreate replaces this value with the argument value.
     */
    public String customerEmail = "";
    // Use this instance of the interface to deliver action events
    public OnSendInvoiceInterface onSendInvoiceInterface;
    public View view;
    /**
     * Interface used to deliver the result back.
     */
    public interface OnSendInvoiceInterface {
        void sendInvoiceListener(Bundle bundle);
    }

    /**
     * Use this factory to create the dialog: onCreate reads the customerEmail argument, and an
     * instance built with the plain constructor has no arguments, so getArguments() returns null
     * there.
     */
    public static SendInvoiceDialogFragment newInstance(String customerEmail){
        SendInvoiceDialogFragment dialogFragment = new SendInvoiceDialogFragment();
        Bundle args = new Bundle();
        args.putString("customerEmail", customerEmail);
        dialogFragment.setArguments(args);
        return  dialogFragment;
    }

    /**
     * Must run after ButterKnife.bind, because every view field used here is assigned by the
     * binding; the sender field is prefilled with the stored user's email.
     */
    private void setupView() {
        cancelBtn.setOnClickListener(this);
        approveBtn.setOnClickListener(this);
        fromInput.setText(CedarPreference.getUserInfo().getEmail());
        toInput.setText(customerEmail);
        sendCopyCB.setOnCheckedChangeListener((compoundButton, b) -> {

        });

    }

    public OnSendInvoiceInterface getOnSendInvoiceInterface() {
        return onSendInvoiceInterface;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.approveBtn:
                String fromInputStr = fromInput.getText().toString();
                String toInputStr = toInput.getText().toString();
                String msgInputStr = msgInput.getText().toString();
                String subjectInputStr = subjectInput.getText().toString();

                // The checks run in order: any empty field stops here, so an empty address never
                // reaches the email format check.
                if(fromInputStr.equals("") || toInputStr.equals("")|| msgInputStr.equals("") || subjectInputStr.equals("") ){
                    Toast.makeText(AppContext.getContext(), "All Fields are mandatory", Toast.LENGTH_SHORT).show();
                } else if (!(Utils.isValidEmail(fromInputStr) && Utils.isValidEmail(toInputStr))) {
                    Toast.makeText(AppContext.getContext(), "Enter valid email addresses", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Bundle bundle = new Bundle();
                    // The listener must read these exact keys; copyToMyself is added only when the
                    // box is checked, so its absence means no copy was requested.
                    bundle.putString("fromInputStr", fromInputStr);
                    bundle.putString("toInputStr", toInputStr);
                    bundle.putString("msgInputStr", msgInputStr);
                    bundle.putString("subjectInputStr", subjectInputStr);


                    if(sendCopyCB.isChecked()){
                        bundle.putString("copyToMyself", CedarPreference.getUserInfo().getEmail());
                    }

                    onSendInvoiceInterface.sendInvoiceListener(bundle);
                    dismiss();
                }
                break;
            case R.id.cancelBtn:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customerEmail = getArguments().getString("customerEmail");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Display the layout
        view = inflater.inflate(R.layout.send_invoice_dialog_frag, container);
        // Assigns the view fields before setupView uses them.
        ButterKnife.bind(this, view);
        setupView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onViewCreated, so this size replaces the MATCH_PARENT layout set there; for a
        // 1080 by 1920 pixel screen the window becomes 900 by 1600.
        getDialog().getWindow().setLayout((int) (Utils.getScreenWidth(getActivity()) / 1.2),
                (int) (Utils.getScreenHeight(getActivity()) / 1.2));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_style;
    }

    public void setOnSendInvoiceInterface(OnSendInvoiceInterface onSendInvoiceInterface) {
        this.onSendInvoiceInterface = onSendInvoiceInterface;
    }
}

/*
 * Shows a dialog for emailing a payment receipt. The title, receipt guid and customer email come
 * from the argument bundle in onCreate. The view is bound and pre-filled in onCreateView. The send
 * button checks both addresses and hands a SendQuotationRqst to the SendReceiptInterface rather
 * than sending it itself. Dismissal is reported through OnDismissInterface, and the window is
 * resized in onViewCreated and again in onStart.
 */
package com.welletra.cedarvibe.pages.accounting.payments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.welletra.accounting.models.quotation.SendQuotationRqst;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.framework.AppContext;
import com.welletra.framework.util.Utils;

public class SendReceiptDialogFragment extends DialogFragment implements View.OnClickListener {
    public TextView sendDialogTitle;
    public TextView cancelBtn;
    public EditText fromInput;
    public EditText toInput;
    public EditText subjectInput;
    public EditText msgInput;
    public CheckBox sendCopyCB;
    public Button sendReceiptBtn;

    public ProgressBar progressBar;

    public View view;

    /**
     * These empty defaults are replaced in onCreate by whatever the argument bundle holds; a
     * missing key leaves null.
     */
    public String receiptTitle = "", receiptGuid = "", invoiceCustEmail = "";
    public OnDismissInterface onDismissInterface;

    public SendReceiptInterface sendReceiptInterface;

    /**
     * onDismiss calls this when a listener is set.
     */
    public interface OnDismissInterface {
        void onDismissListener();
    }

    /**
     * The bundle starts empty, so the caller must put "receiptTitle", "receiptGuid" and
     * "invoiceCustEmail" into getArguments() before the dialog is created.
     */
    public static SendReceiptDialogFragment newInstance() {
        SendReceiptDialogFragment fragment = new SendReceiptDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after binding, because it writes to the bound views. The sender address is pre-filled
     * from the cached user info and the recipient from the invoice customer email.
     */
    private void setupView() {

        fromInput.setText(CedarPreference.getUserInfo().getEmail());
        toInput.setText(invoiceCustEmail);
        // receiptTitle is inserted into the string resource as a format argument.
        sendDialogTitle.setText(getString(R.string.send_receipt_name_str, receiptTitle));

        cancelBtn.setOnClickListener(this);
        sendReceiptBtn.setOnClickListener(this);

        sendCopyCB.setOnCheckedChangeListener((buttonView, isChecked) -> {});
    }

    @Override
    public void onClick(View view) {
        // Both cases dispatch on view id, so each view's id must match the one set in the layout.
        switch (view.getId()) {
            case R.id.cancelBtn:
                dismiss();
                break;
            case R.id.sendReceiptBtn:
                SendQuotationRqst request = new SendQuotationRqst();

                String toText = toInput.getText().toString();
                String fromText = fromInput.getText().toString();
                String subjectText = subjectInput.getText().toString();
                String msgText = msgInput.getText().toString();

                // Both sender and recipient must pass Utils.isValidEmail; subject and message are
                // sent even when empty.
                if ((!Utils.isValidEmail(toText)) || (!Utils.isValidEmail(fromText))) {
                    Toast.makeText(AppContext.getContext(), getString(R.string.email_valid_str), Toast.LENGTH_SHORT).show();
                } else {

                    request.setUserGuid(CedarPreference.getGuid());
                    request.setIdentity(receiptGuid);
                    request.setTo(toText);
                    request.setFrom(fromText);
                    request.setSubject(subjectText);
                    request.setMessage(msgText);


                    // The progress bar is shown but not hidden here; the owner of
                    // sendReceiptInterface handles the result and the dialog state.
                    progressBar.setVisibility(View.VISIBLE);
                    // sendReceiptInterface must be set before the user taps send.
                    sendReceiptInterface.onSendReceiptBtnClicked(request);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() assumes newInstance or a caller supplied a bundle.
        receiptTitle = getArguments().getString("receiptTitle");
        receiptGuid = getArguments().getString("receiptGuid");
        invoiceCustEmail = getArguments().getString("invoiceCustEmail");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.send_receipt_dialog_frag, container);
        // Binding has to happen before setupView so the view fields are non-null.
        ButterKnife.bind(this, view);

        setupView();
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether from the cancel button or any other way.
        if (onDismissInterface != null) onDismissInterface.onDismissListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        //Dimensions of the dialog
        int width = (int) (Utils.getScreenWidth(getActivity()) / 1.2);
        int height = (int) (Utils.getScreenHeight(getActivity()) / 1.2);
        getDialog().getWindow().

                setLayout(width, height);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title feature is removed so only the layout's own title view shows; the background,
        // full size and animation style are applied here as well.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_style;
    }

    public void setOnDismissInterface(OnDismissInterface onDismissInterface) {
        this.onDismissInterface = onDismissInterface;
    }

    public interface SendReceiptInterface {
        void onSendReceiptBtnClicked(SendQuotationRqst request);
    }

    public void setSendReceiptInterface(SendReceiptInterface sendReceiptInterface) {
        this.sendReceiptInterface = sendReceiptInterface;
    }
}

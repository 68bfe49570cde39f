/*
 * Bottom sheet of actions for one receipt. The receipt arrives serialized in the arguments under
 * "receipt", and each action row is a click target. A tap closes the sheet, then passes the
 * receipt to the BottomSheetPaymentsInteractions listener, which the host sets in a plain field
 * before showing the sheet, not in the arguments. The record and send rows are hidden when the
 * view is built.
 */
package com.welletra.cedarvibe.pages.accounting.payments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.accounting.models.payment.Receipt;
import com.welletra.cedarvibe.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetPaymentsFragment extends BottomSheetDialogFragment implements
        View.OnClickListener {

    /**
     * Read from the arguments in onCreate, and this field is what each callback receives.
     */
    public Receipt receipt;
    public View view;
    public LinearLayout deleteBtn;
    public LinearLayout exportBtn;
    public LinearLayout recordBtn;
    public LinearLayout editBtn;
    public LinearLayout sendBtn;
    public BottomSheetPaymentsInteractions bottomSheetPaymentsInteractions;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the sheet is created, as onPaymentMoreClicked does. A sheet
        // with no arguments throws here, because getArguments() then returns null.
        receipt = (Receipt) getArguments().getSerializable("receipt");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_payments, container, false);


        // Runs only after view is assigned, because setupView looks up every row inside it.
        setupView();

        return view;
    }

    private void setupView() {
        deleteBtn = view.findViewById(R.id.deleteBtn);
        deleteBtn.setOnClickListener(this);
        exportBtn = view.findViewById(R.id.exportBtn);
        exportBtn.setOnClickListener(this);
        recordBtn = view.findViewById(R.id.recordBtn);
        recordBtn.setOnClickListener(this);
        // A hidden row takes no taps, so this sheet does not offer the record action, even though
        // its row is still wired to this listener.
        recordBtn.setVisibility(View.GONE);
        editBtn = view.findViewById(R.id.editBtn);
        editBtn.setOnClickListener(this);
        sendBtn = view.findViewById(R.id.sendBtn);
        sendBtn.setOnClickListener(this);
        // The send row is hidden the same way, which leaves delete, export and edit as the visible
        // actions.
        sendBtn.setVisibility(View.GONE);
    }

    /**
     * Until this is set, for example after the sheet was recreated, a tap only dismisses the sheet.
     */
    public void setBottomSheetPaymentsInteractions(BottomSheetPaymentsInteractions bottomSheetPaymentsInteractions) {
        this.bottomSheetPaymentsInteractions = bottomSheetPaymentsInteractions;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed before the dispatch, so a callback runs while the sheet is
        // already closing. A view id that matches no case only closes the sheet.
        this.dismiss();
        // Without a registered listener, e.g. after the sheet was recreated, taps only dismiss.
        if (bottomSheetPaymentsInteractions == null) {
            return;
        }
        switch (view.getId()) {

            case R.id.deleteBtn:
                bottomSheetPaymentsInteractions.onDeleteClicked(receipt);
                break;
            case R.id.exportBtn:
                bottomSheetPaymentsInteractions.onExportClicked(receipt);
                break;
            case R.id.recordBtn:
                bottomSheetPaymentsInteractions.onRecordClicked(receipt);
                break;
            case R.id.editBtn:
                bottomSheetPaymentsInteractions.onEditClicked(receipt);
                break;
            case R.id.sendBtn:
                bottomSheetPaymentsInteractions.onSendClicked(receipt);
                break;
            default:
                break;
        }
    }
    /**
     * The host screen implements this. Each method receives the receipt this sheet was opened for,
     * and a tap calls at most one of them.
     */
    public interface BottomSheetPaymentsInteractions {
        void onDeleteClicked(Receipt receipt);
        void onExportClicked(Receipt receipt);
        void onRecordClicked(Receipt receipt);
        void onSendClicked(Receipt receipt);
        void onEditClicked(Receipt receipt);
    }
}

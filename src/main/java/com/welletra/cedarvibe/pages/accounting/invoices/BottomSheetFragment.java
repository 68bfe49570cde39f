/*
 * Shows a bottom-sheet action menu for one invoice, passed in the fragment arguments under
 * "invoice". onCreate reads the invoice. onCreateView inflates the layout, and setupView makes
 * this fragment the click listener of every button and picks the approve label from the invoice
 * status. Each click dismisses the sheet and then hands the invoice to the BottomSheetInteractions
 * host. The exception is view, which opens InvoiceDetailsActivity itself. The host must be set
 * through setBottomSheetInteractions before the other actions do anything.
 */
package com.welletra.cedarvibe.pages.accounting.invoices;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.accounting.models.invoices.Invoice;
import com.welletra.cedarvibe.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    public View view;
    public BottomSheetInteractions bottomSheetInteractions;
    public Invoice invoice;
    public LinearLayout exportBtn, shareBtn, showExpensesBtn, addExpensesBtn, showPaymentBtn, editBtn, viewBtn, approveBtn;
    public TextView approveTxt;

    /**
     * Needs both the inflated view and the invoice read in onCreate, because the status switch
     * below reads the invoice.
     */
    private void setupView() {

        LinearLayout deleteBtn = view.findViewById(R.id.deleteBtn);
        deleteBtn.setOnClickListener(this);

        exportBtn = view.findViewById(R.id.exportBtn);
        exportBtn.setOnClickListener(this);

        shareBtn = view.findViewById(R.id.shareBtn);
        shareBtn.setOnClickListener(this);

        // The share button gets a listener but is then hidden, so the share branch in onClick
        // cannot be reached while it stays GONE.
        shareBtn.setVisibility(View.GONE);

        showExpensesBtn = view.findViewById(R.id.showExpensesBtn);
        showExpensesBtn.setOnClickListener(this);

        addExpensesBtn = view.findViewById(R.id.addExpensesBtn);
        addExpensesBtn.setOnClickListener(this);

        showPaymentBtn = view.findViewById(R.id.showPaymentBtn);
        showPaymentBtn.setOnClickListener(this);

        editBtn = view.findViewById(R.id.editBtn);
        editBtn.setOnClickListener(this);

        viewBtn = view.findViewById(R.id.viewBtn);
        viewBtn.setOnClickListener(this);


        approveBtn = view.findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(this);

        approveTxt = view.findViewById(R.id.approveTxt);

        // The status tag picks the approve label: UNSENT shows the send text, SENT and OVERDUE the
        // record-payment text, DRAFT the approve text, and PAID hides the button. Any other tag
        // keeps the label from the layout. The label text is later passed to onApproveClicked.
        switch (invoice.getQStatus().getStatusTag()) {
            case "SENT":
                approveTxt.setText(getString(R.string.record_payment_str));
                break;
            case "UNSENT":
                approveTxt.setText(getString(R.string.send_str));
                break;

            case "PAID":
                approveBtn.setVisibility(View.GONE);
                break;
            case "OVERDUE":
                approveTxt.setText(getString(R.string.record_payment_str));
                break;

            case "DRAFT":
                approveTxt.setText(getString(R.string.approve_txt));
                break;
        }



    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callers must set arguments holding a Serializable Invoice under "invoice", because
        // setupView reads its status as soon as the view is created.
        invoice = (Invoice) getArguments().getSerializable("invoice");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        view = inflater.inflate(R.layout.bottom_sheet, container, false);
        setupView();
        return view;
    }

    /**
     * Must be set before the user taps. Until it is, every action except view is ignored by
     * onClick.
     */
    public void setBottomSheetInteractions(BottomSheetInteractions bottomSheetInteractions) {
        this.bottomSheetInteractions = bottomSheetInteractions;
    }


    @Override
    public void onClick(View v) {
        // Dismissing comes first, so the sheet closes even when the click is then ignored.
        dismiss();
        // Without a registered listener, e.g. after the sheet was recreated, only view still acts.
        if (bottomSheetInteractions == null && v.getId() != R.id.viewBtn) {
            return;
        }
        switch (v.getId()) {

            case R.id.deleteBtn:
                bottomSheetInteractions.onDeleteClicked(invoice);
                break;
            case R.id.exportBtn:
                bottomSheetInteractions.onExportClicked(invoice);
                break;
            case R.id.shareBtn:
                bottomSheetInteractions.onShareClicked(invoice);
                break;
            case R.id.showExpensesBtn:
                bottomSheetInteractions.onShowExpensesClicked(invoice);
                break;
            case R.id.addExpensesBtn:
                bottomSheetInteractions.onAddExpensesClicked(invoice);
                break;
            case R.id.showPaymentBtn:
                bottomSheetInteractions.onShowPaymentsClicked(invoice);
                break;
            case R.id.editBtn:
                bottomSheetInteractions.onEditClicked(invoice);
                break;

            case R.id.viewBtn:
                Intent intent = new Intent(getActivity(), InvoiceDetailsActivity.class);
                // The Invoice goes under "invoice", where InvoiceDetailsActivity.listenToEvents
                // detects it with instanceof Invoice and loads it by guid.
                intent.putExtra("invoice", invoice);
                startActivity(intent);
                break;

            case R.id.approveBtn:
                // The displayed label is passed rather than the status, for example the
                // record-payment string for SENT or OVERDUE, so the host branches on the text
                // shown.
                bottomSheetInteractions.onApproveClicked(invoice, approveTxt.getText().toString());
                break;
        }

    }

    /**
     * Actions a host implements. Each method receives the invoice this sheet was created with.
     */
    public interface BottomSheetInteractions {
        void onDeleteClicked(Invoice invoice);

        void onExportClicked(Invoice invoice);

        void onShareClicked(Invoice invoice);

        void onShowExpensesClicked(Invoice invoice);

        void onAddExpensesClicked(Invoice invoice);

        void onShowPaymentsClicked(Invoice invoice);

        void onEditClicked(Invoice invoice);

        void onApproveClicked(Invoice invoice, String txtStr);
    }
}

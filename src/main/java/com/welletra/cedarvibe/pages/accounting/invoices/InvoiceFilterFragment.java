/*
 * Shows one filtered list of invoices inside a pager owned by a parent InvoicesFragment, and turns
 * row and bottom-sheet actions into view-model requests or new screens. The invoice and currency
 * lists arrive as fragment arguments read in onCreate, so setupView, which runs from
 * onViewCreated, can wrap each invoice in an InvoicesLD row bound to this fragment and push the
 * rows into the view model. Approve, delete, send, export and record-payment actions go to the
 * view model, and its LiveData results come back through observers set up in setupView and
 * listenToEvents, which show toasts and call refreshItems. refreshItems reloads all invoices and
 * hands the response to the parent together with the pager's current position.
 */
package com.welletra.cedarvibe.pages.accounting.invoices;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.welletra.accounting.models.invoices.AllInvoicesRsp;
import com.welletra.accounting.models.invoices.Invoice;
import com.welletra.accounting.models.invoices.SendInvoiceRqst;
import com.welletra.accounting.models.payment.EditPaymentRqst;
import com.welletra.accounting.models.quotation.SendQuotationRqst;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.InvoiceFilterFragmentBinding;
import com.welletra.cedarvibe.pages.accounting.expenses.ExpensesActivity;
import com.welletra.cedarvibe.pages.accounting.invoices.adapters.InvoicesAdapter;
import com.welletra.cedarvibe.pages.accounting.payments.PaymentsActivity;
import com.welletra.cedarvibe.pages.accounting.payments.SendReceiptDialogFragment;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.cedarvibe.utils.RecordPaymentDialogFragment;
import com.welletra.cedarvibe.utils.SendInvoiceDialogFragment;
import com.welletra.framework.AppContext;
import com.welletra.framework.core.BaseFragment;
import com.welletra.framework.util.GlobalVars;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.welletra.happiestrecyclerview.SwipeListener;
import com.welletra.member.db.SharedPreferenceUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class InvoiceFilterFragment extends BaseFragment<InvoiceFilterFragmentBinding, InvoicesViewModel>
        implements InvoicesLD.InvoiceClickInterface, BottomSheetFragment.BottomSheetInteractions,
        View.OnClickListener, SwipeListener, SendReceiptDialogFragment.SendReceiptInterface {

    public InvoiceFilterFragment(){
    }

    /**
     * Invoices for this page, read from the arguments in onCreate; setupView uses it both to build
     * rows and to choose between the empty state and the list, so it must be set before the view
     * is created.
     */
    public ArrayList<Invoice> invoiceArrayList;
    /**
     * Currencies from the arguments, handed as they are to the record-payment dialog.
     */
    public ArrayList<Currency> currencies;
    public RecyclerView<InvoicesAdapter> invoicesRecycler;
    public FloatingActionButton accFloatingBtn;
    /**
     * Kept so the send-receipt observer can dismiss the dialog on success; it is only assigned
     * once showSendReceiptDialog has run.
     */
    public SendReceiptDialogFragment sendReceiptDialogFragment;
    /**
     * invoiceCustEmail is only set by onInvoiceMoreClicked, so the receipt dialog shown after a
     * recorded payment gets the email of the invoice whose menu was opened last, or an empty
     * string if none was.
     */
    public String invoiceGuid = "", invoiceCustEmail = "";
    public boolean isRefresh;

    /**
     * Packs the lists and flag into a Bundle rather than fields, so they come back with the
     * fragment's arguments when the system recreates it; onCreate reads them under the same keys.
     */
    public InvoiceFilterFragment newInstance(ArrayList<Invoice> invoiceArrayList,
                                             boolean isRefresh,
                                             ArrayList<Currency> currencies) {
        InvoiceFilterFragment frag = new InvoiceFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("invoiceArrayList", invoiceArrayList);
        args.putSerializable("currencies", currencies);
        args.putBoolean("isRefresh", isRefresh);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance or given the same keys; the casts are unchecked.
        invoiceArrayList = (ArrayList<Invoice>) getArguments().getSerializable("invoiceArrayList");
        currencies = (ArrayList<Currency>) getArguments().getSerializable("currencies");
        isRefresh = getArguments().getBoolean("isRefresh");
    }

    @Override
    public int getBindingVariable() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.invoice_filter_fragment;
    }

    @Override
    public Class<InvoicesViewModel> getViewModel() {
        return InvoicesViewModel.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code INVOICE_CODE comes from the details and edit screens, and ADD_INVOICE_CODE
        // from the add screen. Cancelled results and other codes do not trigger a reload.
        if (resultCode == Activity.RESULT_OK && (requestCode == GlobalVars.INVOICE_CODE || requestCode == GlobalVars.ADD_INVOICE_CODE)) {
            // Reloads without the loading indicator; the parent then receives the fresh response
            // through refreshItems.
            refreshItems(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupView calls getView(), so it can only run once the view exists, not in onCreate.
        setupView();
    }

    @Override
    public void onInvoiceClicked(Invoice invoice) {
        Intent intent = new Intent(getActivity(), InvoiceDetailsActivity.class);
        intent.putExtra("invoice", invoice);
        // Started for a result under INVOICE_CODE so that a successful return reloads the list in
        // onActivityResult.
        startActivityForResult(intent, GlobalVars.INVOICE_CODE);
    }

    @Override
    public void onInvoiceMoreClicked(Invoice invoice) {
        BottomSheetFragment bottomDialog = new BottomSheetFragment();
        Bundle args = new Bundle();
        invoiceGuid = invoice.getGuid();
        // The invoice must have a customer; its email is kept for the receipt dialog that follows
        // a recorded payment.
        invoiceCustEmail = invoice.getQCustomer().getEmail();
        args.putSerializable("invoice", invoice);
        bottomDialog.setArguments(args);
        // The sheet reports the user's choice back through this fragment's BottomSheetInteractions
        // callbacks below.
        bottomDialog.setBottomSheetInteractions(this);
        bottomDialog.show(getChildFragmentManager(), bottomDialog.getTag());
    }

    @Override
    public void onSendReceiptBtnClicked(SendQuotationRqst sendQuotationRqst) {
        // The outcome comes back on sendReceiptRspError and sendReceiptRspBool, handled in
        // listenToEvents.
        mViewModel.sendReceipt(sendQuotationRqst);
    }

    @Override
    public void onEditClicked(Invoice invoice) {
        Intent intent = new Intent(getActivity(), AddInvoiceActivity.class);
        intent.putExtra("invoiceGuid", invoice.getGuid());
        intent.putExtra("isEdit", true);
        // Uses the same request code as the details screen, so a saved edit reloads the list the
        // same way.
        startActivityForResult(intent, GlobalVars.INVOICE_CODE);
    }

    @Override
    public void onApproveClicked(Invoice invoice, String status) {
        // The action is chosen from the invoice's status tag, not from the status argument:
        // OVERDUE and SENT open the payment dialog, UNSENT opens the send dialog, DRAFT approves,
        // and any other tag does nothing.
        switch (invoice.getQStatus().getStatusTag()) {
            case "OVERDUE":
            case "SENT":
                Bundle bundleB = new Bundle();
                bundleB.putString("InvoiceID", invoice.getGuid());
                Events.logScreenNameWithParams("RecordPayment",bundleB);
                invoiceGuid = invoice.getGuid();
                recordPayment(invoice);
                break;
            case "UNSENT":
                SendInvoiceDialogFragment sendInvoiceDialogFragment =
                        SendInvoiceDialogFragment
                                .newInstance(invoice.getQCustomer().getEmail());
                // The lambda captures this invoice, so the request targets the row that was
                // clicked; the dialog returns the typed fields in a Bundle under the keys read
                // below.
                sendInvoiceDialogFragment.setOnSendInvoiceInterface(args -> {
                    SendInvoiceRqst sendInvoiceRqst = new SendInvoiceRqst();
                    sendInvoiceRqst.setUserGuid(CedarPreference.getGuid());
                    sendInvoiceRqst.setIdentity(invoice.getGuid());
                    sendInvoiceRqst.setTo(args.getString("toInputStr"));
                    sendInvoiceRqst.setFrom(args.getString("fromInputStr"));
                    sendInvoiceRqst.setSubject(args.getString("subjectInputStr"));
                    sendInvoiceRqst.setMessage(args.getString("msgInputStr"));
                    Bundle bundleRecord = new Bundle();
                    bundleRecord.putString("InvoiceID", invoice.getGuid());
                    Events.logScreenNameWithParams("SendInvoice",bundleRecord);
                    // The result arrives on sendInvoiceMsg, whose observer shows it and reloads
                    // the list.
                    mViewModel.sendInvoice(sendInvoiceRqst);
                });
                sendInvoiceDialogFragment.show(getFragmentManager(), "sendInvoiceDialogFragment");
                break;
            case "DRAFT":
                Bundle bundle = new Bundle();
                bundle.putString("InvoiceID", invoice.getGuid());
                Events.logScreenNameWithParams("ApproveInvoice",bundle);
                // The result lands in approveBooleanLD: true shows a toast and reloads, false
                // shows a failure toast.
                mViewModel.approveInvoice(invoice.getGuid());
                break;
        }
    }

    /**
     * Opens the payment dialog with the currency list and turns its Bundle into an EditPaymentRqst
     * for this invoice. The view model answers on recordPaymentRspError, where an empty string
     * means success and leads to the send-receipt dialog.
     */
    private void recordPayment(Invoice invoice) {
        RecordPaymentDialogFragment recordPaymentDialogFragment =
                new RecordPaymentDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("currencies", currencies);
        recordPaymentDialogFragment.setArguments(args);
        recordPaymentDialogFragment.setOnSendInvoiceInterface(new RecordPaymentDialogFragment.OnRecordPaymentInterface() {
            @Override
            public void recordPaymentListener(Bundle args) {
                EditPaymentRqst editPaymentRqst = new EditPaymentRqst();
                editPaymentRqst.setAmount(args.getString("amountPaid"));
                editPaymentRqst.setCurrencyCode(args.getString("currencyCode"));
                editPaymentRqst.setInvoiceGuid(invoice.getGuid());
                editPaymentRqst.setNotes(args.getString("notes"));
                // The amount stays the string the dialog produced, while the date arrives as a
                // millisecond long under paymentDateMilli.
                editPaymentRqst.setPaymentDate(args.getLong("paymentDateMilli"));
                editPaymentRqst.setPaymentMethod(args.getString("paymentMethod"));
                editPaymentRqst.setUserGuid(CedarPreference.getGuid());

                mViewModel.recordPayment(editPaymentRqst);
            }
        });
        recordPaymentDialogFragment.show(getFragmentManager(), "recordPaymentDialogFragment");

    }

    @Override
    public void onDeleteClicked(Invoice invoice) {
        Bundle bundleD = new Bundle();
        bundleD.putString("InvoiceID", invoice.getGuid());
        Events.logScreenNameWithParams("DeleteInvoice",bundleD);
        // The deleteBooleanLD observer in setupView shows a success toast and reloads on every
        // value it receives.
        mViewModel.deleteInvoice(invoice.getGuid());
    }

    @Override
    public void onExportClicked(Invoice invoice) {
        Bundle bundle = new Bundle();
        bundle.putString("InvoiceID", invoice.getGuid());
        Events.logScreenNameWithParams("ExportInvoice",bundle);
        // When exportBooleanLD turns true, exportRspLD is opened as a URI with ACTION_VIEW; when
        // false, its text is shown as a toast.
        mViewModel.exportInvoice(invoice.getGuid());
    }

    @Override
    public void onShareClicked(Invoice invoice) {

    }

    @Override
    public void onShowPaymentsClicked(Invoice invoice) {
        Intent intent = new Intent(getActivity(), PaymentsActivity.class);
        intent.putExtra("invoice", invoice);
        // Started without a result, so returning from the payments screen does not reload this
        // list.
        startActivity(intent);
    }

    @Override
    public void onAddExpensesClicked(Invoice invoice) {
        Bundle bundle = new Bundle();
        bundle.putString("InvoiceID", invoice.getGuid());
        Events.logScreenNameWithParams("AddExpense",bundle);
        Intent intent = new Intent(getActivity(), ExpensesActivity.class);
        intent.putExtra("invoiceGuid", invoice.getGuid());
        // isAdd tells the expenses screen which mode to open in; onShowExpensesClicked opens the
        // same activity with false.
        intent.putExtra("isAdd", true);
        startActivity(intent);
    }

    @Override
    public void onShowExpensesClicked(Invoice invoice) {
        Intent intent = new Intent(getActivity(), ExpensesActivity.class);
        intent.putExtra("invoiceGuid", invoice.getGuid());
        intent.putExtra("isAdd", false);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accFloatingBtn:
                // Creating an invoice needs settings, tracked by the BOOL_HAVE_SETTINGS
                // preference; without it only a toast appears.
                if (SharedPreferenceUtil.getBoolean("BOOL_HAVE_SETTINGS")) {
                    Intent intent = new Intent(getActivity(), AddInvoiceActivity.class);
                    intent.putExtra("isEdit", false);
                    // ADD_INVOICE_CODE lets onActivityResult reload once a new invoice is saved.
                    startActivityForResult(intent, GlobalVars.ADD_INVOICE_CODE);
                } else
                    showToast(getString(R.string.add_settings_first));
            default:
                break;
        }
    }

    /**
     * Builds the rows, registers the list and result observers, and sets the empty state in one
     * pass after the view exists.
     */
    private void setupView() {
        invoicesRecycler = getView().findViewById(R.id.invoicesRecycler);
        invoicesRecycler.setAdapter(new InvoicesAdapter(getActivity()));
        invoicesRecycler.setIsRefreshing(false);
        invoicesRecycler.setSwipeListener(this);
        // Each row wraps one invoice and calls back into this fragment for clicks.
        ArrayList<InvoicesLD> invoicesLD = new ArrayList<>();
        for (Invoice invoice : invoiceArrayList)
            invoicesLD.add(new InvoicesLD(invoice, this));
        // The value is set before observe; LiveData hands its current value to an observer once
        // the owner is active, so the adapter gets the first list through the same observer as
        // later updates.
        mViewModel.invoicesLDArray.setValue(invoicesLD);
        mViewModel.invoicesLDArray.observe(this,
                invoicesLDList -> invoicesRecycler.getAdapter().setData(invoicesLDList));

        mViewModel.approveBooleanLD.observe(this, bool -> {
            if (bool) {
                Toast.makeText(getActivity(), "Success", Toast.LENGTH_SHORT).show();
                refreshItems(false);
            } else
                Toast.makeText(getActivity(), "Cannot Approve", Toast.LENGTH_SHORT).show();
        });

        mViewModel.deleteBooleanLD.observe(this, bool -> {
                Toast.makeText(getActivity(), "Success", Toast.LENGTH_SHORT).show();
                refreshItems(false);
        });

        // The empty state is decided only from the initial argument list; later changes to
        // invoicesLDArray do not update it here.
        if(invoiceArrayList.size() == 0) {
            mViewModel.emptyInvoice.set(true);
            invoicesRecycler.setVisibility(View.GONE);
        }
        else {
            mViewModel.emptyInvoice.set(false);
            invoicesRecycler.setVisibility(View.VISIBLE);
        }

        accFloatingBtn = getView().findViewById(R.id.accFloatingBtn);
        accFloatingBtn.setOnClickListener(this);
        accFloatingBtn.setBackgroundResource(R.drawable.plus_img);
    }

    @Override
    public void onSwipe() {
        // Reloads with the loading indicator; the pull-to-refresh spinner is cleared right after
        // the request starts, not when the data arrives.
        refreshItems(true);
        invoicesRecycler.setIsRefreshing(false);
    }

    @Override
    public void onSwipeConnectionError() {

    }

    @Override
    public void loadMore(int page) {

    }

    /**
     * Asks the view model to reload, then observes getAllInvoices and passes each response to the
     * parent InvoicesFragment along with the pager's current item. The casts require this fragment
     * to be hosted by an InvoicesFragment; any other parent throws ClassCastException.
     */
    public void refreshItems(boolean showLoading) {
        mViewModel.loadData(showLoading);
        mViewModel.getAllInvoices().observe(this, new Observer<AllInvoicesRsp>() {
            @Override
            public void onChanged(AllInvoicesRsp allInvoicesRsp) {
                ((InvoicesFragment) getParentFragment()).loadData(allInvoicesRsp, true,
                        ((InvoicesFragment) getParentFragment()).mPager.getCurrentItem());
            }
        });
    }

    @Override
    public void listenToEvents(InvoicesViewModel invoicesViewModel) {
        super.listenToEvents(invoicesViewModel);
        // Any send-invoice message is shown and the list reloaded, whatever the outcome.
        invoicesViewModel.sendInvoiceMsg.observe(this, msg -> {
            Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show();
            refreshItems(false);
        });
        invoicesViewModel.sendReceiptRspError.observe(this, rspString -> { //rspString is message received
            // The message triggers this observer while sendReceiptRspBool decides the outcome, so
            // the view model must set the flag before posting the message; only on success is the
            // dialog dismissed.
            if (invoicesViewModel.sendReceiptRspBool.getValue()) { //Success
                showToast(invoicesViewModel.sendReceiptRspError.getValue());
                sendReceiptDialogFragment.dismiss();
            } else {
                showToast(invoicesViewModel.sendReceiptRspError.getValue());
            }
        });
        invoicesViewModel.recordPaymentRspError.observe(this, rspErrorMsg -> {
            // An empty error string means the payment was recorded; the send-receipt dialog then
            // opens for the new receipt.
            if (rspErrorMsg.equals("")) {//Success
                showToast(getString(R.string.success_str));
                showSendReceiptDialog();
            } else
                showToast(rspErrorMsg);
        });

        invoicesViewModel.exportBooleanLD.observe(this, exportBooleanLD -> {
            if (exportBooleanLD) {
                // Only a non-null, non-empty value is parsed as a URI and opened.
                if (invoicesViewModel.exportRspLD.getValue() != null && !invoicesViewModel.exportRspLD.getValue().equals("")) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(invoicesViewModel.exportRspLD.getValue()));
                    startActivity(i);
                }
            } else {
                showToast(invoicesViewModel.exportRspLD.getValue());
            }
        });
    }

    /**
     * Runs after a successful payment: receiptGuidLD must already hold the new receipt's guid, and
     * the email comes from the last opened row menu. The dialog's dismiss callback reloads the
     * list.
     */
    private void showSendReceiptDialog() {
        sendReceiptDialogFragment = new SendReceiptDialogFragment();
        Bundle args = new Bundle();
        args.putString("receiptTitle", "");
        args.putString("receiptGuid", mViewModel.receiptGuidLD.getValue());
        args.putString("invoiceCustEmail", invoiceCustEmail);

        sendReceiptDialogFragment.setArguments(args);
        sendReceiptDialogFragment.setSendReceiptInterface(this);
        sendReceiptDialogFragment.setOnDismissInterface(new SendReceiptDialogFragment.OnDismissInterface() {
            @Override
            public void onDismissListener() {
                refreshItems(false);
            }
        });
        sendReceiptDialogFragment.show(getFragmentManager(), "sendReceiptDialogFragment");
    }
}

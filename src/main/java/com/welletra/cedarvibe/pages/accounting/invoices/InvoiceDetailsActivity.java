/*
 * Shows one invoice's details and runs the actions on it. listenToEvents reads the "invoice"
 * intent extra, which is either an Invoice or an InvoiceDetailsRsp, keeps its guid and customer
 * email, and asks the view model to load the invoice. Observers on the view model's LiveData then
 * fill the item list, the status label and the notes, and react to the results of send, approve,
 * payment, delete and receipt requests. One status button goes through approveClickLD. Its label,
 * set by changeStatus and by those result observers, decides whether it sends, records a payment
 * or approves. Edits open AddInvoiceActivity and reload the invoice when it returns RESULT_OK.
 */
package com.welletra.cedarvibe.pages.accounting.invoices;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.welletra.accounting.models.invoices.Invoice;
import com.welletra.accounting.models.invoices.InvoiceDetailsRsp;
import com.welletra.accounting.models.invoices.SendInvoiceRqst;
import com.welletra.accounting.models.payment.EditPaymentRqst;
import com.welletra.accounting.models.quotation.SendQuotationRqst;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.InvoiceDetailsActBinding;
import com.welletra.cedarvibe.pages.accounting.invoices.adapters.InvoiceItemsAdapter;
import com.welletra.cedarvibe.pages.accounting.payments.SendReceiptDialogFragment;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.cedarvibe.utils.RecordPaymentDialogFragment;
import com.welletra.cedarvibe.utils.SendInvoiceDialogFragment;
import com.welletra.framework.AppContext;
import com.welletra.framework.core.BaseActivity;
import com.welletra.framework.util.GlobalVars;
import com.welletra.happiestrecyclerview.RecyclerView;

import java.util.ArrayList;

public class InvoiceDetailsActivity extends BaseActivity<InvoiceDetailsActBinding, InvoiceDetailsViewModel>
        implements
        InvoiceDetailsNavigator,
        SendReceiptDialogFragment.SendReceiptInterface {

    public RecyclerView<InvoiceItemsAdapter> invoiceItemsRV;
    /**
     * True when the extra was an Invoice, false when it was an InvoiceDetailsRsp or absent. It
     * picks which object supplies the guid and email.
     */
    public boolean isInvoiceObj;
    public Invoice invoice;
    public InvoiceDetailsRsp invoiceDetailsRsp;
    public TextView businessNameTxt, businessAddressTxt, editHeaderTxt;
    public Button statusBtn;
    public LinearLayout editHeaderBtn;
    /**
     * Guid of the shown invoice, used for edit, reload, approval and screen logging. It stays
     * empty until listenToEvents finds a usable extra.
     */
    public String invoiceGuid = "";
    public SendReceiptDialogFragment sendReceiptDialogFragment;
    /**
     * Prefilled recipient passed to the send-invoice and send-receipt dialogs.
     */
    public String invoiceCustEmail = "";
    /**
     * Filled later by the currenciesArray observer after getCurrencies. Until then it is null, and
     * it is passed as is to the record-payment dialog.
     */
    public ArrayList<Currency> currencies;

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.invoice_details_act;
    }

    @Override
    public Class<InvoiceDetailsViewModel> getViewModel() {
        return InvoiceDetailsViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity so the view model can call the InvoiceDetailsNavigator methods:
        // delete, edit and export results.
        mViewModel.setNavigator(this);
        setSupportActionBar(getViewDataBinding().toolbar);
        setTitle(getString(R.string.invoice_details));
        // These flags show the Up arrow. Its press reaches onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupView();
    }

    private void setupView() {
        invoiceItemsRV = getViewDataBinding().invoiceItemsRV;
        editHeaderTxt = getViewDataBinding().editHeaderTxt;
        editHeaderBtn = getViewDataBinding().editHeaderBtn;
        // The adapter must exist before the observer below runs, because that observer calls
        // getAdapter().setData.
        invoiceItemsRV.setAdapter(new InvoiceItemsAdapter(this));

        statusBtn = getViewDataBinding().statusBtn;

        // The status label is refreshed from the loaded invoice each time item data arrives.
        mViewModel.invoiceItemsArray.observe(this, invoiceItemsArray -> {
            invoiceItemsRV.getAdapter().setData(invoiceItemsArray);
            changeStatus();
        });

        businessNameTxt = getViewDataBinding().businessNameTxt;
        businessAddressTxt = getViewDataBinding().businessAddressTxt;
        businessNameTxt.setText(CedarPreference.getBusinessName());
        businessAddressTxt.setText(CedarPreference.getBusinessAddress());
        // The header logo address is a fixed media path with the cached logo identifier appended.
        mViewModel.invoiceImg.setValue("https://gateway.example:10107/api/Content/Media/" + CedarPreference.getLogo());
        // Currencies are requested up front so they are likely stored before a record-payment
        // dialog needs them.
        mViewModel.getCurrencies();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up acts like Back and returns to whatever screen opened the details.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDeleteClicked() {

    }

    @Override
    public void onEditClicked() {
        // Only the guid is sent, with isEdit true, not the invoice object.
        Intent intent = new Intent(InvoiceDetailsActivity.this, AddInvoiceActivity.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("invoiceGuid", invoiceGuid);
        // Request code INVOICE_CODE must match the check in onActivityResult, or the invoice will not
        // reload after an edit.
        startActivityForResult(intent, GlobalVars.INVOICE_CODE);
    }

    @Override
    public void onExportFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onExportSuccess(String pdfUrl) {
        // The PDF address is opened with ACTION_VIEW, so any app that handles that URI shows it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl));
        startActivity(browserIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // INVOICE_CODE is the request code used when opening the edit screen
        if (resultCode == RESULT_OK &&
                requestCode == GlobalVars.INVOICE_CODE) {
            // Reloads by the stored guid so the screen reflects the saved edit.
            mViewModel.getInvoiceByGuid(invoiceGuid);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        // invoiceGuid stays "" unless the intent carried an Invoice or an InvoiceDetailsRsp.
        bundle.putString("InvoiceID", invoiceGuid);
        Events.logScreenNameWithParams("InvoiceDetails", bundle);
    }

    /**
     * Called only after a payment is recorded. The receipt guid is read from receiptGuidLD at that
     * moment, and the dialog replies through onSendReceiptBtnClicked.
     */
    private void showSendReceiptDialog() {
        sendReceiptDialogFragment = new SendReceiptDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("receiptTitle", "");
        bundle.putString("receiptGuid", mViewModel.receiptGuidLD.getValue());
        bundle.putString("invoiceCustEmail", invoiceCustEmail);
        sendReceiptDialogFragment.setArguments(bundle);
        sendReceiptDialogFragment.setSendReceiptInterface(this);
        sendReceiptDialogFragment.show(getSupportFragmentManager(), "sendReceiptDialogFragment");
    }

    /**
     * The status comes from the last loaded invoice data. SENT and OVERDUE share the
     * record-payment label. PAID hides the action and disables header editing.
     */
    private void changeStatus() {

        // This stays null until the first load finishes, and in that case the label is left
        // unchanged.
        if (mViewModel.invoiceDetailsRspLD.getValue() != null) {

            switch (mViewModel.invoiceDetailsRspLD.getValue().getqStatus().getStatusTag()) {
                case "SENT":
                case "OVERDUE":
                    mViewModel.statusTxt.setValue(getString(R.string.record_payment_str));
                    break;

                case "DRAFT":
                    mViewModel.statusTxt.setValue(getString(R.string.approve_txt));
                    break;

                case "UNSENT":
                    mViewModel.statusTxt.setValue(getString(R.string.send_str));
                    break;

                case "PAID":
                    // PAID does not change statusTxt. It hides the button and greys out header
                    // editing instead.
                    statusBtn.setVisibility(View.GONE);
                    editHeaderBtn.setEnabled(false);
                    editHeaderTxt.setTextColor(getResources().getColor(R.color.buySell_search_border));
                    break;
            }
        }
    }

    @Override
    public void listenToEvents(InvoiceDetailsViewModel model) {

        // The "invoice" extra may hold either an Invoice or an InvoiceDetailsRsp. Either sets the
        // guid, customer email and initial load.
        if (getIntent().getSerializableExtra("invoice") instanceof Invoice) {
            invoice = (Invoice) getIntent().getSerializableExtra("invoice");
            isInvoiceObj = true;
        } else if (getIntent().getSerializableExtra("invoice") instanceof InvoiceDetailsRsp) {
            invoiceDetailsRsp = (InvoiceDetailsRsp) getIntent().getSerializableExtra("invoice");
            isInvoiceObj = false;
        }

        if (isInvoiceObj) {
            invoiceGuid = invoice.getGuid();
            model.invoiceGuid.setValue(invoiceGuid);
            model.getInvoiceByGuid(invoiceGuid);
            // The invoice's customer must be non-null here, or reading the email throws.
            invoiceCustEmail = invoice.getQCustomer().getEmail();
        } else if (invoiceDetailsRsp != null) {
            invoiceGuid = invoiceDetailsRsp.getGuid();
            model.invoiceGuid.setValue(invoiceGuid);
            model.getInvoiceByGuid(invoiceGuid);
            invoiceCustEmail = invoiceDetailsRsp.getqCustomer().getEmail();
        }

        model.invoiceNotes.observe(this, invoiceNotes -> {

            // Notes are hidden when null or empty and shown otherwise.
            if (invoiceNotes == null || invoiceNotes.equals(""))
                getViewDataBinding().notesTxt.setVisibility(View.GONE);
            else
                getViewDataBinding().notesTxt.setVisibility(View.VISIBLE);
        });

        // Branches by comparing statusTxt with string resources. An UNSENT invoice carries the
        // send label, so a press opens the send dialog. SENT or OVERDUE opens the payment dialog,
        // and DRAFT or any other label approves.
        model.approveClickLD.observe(this, approveClick -> {
            if (model.statusTxt.getValue().equals(getString(R.string.send_str))) {
                SendInvoiceDialogFragment sendInvoiceDialogFragment = SendInvoiceDialogFragment.newInstance(invoiceCustEmail);
                sendInvoiceDialogFragment.setOnSendInvoiceInterface(new SendInvoiceDialogFragment.OnSendInvoiceInterface() {
                    @Override
                    public void sendInvoiceListener(Bundle bundle) {
                        SendInvoiceRqst sendInvoiceRqst = new SendInvoiceRqst();
                        sendInvoiceRqst.setUserGuid(CedarPreference.getGuid());
                        sendInvoiceRqst.setIdentity(model.invoiceGuid.getValue());
                        // These keys must match the ones SendInvoiceDialogFragment puts in its
                        // result bundle.
                        sendInvoiceRqst.setTo(bundle.getString("toInputStr"));
                        sendInvoiceRqst.setFrom(bundle.getString("fromInputStr"));
                        sendInvoiceRqst.setSubject(bundle.getString("subjectInputStr"));
                        sendInvoiceRqst.setMessage(bundle.getString("msgInputStr"));

                        model.sendInvoice(sendInvoiceRqst);
                    }
                });
                sendInvoiceDialogFragment.show(getSupportFragmentManager(), "sendInvoiceDialogFragment");
            } else if (model.statusTxt.getValue().equals(getString(R.string.record_payment_str))) {
                RecordPaymentDialogFragment recordPaymentDialogFragment = new RecordPaymentDialogFragment();
                Bundle bundle = new Bundle();
                // Passes whatever currencies have arrived so far, which may still be null.
                bundle.putSerializable("currencies", currencies);
                recordPaymentDialogFragment.setArguments(bundle);
                recordPaymentDialogFragment.setOnSendInvoiceInterface(new RecordPaymentDialogFragment.OnRecordPaymentInterface() {
                    @Override
                    public void recordPaymentListener(Bundle bundle) {
                        EditPaymentRqst recordPaymentRqst = new EditPaymentRqst();
                        // The keys must match those RecordPaymentDialogFragment sets. The amount
                        // stays a string, and the date is epoch milliseconds.
                        recordPaymentRqst.setAmount(bundle.getString("amountPaid"));
                        recordPaymentRqst.setCurrencyCode(bundle.getString("currencyCode"));
                        recordPaymentRqst.setInvoiceGuid(model.invoiceGuid.getValue());
                        recordPaymentRqst.setNotes(bundle.getString("notes"));
                        recordPaymentRqst.setPaymentDate(bundle.getLong("paymentDateMilli"));
                        recordPaymentRqst.setPaymentMethod(bundle.getString("paymentMethod"));
                        recordPaymentRqst.setUserGuid(CedarPreference.getGuid());

                        model.recordPayment(recordPaymentRqst);
                    }
                });

                recordPaymentDialogFragment.show(getSupportFragmentManager(), "recordPaymentDialogFragment");
            } else {
                // Approval uses invoiceGuid, while send and payment requests use
                // model.invoiceGuid. Both are set from the same value.
                model.approveInvoice(invoiceGuid);
            }
        });

        // After a send succeeds, the invoice is reloaded and the label switches at once to record
        // payment, matching what changeStatus shows for SENT.
        model.sendInvoiceMsg.observe(this, sendInvoiceMsg -> {
            Toast.makeText(AppContext.getContext(), sendInvoiceMsg, Toast.LENGTH_SHORT).show();
            model.getInvoiceByGuid(model.invoiceID.getValue());
            model.statusTxt.setValue(getString(R.string.record_payment_str));
        });

        // True closes the screen with RESULT_OK so the caller can refresh. False leaves it open.
        model.sendInvoiceBool.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });

        // An empty error string means success. The user is then told, the invoice reloads and a
        // receipt can be sent. Any other string is shown as the error.
        model.recordPaymentRspError.observe(this, s -> {
            if (s.equals("")) {
                showToast(getString(R.string.success_str));
                model.getInvoiceByGuid(model.invoiceID.getValue());
                showSendReceiptDialog();
            } else
                showToast(s);
        });
        // A successful approval moves the label to send, matching UNSENT, so the next press opens
        // the send dialog.
        model.approveBooleanLD.observe(this, approveBoolean -> {
            if (approveBoolean) {
                Toast.makeText(this, "Success", Toast.LENGTH_SHORT).show();
                model.statusTxt.setValue(getString(R.string.send_str));
            } else {
                Toast.makeText(this, "Cannot Approve", Toast.LENGTH_SHORT).show();
            }
        });

        // Any posted value closes the screen with RESULT_OK.
        model.deleteBooleanLD.observe(this, deleteBoolean -> {
            setResult(RESULT_OK);
            finish();
            Toast.makeText(this, "SUCCESS", Toast.LENGTH_SHORT).show();
        });

        // The message is shown either way. On success it also closes the receipt dialog opened by
        // showSendReceiptDialog and ends this screen with RESULT_OK.
        model.sendReceiptRspError.observe(this, s -> {
            if (model.sendReceiptRspBool.getValue()) {
                showToast(model.sendReceiptRspError.getValue());
                sendReceiptDialogFragment.dismiss();
                setResult(RESULT_OK);
                finish();
            } else
                showToast(model.sendReceiptRspError.getValue());
        });

        // Keeps the latest list for the record-payment dialog.
        model.currenciesArray.observe(this, currencies -> {
            this.currencies = currencies;
        });
    }

    @Override
    public void onSendReceiptBtnClicked(SendQuotationRqst sendQuotationRqst) {
        // Forwards the receipt request built by SendReceiptDialogFragment. The outcome arrives
        // through sendReceiptRspError.
        mViewModel.sendReceipt(sendQuotationRqst);
    }
}

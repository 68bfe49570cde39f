/*
 * Lists payment receipts and routes the actions taken on them. The list comes from the view model
 * through receiptArrayLD, and it is requested again on a swipe, on a filter choice and on a
 * RESULT_OK from the details screen. onPaymentClicked opens PaymentDetailsActivity by guid, and
 * onPaymentMoreClicked opens the action sheet, whose callbacks return to this activity. The
 * customer list is fetched once at start and handed to the filter sheet.
 */
package com.welletra.cedarvibe.pages.accounting.payments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welletra.accounting.models.customer.CustomersRsp;
import com.welletra.accounting.models.invoices.Invoice;
import com.welletra.accounting.models.payment.EditPaymentRqst;
import com.welletra.accounting.models.payment.Receipt;
import com.welletra.accounting.models.quotation.SendQuotationRqst;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.PaymentsFragmentBinding;
import com.welletra.cedarvibe.pages.accounting.payments.adapters.PaymentsAdapter;
import com.welletra.framework.core.BaseActivity;
import com.welletra.framework.util.GlobalVars;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.welletra.happiestrecyclerview.SwipeListener;

public class PaymentsActivity extends BaseActivity<PaymentsFragmentBinding, PaymentsViewModel>
        implements PaymentsNavigator, View.OnClickListener, SwipeListener,
        SendReceiptDialogFragment.SendReceiptInterface,
        PaymentsBottomSheetFilter.FilterPaymentsInterface,
        BottomSheetPaymentsFragment.BottomSheetPaymentsInteractions {
    public Toolbar toolbar;
    public RecyclerView<PaymentsAdapter> paymentsRecycler;
    public SendReceiptDialogFragment sendReceiptDialogFragment;
    public Invoice invoice;
    /**
     * The customer fetch in setupView fills this asynchronously. Until that callback runs, the
     * field is null and the filter sheet receives null.
     */
    public CustomersRsp customersRsp;


    @Nullable
    @Override
    public Class<PaymentsViewModel> getViewModel() {
        return PaymentsViewModel.class;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.payments_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code EDIT_PAYMENT_CODE is used by both onPaymentClicked and onEditClicked. A
        // RESULT_OK from the details screen reloads the list.
        if (resultCode == RESULT_OK && requestCode == GlobalVars.EDIT_PAYMENT_CODE) {
            mViewModel.getPayments(false, false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupView();
    }

    private void setupView() {
        toolbar = getViewDataBinding().toolbar;
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.payments_str));

        mViewModel.setNavigator(this);
        invoice = (Invoice) getIntent().getSerializableExtra("invoice");
        paymentsRecycler = getViewDataBinding().paymentsRecycler;
        // A swipe on the list calls onSwipe, which reloads with the second flag set.
        paymentsRecycler.setSwipeListener(this);
        paymentsRecycler.setAdapter(new PaymentsAdapter(this));
        // This first load passes both flags as false, whereas filtering sets the first flag and
        // swiping sets the second.
        mViewModel.getPayments(false, false);

        // Only page 0 is requested, and the callback stores the response as given, whether or not
        // an error is set.
        mViewModel.customerRepo.getAllCustomers(0, (customersRsp, error) -> {
            this.customersRsp = customersRsp;
        });
    }

    @Override
    public void listenToEvents(PaymentsViewModel viewModel) {
        super.listenToEvents(viewModel);
        viewModel.receiptArrayLD.observe(this, receiptArrayList -> {
            // A non-empty list replaces the adapter's data and shows it. An empty list only hides
            // the recycler and sets emptyPayments, so the old rows stay in the adapter.
            if (receiptArrayList.size() > 0) {
                viewModel.emptyPayments.setValue(false);
                ((PaymentsAdapter) paymentsRecycler.getAdapter()).setData(receiptArrayList);
                paymentsRecycler.setVisibility(View.VISIBLE);
            }  else {
                viewModel.emptyPayments.setValue(true);
                paymentsRecycler.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void loadMore(int page) {

    }

    @Override
    public void onSwipeConnectionError() {
    }

    @Override
    public void onSwipe() {
        mViewModel.getPayments(false, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.payment_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The filter menu item opens the filter sheet, and the up arrow finishes without
            // setting a result.
            case R.id.filterReports:
                openFilter();
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void openFilter() {
        PaymentsBottomSheetFilter paymentsBottomSheetFilter = new PaymentsBottomSheetFilter();
        Bundle bundle = new Bundle();
        // Passes the customers fetched at start. The sheet's choice comes back through
        // onFilterPaymentsListener, because this activity is set as its listener.
        bundle.putSerializable("customersRsp", customersRsp);
        paymentsBottomSheetFilter.setArguments(bundle);
        paymentsBottomSheetFilter.setFilterPaymentsInterface(this);
        paymentsBottomSheetFilter.show(getSupportFragmentManager(), paymentsBottomSheetFilter.getTag());
    }

    @Override
    public void onRecordClicked(Receipt receipt) {
        // Builds a new payment request from the fields of an existing receipt, takes the user guid
        // from CedarPreference, then submits the request through the view model.
        EditPaymentRqst editPaymentRqst = new EditPaymentRqst();
                // Amount and exchange rate are sent as strings built by concatenation. The date is
                // the receipt's epoch seconds.
                editPaymentRqst.setAmount(receipt.getAmount() + "");
                editPaymentRqst.setCurrencyCode(receipt.getCurrencyCode());
                // The receipt must carry its invoice, since the invoice's guid is read here and
                // its title below.
                editPaymentRqst.setInvoiceGuid(receipt.getRInvoice().getGuid());
                editPaymentRqst.setNotes(receipt.getNotes());
                editPaymentRqst.setPaymentDate(receipt.getReceiptDate());
                editPaymentRqst.setPaymentMethod(receipt.getPaymentMethod());
                editPaymentRqst.setUserGuid(CedarPreference.getGuid());
                editPaymentRqst.setExchangeRate(receipt.getExchangeRate()+"");

        // The title is stored in the view model before the request is sent.
        mViewModel.recordPaymentTitle.setValue(receipt.getRInvoice().getTitle());
        mViewModel.recordPayment(editPaymentRqst);
    }


    @Override
    public void onSendClicked(Receipt receipt) {
    }

    private void showSendReceiptDialog() {
        sendReceiptDialogFragment = new SendReceiptDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("receiptTitle", mViewModel.recordPaymentTitle.getValue());
        bundle.putString("receiptGuid", mViewModel.receiptGuidLD.getValue());
        sendReceiptDialogFragment.setArguments(bundle);
        sendReceiptDialogFragment.setSendReceiptInterface(this);
        sendReceiptDialogFragment.show(getSupportFragmentManager(), "sendReceiptDialogFragment");
    }

    @Override
    public void onSendReceiptBtnClicked(SendQuotationRqst sendQuotationRqst) {
        mViewModel.sendReceipt(sendQuotationRqst);
    }

    @Override
    public void onFilterPaymentsListener(Bundle bundle) {
        // Bundle.getString returns null for a missing key, so an unset date or customer reaches
        // the view model as null.
        String dateFrom = bundle.getString("dateFromMilli");
        String dateTo = bundle.getString("dateToMilli");
        String customerGuid = bundle.getString("customerGuid");
        String customerName = bundle.getString("customerName");
        // All four values are stored before getPayments is called, so they are in place when the
        // reload runs.
        mViewModel.paymentDateFromLD.setValue(dateFrom);
        mViewModel.paymentDateToLD.setValue(dateTo);
        mViewModel.paymentCustomerGuidLD.setValue(customerGuid);
        mViewModel.paymentCustomerNameLD.setValue(customerName);
        mViewModel.getPayments(true, false);
    }

    @Override
    public void onPaymentMoreClicked(Receipt receipt) {
        BottomSheetPaymentsFragment bottomSheetPaymentsFragment = new BottomSheetPaymentsFragment();
        Bundle bundle = new Bundle();
        // The key "receipt" matches what the sheet reads in its onCreate. This activity becomes
        // the sheet's listener for its actions.
        bundle.putSerializable("receipt", receipt);
        bottomSheetPaymentsFragment.setArguments(bundle);
        bottomSheetPaymentsFragment.setBottomSheetPaymentsInteractions(this);
        bottomSheetPaymentsFragment.show(getSupportFragmentManager(), bottomSheetPaymentsFragment.getTag());
    }

    @Override
    public void onPaymentClicked(Receipt receipt) {
        Intent intent = new Intent(PaymentsActivity.this, PaymentDetailsActivity.class);
        // The key "paymentGuid" matches what PaymentDetailsActivity reads. The shared request code
        // lets onActivityResult reload the list after a successful edit.
        intent.putExtra("paymentGuid", receipt.getGuid());
        startActivityForResult(intent, GlobalVars.EDIT_PAYMENT_CODE);
    }

    @Override
    public void onDeleteClicked(Receipt receipt) {
        // Delete and export send only the receipt's guid to the view model.
        mViewModel.deletePayment(receipt.getGuid());
    }

    @Override
    public void onExportClicked(Receipt receipt) {
        mViewModel.exportPayment(receipt.getGuid());
    }

    @Override
    public void onEditClicked(Receipt receipt) {
        // Does the same as tapping the payment: opens the details screen with the shared request
        // code EDIT_PAYMENT_CODE.
        Intent intent = new Intent(PaymentsActivity.this, PaymentDetailsActivity.class);
        intent.putExtra("paymentGuid", receipt.getGuid());
        startActivityForResult(intent, GlobalVars.EDIT_PAYMENT_CODE);
    }
}

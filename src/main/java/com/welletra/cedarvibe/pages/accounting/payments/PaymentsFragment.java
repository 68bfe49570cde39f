/*
 * Lists payments in a swipe-to-refresh recycler and routes every action on a payment. Tapping a
 * row or choosing edit opens PaymentDetailsActivity. The per-row bottom sheet offers export,
 * delete and record. The options menu opens a filter sheet. Actions are sent to PaymentsViewModel,
 * and listenToEvents observes its results: success shows a toast and reloads through getPayments.
 * Recording a payment continues into a send-receipt dialog, whose button calls back here to send
 * it. The customer list for the filter is fetched once in setupView and handed to the filter sheet
 * as its arguments.
 */
package com.welletra.cedarvibe.pages.accounting.payments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.accounting.models.customer.CustomersRsp;
import com.welletra.accounting.models.payment.EditPaymentRqst;
import com.welletra.accounting.models.payment.Receipt;
import com.welletra.accounting.models.quotation.SendQuotationRqst;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.PaymentsFragmentBinding;
import com.welletra.cedarvibe.pages.accounting.payments.adapters.PaymentsAdapter;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.framework.core.BaseFragment;
import com.welletra.framework.util.GlobalVars;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.welletra.happiestrecyclerview.SwipeListener;

public class PaymentsFragment extends BaseFragment<PaymentsFragmentBinding, PaymentsViewModel>
        implements SwipeListener, PaymentsNavigator, BottomSheetPaymentsFragment.BottomSheetPaymentsInteractions, PaymentsBottomSheetFilter.FilterPaymentsInterface, SendReceiptDialogFragment.SendReceiptInterface {

    public SendReceiptDialogFragment sendReceiptDialogFragment;

    public RecyclerView<PaymentsAdapter> paymentsRecycler;
    public CustomersRsp customersRsp;


    /**
     * An instance method that returns a new fragment with no arguments set.
     */
    public PaymentsFragment newInstance() {
        return new PaymentsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.payments_fragment;
    }

    @Override
    public Class<PaymentsViewModel> getViewModel() {
        return PaymentsViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
    }


    @Override
    public void onResume() {
        super.onResume();
        Events.logScreenName("Payments");
    }

    private void setupView() {

        mViewModel.setNavigator(this);

        // The recycler comes from the data binding, so this must run after the view is created,
        // which is why setupView is called from onViewCreated.
        paymentsRecycler = getViewDataBinding().paymentsRecycler;
        paymentsRecycler.setSwipeListener(this);
        paymentsRecycler.setAdapter(new PaymentsAdapter(getActivity()));


        // Across this class, getPayments gets true as its first flag only after a filter is
        // applied, and true as its second only on swipe refresh.
        mViewModel.getPayments(false, false);

        // The fetch starts at 0, and its error is ignored. If it fails or has not returned yet,
        // customersRsp stays null and the filter sheet shows no customers.
        mViewModel.customerRepo.getAllCustomers(0, (result, error) -> {

            customersRsp = result;

        });

    }

    @Override
    public void listenToEvents(PaymentsViewModel viewModel) {
        super.listenToEvents(viewModel);

        viewModel.receiptArrayLD.observe(this, result -> {

            // An empty list hides the recycler and sets emptyPayments so the bound layout can show
            // its empty state.
            if (result.size() > 0) {

                viewModel.emptyPayments.setValue(false);
                paymentsRecycler.getAdapter().setData(result);
                paymentsRecycler.setVisibility(View.VISIBLE);


            } else {

                viewModel.emptyPayments.setValue(true);
                paymentsRecycler.setVisibility(View.GONE);

            }

        });

        viewModel.editPaymentRspError.observe(this, result -> {

            // Empty text is the success signal, so a successful edit or delete reloads the
            // unfiltered list.
            if (result.equals("")) {
                showToast(getString(R.string.success_str));
                viewModel.getPayments(false, false);
            } else {
                showToast(result);
            }

        });

        viewModel.recordPaymentRspError.observe(this, result -> {

            if (result.equals("")) {

                showToast(getString(R.string.success_str));

                viewModel.getPayments(false, false);

                // The send-receipt dialog reads recordPaymentTitle and receiptGuidLD at the moment
                // it is shown, right after the reload is requested.
                showSendReceiptDialog();

            } else {
                showToast(result);
            }

        });

        viewModel.sendReceiptRspError.observe(this, result -> {

            // Relies on sendReceiptRspBool already being set when the message arrives. The message
            // is shown either way, but the dialog is closed only on success.
            if (viewModel.sendReceiptRspBool.getValue()) {

                showToast(viewModel.sendReceiptRspError.getValue());

                sendReceiptDialogFragment.dismiss();
            } else {
                showToast(viewModel.sendReceiptRspError.getValue());
            }

        });

        viewModel.exportPaymentRspBool.observe(this, result -> {

           if(result){

               // On success the error LiveData carries a URI, which is opened with ACTION_VIEW in
               // whatever app handles it.
               Intent exportReceiptIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.exportPaymentRspError.getValue()));
               startActivity(exportReceiptIntent);

           } else {
               showToast(viewModel.exportPaymentRspError.getValue());
           }

        });

    }

    @Override
    public void loadMore(int page) {

    }

    @Override
    public void onSwipe() {
        // A swipe reloads with the second flag set and clears no filter values.
        mViewModel.getPayments(false, true);
    }

    @Override
    public void onSwipeConnectionError() {

    }

    @Override
    public void onPaymentClicked(Receipt receipt) {

        Intent paymentIntent = new Intent(getActivity(), PaymentDetailsActivity.class);
        paymentIntent.putExtra("paymentGuid", receipt.getGuid());
        // Request code EDIT_PAYMENT_CODE is matched in onActivityResult, where a RESULT_OK return
        // reloads the list.
        startActivityForResult(paymentIntent, GlobalVars.EDIT_PAYMENT_CODE);

    }

    @Override
    public void onPaymentMoreClicked(Receipt receipt) {
        BottomSheetPaymentsFragment bottomSheetPaymentsFragment = new BottomSheetPaymentsFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("receipt", receipt);

        bottomSheetPaymentsFragment.setArguments(bundle);
        bottomSheetPaymentsFragment.setBottomSheetPaymentsInteractions(this);
        bottomSheetPaymentsFragment.show(getChildFragmentManager(), bottomSheetPaymentsFragment.getTag());
    }


    @Override
    public void onExportClicked(Receipt receipt) {
        mViewModel.exportPayment(receipt.getGuid());
    }

    @Override
    public void onSendClicked(Receipt receipt) {

    }

    @Override
    public void onEditClicked(Receipt receipt) {
        // Uses the same request code as a row tap, so a RESULT_OK return from this edit also
        // reloads the list.
        Intent paymentIntent = new Intent(getActivity(), PaymentDetailsActivity.class);
        paymentIntent.putExtra("paymentGuid", receipt.getGuid());
        startActivityForResult(paymentIntent, GlobalVars.EDIT_PAYMENT_CODE);
    }

    @Override
    public void onDeleteClicked(Receipt receipt) {
        mViewModel.deletePayment(receipt.getGuid());
    }

    @Override
    public void onRecordClicked(Receipt receipt) {

        // Copies the receipt's values into a new request. Unlike an edit, it sets no receipt guid.
        // The amount becomes a string by concatenation, and the exchange rate through
        // String.valueOf.
        EditPaymentRqst editPaymentRqst = new EditPaymentRqst();
        editPaymentRqst.setAmount(receipt.getAmount() + "");
        editPaymentRqst.setCurrencyCode(receipt.getCurrencyCode());
        // getRInvoice() is dereferenced here and below, so the receipt must carry an invoice.
        editPaymentRqst.setInvoiceGuid(receipt.getRInvoice().getGuid());
        editPaymentRqst.setNotes(receipt.getNotes());
        editPaymentRqst.setPaymentDate(receipt.getReceiptDate());
        editPaymentRqst.setPaymentMethod(receipt.getPaymentMethod());
        editPaymentRqst.setUserGuid(CedarPreference.getGuid());
        editPaymentRqst.setExchangeRate(String.valueOf(receipt.getExchangeRate()));

        // Saves the invoice title so the send-receipt dialog shown after a successful record can
        // display it.
        mViewModel.recordPaymentTitle.setValue(receipt.getRInvoice().getTitle());

        mViewModel.recordPayment(editPaymentRqst);

    }

    private void openFilter() {

        PaymentsBottomSheetFilter paymentsBottomSheetFilter = new PaymentsBottomSheetFilter();

        Bundle bundle = new Bundle();
        // customersRsp may still be null if the customer fetch has not returned, and the sheet
        // then shows an empty spinner.
        bundle.putSerializable("customersRsp", customersRsp);

        paymentsBottomSheetFilter.setArguments(bundle);


        paymentsBottomSheetFilter.setFilterPaymentsInterface(this);
        paymentsBottomSheetFilter.show(getFragmentManager(), paymentsBottomSheetFilter.getTag());

    }

    @Override
    public int getBindingVariable() {
        // data binding variable id of the view model
        return 4;
    }

    @Override
    public void onFilterPaymentsListener(Bundle bundle) {

        String dateFromMilli = bundle.getString("dateFromMilli");
        String dateToMilli = bundle.getString("dateToMilli");
        String customerGuid = bundle.getString("customerGuid");
        String customerName = bundle.getString("customerName");

        // Copies the sheet's values into the view model, where null dates mean no date was picked,
        // and then reloads with the filter flag set.
        mViewModel.paymentDateFromLD.setValue(dateFromMilli);
        mViewModel.paymentDateToLD.setValue(dateToMilli);
        mViewModel.paymentCustomerGuidLD.setValue(customerGuid);
        mViewModel.paymentCustomerNameLD.setValue(customerName);

        mViewModel.getPayments(true,false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only to the edit request code, and only when the activity returned RESULT_OK. A
        // cancelled edit leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == GlobalVars.EDIT_PAYMENT_CODE) {
            mViewModel.getPayments(false, false);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the filter item is handled and consumed here. Any other item goes to the
        // superclass.
        switch (item.getItemId()) {

            case R.id.filterReports:
                openFilter();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    private void showSendReceiptDialog() {

        // Kept in a field so the sendReceiptRspError observer can dismiss it after a successful
        // send.
        sendReceiptDialogFragment = new SendReceiptDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString("receiptTitle", mViewModel.recordPaymentTitle.getValue());
        bundle.putString("receiptGuid", mViewModel.receiptGuidLD.getValue());
        sendReceiptDialogFragment.setArguments(bundle);

        sendReceiptDialogFragment.setSendReceiptInterface(this);

        sendReceiptDialogFragment.show(getFragmentManager(), "sendReceiptDialogFragment");

    }

    @Override
    public void onSendReceiptBtnClicked(SendQuotationRqst sendQuotationRqst) {
        // Forwards the request built by the dialog. The outcome arrives through the sendReceipt
        // observer above.
        mViewModel.sendReceipt(sendQuotationRqst);
    }
}

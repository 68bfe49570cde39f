/*
 * Turns one Receipt into display strings for a payment list row and forwards the row's taps to a
 * PaymentClickInterface. Every value starts as an empty string, so bindings never see null. The
 * constructor then fills them once through initData, so later changes to the receipt object are
 * not reflected. Amounts go through Utils.Format2Decimals with the "#,###.##" pattern. The receipt
 * date is given to the date helper unchanged.
 */
package com.welletra.cedarvibe.pages.accounting.payments;

import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.payment.Receipt;
import com.welletra.framework.util.Utils;

public class PaymentsRowLD {

    public MutableLiveData<String> paymentName;
    public MutableLiveData<String> paymentTotal;
    public MutableLiveData<String> paymentDate;
    public MutableLiveData<String> paymentPaid;
    public MutableLiveData<String> paymentDueBy;
    public MutableLiveData<String> paymentDueAmount;
    public MutableLiveData<String> paymentCurrency;
    public MutableLiveData<String> paymentMethod;

    public PaymentClickInterface paymentClickInterface;

    /**
     * The same object is passed back on every click, so listeners receive the receipt this row was
     * built from.
     */
    public Receipt receipt;

    public interface PaymentClickInterface {

        void onPaymentClicked(Receipt receipt);

        void onPaymentMoreClicked(Receipt receipt);

    }


    public PaymentsRowLD(Receipt receipt, PaymentClickInterface paymentClickInterface) {

        this.receipt = receipt;
        this.paymentClickInterface = paymentClickInterface;

        paymentName = new MutableLiveData<>("");
        paymentTotal = new MutableLiveData<>("");
        paymentDate = new MutableLiveData<>("");
        paymentPaid = new MutableLiveData<>("");
        paymentDueBy = new MutableLiveData<>("");
        paymentDueAmount = new MutableLiveData<>("");
        paymentCurrency = new MutableLiveData<>("");
        paymentMethod = new MutableLiveData<>("");

        initData(receipt);
    }

    private void initData(Receipt receipt) {

        // getRInvoice() and getRCustomer() are dereferenced without checks, so each receipt must
        // carry both an invoice and a customer.
        paymentName.setValue(receipt.getRInvoice().getTitle());
        paymentTotal.setValue(Utils.Format2Decimals(String.valueOf(receipt.getRInvoice().getTotalAmount()), "#,###.##"));
        // getReceiptDate() must be non-null because longValue() is called on it. It is passed
        // unchanged, in the seconds unit this helper is given elsewhere.
        paymentDate.setValue(Utils.getFormattedDateFromTimestamp(receipt.getReceiptDate().longValue(), "dd/MM/yyyy"));
        paymentPaid.setValue(Utils.Format2Decimals(String.valueOf(receipt.getAmount()), "#,###.##"));
        paymentDueBy.setValue(receipt.getRCustomer().getName());
        paymentDueAmount.setValue(Utils.Format2Decimals(String.valueOf(receipt.getRInvoice().getDueAmount()), "#,###.##"));
        paymentCurrency.setValue(receipt.getCurrencyCode());

        // The payment method is optional and keeps its empty default when the receipt has none.
        if (receipt.getPaymentMethod() != null)
            paymentMethod.setValue(receipt.getPaymentMethod());
    }

    /**
     * Invoked from the row binding. The bound listener decides what a tap does.
     */
    public void onPaymentClicked() {
        paymentClickInterface.onPaymentClicked(receipt);
    }

    public void onPaymentMoreClicked() {
        paymentClickInterface.onPaymentMoreClicked(receipt);
    }
}

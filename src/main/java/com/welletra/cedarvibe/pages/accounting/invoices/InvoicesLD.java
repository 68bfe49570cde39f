/*
 * Adapts one Invoice for a row layout. The constructor creates a LiveData text holder for each
 * shown field and fills them through initData, and the two click handlers forward the invoice to
 * the supplied callback.
 */
package com.welletra.cedarvibe.pages.accounting.invoices;

import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.invoices.Invoice;
import com.welletra.framework.util.Utils;

public class InvoicesLD {

    //region LiveData
    public MutableLiveData<String> invoiceCustNameTxt;
    public MutableLiveData<String> invoiceCustIDTxt;
    public MutableLiveData<String> invoiceCustDateTxt;
    public MutableLiveData<String> invoiceCustStatusTxt;
    public MutableLiveData<String> invoiceTotalAmountTxt;
    public MutableLiveData<String> invoiceCostTxt;
    public MutableLiveData<String> invoiceAmoutDueTxt;
    public MutableLiveData<String> invoiceCurrTxt;
    //endregion

    public Invoice invoice;
    public InvoiceClickInterface invoiceClickInterface;

    public InvoicesLD(Invoice invoice, InvoiceClickInterface invoiceClickInterface) {
        this.invoice = invoice;
        this.invoiceClickInterface = invoiceClickInterface;

        invoiceCustNameTxt = new MutableLiveData<>();
        invoiceCustIDTxt = new MutableLiveData<>();
        invoiceCustDateTxt = new MutableLiveData<>();
        invoiceCustStatusTxt = new MutableLiveData<>();
        invoiceTotalAmountTxt = new MutableLiveData<>();
        invoiceCostTxt = new MutableLiveData<>();
        invoiceAmoutDueTxt = new MutableLiveData<>();
        invoiceCurrTxt = new MutableLiveData<>();
        initData(invoice);
    }

    /**
     * The invoice date is formatted with a day/month/year pattern, and the three amounts with a
     * grouped pattern of up to two decimals. Calling it again refreshes only the texts; the click
     * handlers keep passing the invoice given to the constructor.
     */
    public void initData(Invoice invoice){

        invoiceCustNameTxt.setValue(invoice.getQCustomer().getName());
        invoiceCustIDTxt.setValue(invoice.getTitle());
        invoiceCustDateTxt.setValue(Utils.getFormattedDateFromTimestamp(invoice.getInvoiceDate(), "dd/MM/yyyy"));
        invoiceCustStatusTxt.setValue(invoice.getQStatus().getStatusTag());
        invoiceTotalAmountTxt.setValue(Utils.Format2Decimals(invoice.getTotalAmount(), "#,###.##"));
        invoiceCostTxt.setValue(Utils.Format2Decimals(invoice.getTotalCost(), "#,###.##"));
        invoiceAmoutDueTxt.setValue(Utils.Format2Decimals(invoice.getDueAmount(), "#,###.##"));
        invoiceCurrTxt.setValue(invoice.getCurrencyCode());
    }

    /**
     * Both handlers rely on the callback passed to the constructor being non-null.
     */
    public void onItemClicked() {
        invoiceClickInterface.onInvoiceClicked(invoice);
    }

    public void onMoreClicked() {
        invoiceClickInterface.onInvoiceMoreClicked(invoice);
    }


    /**
     * Receives the tapped row's invoice, either for a tap on the whole row or for a tap on its
     * more control.
     */
    public interface InvoiceClickInterface {
        void onInvoiceClicked(Invoice invoice);
        void onInvoiceMoreClicked(Invoice invoice);
    }

}

/*
 * Turns one CustomerStatement into the display strings of one statement row, each held in its own
 * LiveData field. The constructor fills every field once and nothing updates them later, so a
 * changed statement needs a new row object.
 */
package com.welletra.cedarvibe.pages.accounting.reports;

import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.reports.CustomerStatement;
import com.welletra.framework.util.Utils;

public class CustStateRowLD {

    public MutableLiveData<String> invoiceCustNameTxt = new MutableLiveData<>("");
    public MutableLiveData<String> invoiceTotalAmountTxt = new MutableLiveData<>("");
    public MutableLiveData<String> invoiceDateTxt = new MutableLiveData<>("");
    public MutableLiveData<String> invoicePaidTxt = new MutableLiveData<>("");
    public MutableLiveData<String> invoiceDueTxt = new MutableLiveData<>("");
    public MutableLiveData<String> invoiceDueDateTxt = new MutableLiveData<>("");
    public MutableLiveData<String> invoiceCurrTxt = new MutableLiveData<>("");

    public CustStateRowLD(CustomerStatement invoice){
        initData(invoice);
    }

    /**
     * Amounts are turned into text by string concatenation and then passed to Format2Decimals with
     * the pattern "#,###.##". Timestamps are passed to getFormattedDateFromTimestamp with the
     * pattern dd/MM/yyyy. The currency code and title are copied as they are.
     */
    private void initData(CustomerStatement invoice) {
        invoiceCustNameTxt.setValue(invoice.getTitle());
        invoiceTotalAmountTxt.setValue(Utils.Format2Decimals(""+invoice.getTotalAmount(),"#,###.##"));
        invoiceDateTxt.setValue(Utils.getFormattedDateFromTimestamp(invoice.getInvoiceDate(),"dd/MM/yyyy"));
        invoicePaidTxt.setValue(Utils.Format2Decimals(""+invoice.getTotalCost(),"#,###.##"));
        invoiceDueTxt.setValue(Utils.Format2Decimals(""+invoice.getDueAmount(),"#,###.##"));
        invoiceCurrTxt.setValue(invoice.getCurrencyCode());
        invoiceDueDateTxt.setValue(Utils.getFormattedDateFromTimestamp(invoice.getPaymentDueDate().intValue(),"dd/MM/yyyy"));
    }
}

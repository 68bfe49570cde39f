/*
 * Screen callbacks the quotation details view model uses for editing, deleting, downloading,
 * sending and opening a converted invoice.
 */
package com.welletra.cedarvibe.pages.accounting.quotations;

import com.welletra.accounting.models.invoices.InvoiceDetailsRsp;
import com.welletra.framework.core.BaseNavigator;

public interface QuotationDetailsNavigator extends BaseNavigator {

    void openInvoiceDetails(InvoiceDetailsRsp invoiceDetailsRsp);
    void onSendQuotation();
    void onDownloadClicked();
    void onDeleteClicked();
    void onEditClicked();

}

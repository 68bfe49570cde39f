/*
 * Callbacks that QuotationsViewModel uses to have the screen open details, the invoice editor or
 * the row action sheet.
 */
package com.welletra.cedarvibe.pages.accounting.quotations;

import com.welletra.accounting.models.invoices.InvoiceDetailsRsp;
import com.welletra.accounting.models.quotation.Quotation;

public interface QuotationsNavigator {
    void openQuotationsDetails(Quotation quotation, boolean isEdit);

    void openInvoiceDetails(InvoiceDetailsRsp invoice);

    void openBottomSheetQuotations(Quotation quotation);
}

/*
 * Holds the data binding for one invoice row and keeps it in a public field for direct access; its
 * onDataReady hook does nothing.
 */
package com.welletra.cedarvibe.pages.accounting.invoices;

import com.welletra.cedarvibe.databinding.RowInvoiceInfBinding;
import com.welletra.cedarvibe.pages.deals.MainVH;

public class InvoicesVH extends MainVH<RowInvoiceInfBinding, InvoicesLD> {
    public RowInvoiceInfBinding rowInvoiceInfBinding;
    public InvoicesVH(RowInvoiceInfBinding rowInvoiceInfBinding) {
        super(rowInvoiceInfBinding);
        this.rowInvoiceInfBinding = rowInvoiceInfBinding;
    }

    @Override
    public void onDataReady() {

    }
}

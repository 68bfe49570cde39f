/*
 * Holds the data binding for one invoice item row, so the shared MainVH can bind an
 * InvoiceItemsLD; nothing extra happens when data is ready.
 */
package com.welletra.cedarvibe.pages.accounting.invoices;

import com.welletra.cedarvibe.databinding.InvoiceItemInfBinding;
import com.welletra.cedarvibe.pages.deals.MainVH;

public class InvoiceItemsVH extends MainVH<InvoiceItemInfBinding, InvoiceItemsLD> {
    public InvoiceItemInfBinding invoiceItemInfBinding;

    public InvoiceItemsVH(InvoiceItemInfBinding invoiceItemInfBinding) {
        super(invoiceItemInfBinding);
        this.invoiceItemInfBinding = invoiceItemInfBinding;
    }

    @Override
    public void onDataReady() {

    }
}

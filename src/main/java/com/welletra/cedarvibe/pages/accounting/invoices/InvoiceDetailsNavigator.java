/*
 * Callbacks InvoiceDetailsActivity implements and registers with its view model for delete, edit
 * and export outcomes.
 */
package com.welletra.cedarvibe.pages.accounting.invoices;

import com.welletra.framework.core.BaseNavigator;

public interface InvoiceDetailsNavigator extends BaseNavigator {
    void onDeleteClicked();

    void onEditClicked();

    void onExportFailed(String pdfUrl);

    void onExportSuccess(String pdfUrl);
}

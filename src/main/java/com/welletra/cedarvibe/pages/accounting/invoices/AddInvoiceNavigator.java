/*
 * Screen callbacks for adding an invoice: opening item screens, an item dialog and a customer
 * screen, showing a date dialog, and handling edited or returned items.
 */
package com.welletra.cedarvibe.pages.accounting.invoices;

import com.welletra.accounting.models.items.ItemObj;
import com.welletra.framework.core.BaseNavigator;

public interface AddInvoiceNavigator extends BaseNavigator {
    void openItemsActivity();

    void openAddItemFragmentDialog();

    void EditItemListener(ItemObj itemObj);

    void showDateDialog(int viewID);

    void onResultReceived(ItemObj itemObj);

    void openAddCustomer();
}

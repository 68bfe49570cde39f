/*
 * Declares the callbacks a quotation screen implements so that its view model can open customer
 * and item screens, show date or add dialogs, and report quotations.
 */
package com.welletra.cedarvibe.pages.accounting.quotations;

import com.welletra.accounting.models.quotation.Quotation;
import com.welletra.framework.core.BaseNavigator;

public interface AddQuotNavigator extends BaseNavigator {

    void openAddCustomer();

    void openItemsActivity();

    void onResultReceived(Quotation quotation);

    void EditQuotListener(Quotation quotation);

    void showDateDialog(int type);

    void openAddQuotFragmentDialog();

}

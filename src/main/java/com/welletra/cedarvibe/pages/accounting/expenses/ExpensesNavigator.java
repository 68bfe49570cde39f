/*
 * Callbacks the view model uses to make the screen open an expense's edit dialog or its delete
 * confirmation.
 */
package com.welletra.cedarvibe.pages.accounting.expenses;

import com.welletra.accounting.models.expenses.Expense;

public interface ExpensesNavigator {

    public void openExpensesDetailsEdit(Expense expense);
    public void onExpenseLongClick(Expense expense);


}

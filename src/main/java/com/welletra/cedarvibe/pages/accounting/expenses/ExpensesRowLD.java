/*
 * Turns one Expense into the LiveData strings a list row binds to: customer name, first
 * expense-type name, invoice title, formatted amount and currency code. The values are set once in
 * the constructor and are not refreshed afterwards. Taps are forwarded to the
 * ExpenseClickedInterface passed in, which the view model supplies.
 */
package com.welletra.cedarvibe.pages.accounting.expenses;

import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.expenses.Expense;
import com.welletra.framework.util.Utils;

public class ExpensesRowLD {

    public Expense expense;
    public MutableLiveData<String> expenseCustName;
    public MutableLiveData<String> expenseType;
    public MutableLiveData<String> expenseDetails;
    public MutableLiveData<String> expenseAmount;
    public MutableLiveData<String> expenseCurrency;
    public MutableLiveData<Expense> expenseObj;
    public ExpenseClickedInterface expenseClickedInterface;

    public ExpensesRowLD(Expense expense, ExpenseClickedInterface expenseClickedInterface) {
        this.expense = expense;
        this.expenseClickedInterface = expenseClickedInterface;
        expenseCustName = new MutableLiveData<>("");
        expenseType = new MutableLiveData<>("");
        expenseDetails = new MutableLiveData<>("");
        expenseAmount = new MutableLiveData<>("");
        expenseCurrency = new MutableLiveData<>("");
        expenseObj = new MutableLiveData<Expense>();

        initData(expense);

    }

    /**
     * Needs a non-null customer, an expense type with at least one detail, and an invoice, or it
     * fails; only the first detail's name is shown. The amount goes through Utils.Format2Decimals
     * with the pattern "#,###.##".
     */
    private void initData(Expense expense) {
        expenseCustName.setValue(expense.getCustomer().getName());
        expenseType.setValue(expense.getExpenseType().getDetails().get(0).getName());
        expenseDetails.setValue(expense.getInvoice().getTitle());
        expenseAmount.setValue(Utils.Format2Decimals(String.valueOf(expense.getAmount()), "#,###.##"));
        expenseCurrency.setValue(expense.getCurrencyCode());
        expenseObj.setValue(expense);
    }

    public void onExpenseClick() {
        expenseClickedInterface.onExpenseClicked(expense);
    }

    /**
     * Uses its argument rather than the stored expense; ExpensesVH passes the value held in
     * expenseObj.
     */
    public void onExpenseLongClicked(Expense expense) {
        expenseClickedInterface.onExpenseLongClicked(expense);
    }

    public interface ExpenseClickedInterface {

        public void onExpenseClicked(Expense expense);

        public void onExpenseLongClicked(Expense expense);
    }
}

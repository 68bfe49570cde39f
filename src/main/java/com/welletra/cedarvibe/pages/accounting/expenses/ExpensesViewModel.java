/*
 * Holds the expenses screen's state and talks to the expense and customer repositories through
 * callbacks. A load runs as a chain: getAllExpenses, on success, starts getCustomers, which on
 * success starts getExpensesTypes, and each step publishes its result to LiveData the fragment
 * observes. Add, add-type, edit and delete read form values the fragment has just written into the
 * LD fields, and they report through editExpenseRspBool and editExpenseRspError, where an empty
 * error string means success. The view model is also each row's click handler and forwards to the
 * navigator that the fragment sets.
 */
package com.welletra.cedarvibe.pages.accounting.expenses;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.customer.Customer;
import com.welletra.accounting.models.customer.CustomersRsp;
import com.welletra.accounting.models.expenses.AddExpenseTypeRqst;
import com.welletra.accounting.models.expenses.EditExpenseRqst;
import com.welletra.accounting.models.expenses.Expense;
import com.welletra.accounting.models.expenses.ExpenseType;
import com.welletra.accounting.models.expenses.ExpenseTypeObj;
import com.welletra.accounting.models.expenses.ExpensesRsp;
import com.welletra.accounting.models.invoices.Detail;
import com.welletra.accounting.repositry.customers.CustomerRepo;
import com.welletra.accounting.repositry.expenses.ExpensesRepo;
import com.welletra.cache.CedarPreference;
import com.welletra.framework.core.BaseViewModel;
import com.welletra.framework.models.ApiResponse;

import java.util.ArrayList;

public class ExpensesViewModel extends BaseViewModel<ExpensesNavigator> implements ExpensesRowLD.ExpenseClickedInterface {

    public ExpensesRepo expensesRepo = new ExpensesRepo();
    /**
     * Public because the fragment calls it directly to fetch currencies.
     */
    public CustomerRepo customerRepo = new CustomerRepo();

    public MutableLiveData<Boolean> emptyExpenses;
    public MutableLiveData<ArrayList<ExpensesRowLD>> expenseRowLdArray;
    public MutableLiveData<ArrayList<ExpenseType>> expenseTypesArray;
    public MutableLiveData<ArrayList<Customer>> customersArray;
    public MutableLiveData<Boolean> rotateFabEvent;
    /**
     * Set true before the add, edit, delete, customer, type and single-expense requests, and set
     * false in their callbacks on success and failure alike.
     */
    public ObservableBoolean showHideProgress;

    //************** Add or Edit Params ***************/
    public MutableLiveData<String> amountStrLD;
    public MutableLiveData<String> descStrLD;
    public MutableLiveData<String> expenseTypeGuidLD;
    public MutableLiveData<String> customerGuidLD;
    public MutableLiveData<String> currencyStrLD;
    public MutableLiveData<String> expenseGuidLD;
    public MutableLiveData<String> invoiceGuidLD;
    public MutableLiveData<String> expenseTypeNameLD;
    //**************************************************/

    public MutableLiveData<Boolean> editExpenseRspBool;
    public MutableLiveData<String> editExpenseRspError;

    public ExpensesViewModel(@NonNull Application application) {
        super(application);
        registerRepos(this.expensesRepo);
        registerRepos(this.customerRepo);
        emptyExpenses = new MutableLiveData<>();
        expenseRowLdArray = new MutableLiveData<>();
        expenseTypesArray = new MutableLiveData<>();
        customersArray = new MutableLiveData<>();
        rotateFabEvent = new MutableLiveData<>();
        showHideProgress = new ObservableBoolean();
        amountStrLD = new MutableLiveData<>("");
        descStrLD = new MutableLiveData<>("");
        expenseTypeGuidLD = new MutableLiveData<>("");
        customerGuidLD = new MutableLiveData<>("");
        currencyStrLD = new MutableLiveData<>("");
        expenseGuidLD = new MutableLiveData<>("");
        invoiceGuidLD = new MutableLiveData<>("");
        expenseTypeNameLD = new MutableLiveData<>("");

        editExpenseRspBool = new MutableLiveData<>();
        editExpenseRspError = new MutableLiveData<>();
    }


    /**
     * Builds the request from whatever the form LiveData fields hold at call time, plus the user
     * guid from CedarPreference.
     */
    public void addExpense() {
        EditExpenseRqst addExpenseRqst = new EditExpenseRqst();

        addExpenseRqst.setAmount(amountStrLD.getValue());
        addExpenseRqst.setCurrencyCode(currencyStrLD.getValue());
        addExpenseRqst.setCustomerGuid(customerGuidLD.getValue());
        addExpenseRqst.setExpenseGuid(expenseGuidLD.getValue());
        addExpenseRqst.setExpenseTypeGuid(expenseTypeGuidLD.getValue());
        addExpenseRqst.setInvoiceGuid(invoiceGuidLD.getValue());
        addExpenseRqst.setUserGuid(CedarPreference.getGuid());

        showHideProgress.set(true);
        expensesRepo.addExpense(addExpenseRqst, (ApiResponse<String> respObj, String errorCode) ->
        {

            // There are three outcomes. No error code and no message is success (true, ""); no
            // error code but a message is failure with that message; an error code is failure with
            // the code. For example, errorCode null and message "Invalid amount" gives false and
            // "Invalid amount".
            if (errorCode == null) {
                if (respObj.getMessage() == null) {
                    editExpenseRspBool.setValue(true);
                    editExpenseRspError.setValue("");
                } else {
                    editExpenseRspBool.setValue(false);
                    editExpenseRspError.setValue(respObj.getMessage());

                }
            } else {
                editExpenseRspBool.setValue(false);
                editExpenseRspError.setValue(errorCode);
            }

            showHideProgress.set(false);
        });
    }

    /**
     * Sends one detail with language code "en" and the name the fragment stored in
     * expenseTypeNameLD; the result is reported the same way as in addExpense.
     */
    public void addExpenseType() {

        showHideProgress.set(true);
        AddExpenseTypeRqst addExpenseTypeRqst = new AddExpenseTypeRqst();
        addExpenseTypeRqst.setUserGuid(CedarPreference.getGuid());
        ArrayList<Detail> details = new ArrayList<>();
        Detail detail = new Detail();
        detail.setLanguageCode("en");
        detail.setName(expenseTypeNameLD.getValue());
        details.add(detail);

        addExpenseTypeRqst.setDetails(details);

        expensesRepo.addExpenseType(addExpenseTypeRqst, (ApiResponse<String> respObj, String errorCode) ->
        {

            if (errorCode == null) {
                if (respObj.getMessage() == null) {
                    editExpenseRspBool.setValue(true);
                    editExpenseRspError.setValue("");
                } else {
                    editExpenseRspBool.setValue(false);
                    editExpenseRspError.setValue(respObj.getMessage());

                }
            } else {
                editExpenseRspBool.setValue(false);
                editExpenseRspError.setValue(errorCode);
            }

            showHideProgress.set(false);
        });
    }

    /**
     * Same outcome handling as addExpense; on success the fragment reloads the list.
     */
    public void deleteExpense(String guid) {
        showHideProgress.set(true);
        expensesRepo.deleteExpense(guid, (ApiResponse<String> respObj, String errorCode) ->
        {
            if (errorCode == null) {
                if (respObj.getMessage() == null) {
                    editExpenseRspBool.setValue(true);
                    editExpenseRspError.setValue("");
                } else {
                    editExpenseRspBool.setValue(false);
                    editExpenseRspError.setValue(respObj.getMessage());

                }
            } else {
                editExpenseRspBool.setValue(false);
                editExpenseRspError.setValue(errorCode);
            }

            showHideProgress.set(false);
        });
    }

    /**
     * Sends the same fields as addExpense, including expenseGuidLD, which the fragment sets just
     * before calling this.
     */
    public void editExpense() {

        showHideProgress.set(true);
        EditExpenseRqst editExpenseRqst = new EditExpenseRqst();
        editExpenseRqst.setAmount(amountStrLD.getValue());
        editExpenseRqst.setCurrencyCode(currencyStrLD.getValue());
        editExpenseRqst.setCustomerGuid(customerGuidLD.getValue());
        editExpenseRqst.setExpenseGuid(expenseGuidLD.getValue());
        editExpenseRqst.setExpenseTypeGuid(expenseTypeGuidLD.getValue());
        editExpenseRqst.setInvoiceGuid(invoiceGuidLD.getValue());
        editExpenseRqst.setUserGuid(CedarPreference.getGuid());

        expensesRepo.editExpense(editExpenseRqst, (ApiResponse<String> respObj, String errorCode) ->
        {
            if (errorCode == null) {
                if (respObj.getMessage() == null) {
                    editExpenseRspBool.setValue(true);
                    editExpenseRspError.setValue("");
                } else {
                    editExpenseRspBool.setValue(false);
                    editExpenseRspError.setValue(respObj.getMessage());

                }
            } else {
                editExpenseRspBool.setValue(false);
                editExpenseRspError.setValue(errorCode);
            }

            showHideProgress.set(false);
        });
    }


    /**
     * There are three cases. An error code emits nothing; a null expense list ends with
     * setProgress(false) and no emission, so the screen keeps its current rows; otherwise each
     * expense becomes a row with this view model as its click handler, and the whole list is
     * emitted even when empty. The customer fetch starts before the rows are built.
     */
    public void getAllExpenses(String guid) {
        expensesRepo.getAllExpenses(guid, (ExpensesRsp rspObj, String errorCode) ->
        {

            if (errorCode == null) {
                getCustomers();
                ArrayList<ExpensesRowLD> expenseRowLDArray = new ArrayList<>();
                if (rspObj.getExpenses() == null) {
                    setProgress(false);
                    return;
                }
                for (Expense expense : rspObj.getExpenses()) {
                    expenseRowLDArray.add(new ExpensesRowLD(expense, this));
                }

                expenseRowLdArray.setValue(expenseRowLDArray);
            }
        });
    }

    /**
     * On success, publishes the customers and then starts the expense-type fetch; on failure the
     * chain stops and the types are not refreshed.
     */
    public void getCustomers() {

        showHideProgress.set(true);
        customerRepo.getAllCustomers(0, (CustomersRsp customers, String errorCode) ->
        {
            if (errorCode == null) {
                customersArray.setValue(customers.getCustomers());
                getExpensesTypes();
            }

            showHideProgress.set(false);
        });
    }

    public void getExpensesTypes() {

        showHideProgress.set(true);
        expensesRepo.getExpensesTypes((ExpenseTypeObj expenseTypeObj, String errorCode) ->
        {
            if (errorCode == null) {
                expenseTypesArray.setValue(expenseTypeObj.getExpenseTypes());
            }
            showHideProgress.set(false);
        });
    }

    /**
     * Fetches the full expense by guid before opening the edit dialog, so the dialog gets the
     * server's copy rather than the row's; on error nothing opens.
     */
    @Override
    public void onExpenseClicked(Expense expense) {
        showHideProgress.set(true);

        expensesRepo.getExpenseByGuid(expense.getGuid(), (Expense expenseGson, String errorCode) ->
        {
            if (errorCode == null) {
                getNavigator().openExpensesDetailsEdit(expenseGson);
            }
            showHideProgress.set(false);
        });
    }

    @Override
    public void onExpenseLongClicked(Expense expense) {
        // Forwards straight to the navigator with no request; the delete happens only if the user
        // confirms.
        getNavigator().onExpenseLongClick(expense);
    }

    /**
     * Toggles the menu state; null counts as closed, so the first tap opens the menu.
     */
    public void onFloatBtnClicked() {
        if (rotateFabEvent.getValue() != null && rotateFabEvent.getValue())
            rotateFabEvent.setValue(false);
        else rotateFabEvent.setValue(true);
    }


}

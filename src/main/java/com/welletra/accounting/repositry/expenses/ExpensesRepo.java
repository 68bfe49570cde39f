/*
 * Routes expense and expense-type operations through the ExpensesApi obtained from Apis, passing
 * each stream and callback to BaseRepo.subscribe. Read operations and deletion build a string map
 * that always carries UserGuid from CedarPreference at call time. Reads map each ApiResponse to
 * its data, while adding, editing and deleting expenses and adding expense types return the whole
 * ApiResponse to the callback.
 */
package com.welletra.accounting.repositry.expenses;

import com.welletra.Apis;
import com.welletra.accounting.api.expenses.ExpensesApi;
import com.welletra.accounting.models.expenses.AddExpenseTypeRqst;
import com.welletra.accounting.models.expenses.EditExpenseRqst;
import com.welletra.accounting.models.expenses.Expense;
import com.welletra.accounting.models.expenses.ExpenseTypeObj;
import com.welletra.accounting.models.expenses.ExpensesRsp;
import com.welletra.cache.CedarPreference;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;

import java.util.HashMap;

public class ExpensesRepo extends BaseRepo {


    public ExpensesApi expensesApi;

    public ExpensesRepo() {
        expensesApi = Apis.getExpensesApi();
    }

    public void getExpenseByGuid(String guid, Callback<Expense> call){
        HashMap<String, String> map = new HashMap<>();
        map.put("Guid", guid);
        map.put("UserGuid", CedarPreference.getGuid());
        subscribe(expensesApi
                .getExpenseByGuid(map)
                .map(ApiResponse::getData), call);
    }

    /**
     * Filters by invoice: InvoiceGuid goes in alongside UserGuid, and a null invoiceGuid is put
     * into the map as a null value, since HashMap accepts null values.
     */
    public void getAllExpenses(String invoiceGuid,Callback<ExpensesRsp> call){
        HashMap<String, String> map=new HashMap<>();
        map.put("InvoiceGuid",invoiceGuid);
        map.put("UserGuid", CedarPreference.getGuid());
        subscribe(expensesApi
                .getAllExpenses(map)
                .map(ApiResponse::getData), call);
    }

    public void getExpensesTypes(Callback<ExpenseTypeObj> call){
        HashMap<String, String> map=new HashMap<>();
        map.put("UserGuid", CedarPreference.getGuid());
        subscribe(expensesApi
                .getExpenseTypes(map)
                .map(ApiResponse::getData),call);
    }

    /**
     * addExpense and editExpense both take an EditExpenseRqst; only the API method chosen tells
     * the two apart.
     */
    public void addExpense(EditExpenseRqst rqst, Callback<ApiResponse<String>> call){
        subscribe(expensesApi.addExpense(rqst),call);
    }

    public void editExpense(EditExpenseRqst rqst, Callback<ApiResponse<String>> call){
        subscribe(expensesApi.editExpense(rqst),call);
    }

    /**
     * Sends the expense Guid together with the stored UserGuid; the callback gets the full
     * ApiResponse.
     */
    public void deleteExpense(String guid, Callback<ApiResponse<String>> call){
        HashMap<String, String> map = new HashMap<>();
        map.put("UserGuid", CedarPreference.getGuid());
        map.put("Guid",guid);
        subscribe(expensesApi
                .deleteExpense(map),call);
    }

    public void addExpenseType(AddExpenseTypeRqst rqst, Callback<ApiResponse<String>> call){
        subscribe(expensesApi
                .addExpenseType(rqst),call);
    }
}

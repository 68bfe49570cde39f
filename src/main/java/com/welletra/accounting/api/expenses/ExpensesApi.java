/*
 * Declares Retrofit POST calls for expenses and expense types. Each returns an RxJava Single that
 * emits one wrapped ApiResponse or an error once subscribed.
 */
package com.welletra.accounting.api.expenses;

import com.welletra.accounting.models.expenses.AddExpenseTypeRqst;
import com.welletra.accounting.models.expenses.EditExpenseRqst;
import com.welletra.accounting.models.expenses.Expense;
import com.welletra.accounting.models.expenses.ExpenseTypeObj;
import com.welletra.accounting.models.expenses.ExpensesRsp;
import com.welletra.framework.models.ApiResponse;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ExpensesApi {
	@POST(value="Accounting/Expense/All")
	Single<ApiResponse<ExpensesRsp>> getAllExpenses(@Body HashMap<String, String> obj);

	/**
	 * Add and edit share the EditExpenseRqst body, so both calls send the same request shape to
	 * different paths.
	 */
	@POST(value="Accounting/Expense/Add")
	Single<ApiResponse<String>> addExpense(@Body EditExpenseRqst obj);

	@POST(value="Accounting/Expense/Edit")
	Single<ApiResponse<String>> editExpense(@Body EditExpenseRqst obj);

	@POST(value="Accounting/Expense/Delete")
	Single<ApiResponse<String>> deleteExpense(@Body HashMap<String, String> obj);

	/**
	 * Expense-type edit takes a plain string map, while expense-type add takes a typed
	 * AddExpenseTypeRqst.
	 */
	@POST(value="Accounting/ExpenseType/Edit")
	Single<ApiResponse<String>> editExpenseType(@Body HashMap<String, String> obj);

	@POST(value="Accounting/ExpenseType/All")
	Single<ApiResponse<ExpenseTypeObj>> getExpenseTypes(@Body HashMap<String, String> obj);

	@POST(value="Accounting/ExpenseType/Add")
	Single<ApiResponse<String>> addExpenseType(@Body AddExpenseTypeRqst obj);

	@POST(value="Accounting/ExpenseType/Delete")
	Single<ApiResponse<String>> deleteExpenseType(@Body HashMap<String, String> obj);

	/**
	 * The expense-type lookup declares its payload as a String, unlike the expense lookup below,
	 * which yields an Expense.
	 */
	@POST(value="Accounting/ExpenseType/ByGuid")
	Single<ApiResponse<String>> getExpenseTypeByGuid(@Body HashMap<String, String> obj);

	@POST(value="Accounting/Expense/ByGuid")
	Single<ApiResponse<Expense>> getExpenseByGuid(@Body HashMap<String, String> obj);
}

package com.welletra.accounting.api.expenses;

import com.welletra.accounting.models.expenses.AddExpenseTypeRqst;
import com.welletra.accounting.models.expenses.EditExpenseRqst;
import com.welletra.accounting.models.expenses.Expense;
import com.welletra.accounting.models.expenses.ExpenseTypeObj;
import com.welletra.accounting.models.expenses.ExpensesRsp;
import com.welletra.framework.models.ApiResponse;

import j.c.Observable;

import java.util.HashMap;

import s.j0.Body;
import s.j0.Endpoint;

public interface ExpensesApi {
	@Endpoint(value="Accounting/Expense/All")
	Observable<ApiResponse<ExpensesRsp>> getAllExpenses(@Body HashMap<String, String> obj);

	@Endpoint(value="Accounting/Expense/Add")
	Observable<ApiResponse<String>> addExpense(@Body EditExpenseRqst obj);

	@Endpoint(value="Accounting/Expense/Edit")
	Observable<ApiResponse<String>> editExpense(@Body EditExpenseRqst obj);

	@Endpoint(value="Accounting/Expense/Delete")
	Observable<ApiResponse<String>> deleteExpense(@Body HashMap<String, String> obj);

	@Endpoint(value="Accounting/ExpenseType/Edit")
	Observable<ApiResponse<String>> editExpenseType(@Body HashMap<String, String> obj);

	@Endpoint(value="Accounting/ExpenseType/All")
	Observable<ApiResponse<ExpenseTypeObj>> getExpenseTypes(@Body HashMap<String, String> obj);

	@Endpoint(value="Accounting/ExpenseType/Add")
	Observable<ApiResponse<String>> addExpenseType(@Body AddExpenseTypeRqst obj);

	@Endpoint(value="Accounting/ExpenseType/Delete")
	Observable<ApiResponse<String>> deleteExpenseType(@Body HashMap<String, String> obj);

	@Endpoint(value="Accounting/ExpenseType/ByGuid")
	Observable<ApiResponse<String>> getExpenseTypeByGuid(@Body HashMap<String, String> obj);

	@Endpoint(value="Accounting/Expense/ByGuid")
	Observable<ApiResponse<Expense>> getExpenseByGuid(@Body HashMap<String, String> obj);
}

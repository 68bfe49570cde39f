/*
 * Declares Retrofit POST calls for invoices, plus a usage-limit check. Each returns an RxJava
 * Single that emits one wrapped ApiResponse or an error once subscribed.
 */
package com.welletra.accounting.api.invoices;

import com.welletra.accounting.models.invoices.AddInvoiceRqst;
import com.welletra.accounting.models.invoices.AllInvoicesRsp;
import com.welletra.accounting.models.invoices.InvoiceDetailsRsp;
import com.welletra.accounting.models.invoices.SendInvoiceRqst;
import com.welletra.buyandsell.models.response.AdLimitResponse;
import com.welletra.buyandsell.models.response.AdLimitRqst;
import com.welletra.framework.models.ApiResponse;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InvoicesApi {
	/**
	 * Uses request and response models from the buy-and-sell package and a LimitManagement path,
	 * not the Accounting prefix shared by the listing and editing calls.
	 */
	@POST(value="LimitManagement/ProvisionUser/CheckLimit")
	Single<ApiResponse<AdLimitResponse>> checkLimit(@Body AdLimitRqst obj);

	@POST(value="Accounting/Invoice/All")
	Single<ApiResponse<AllInvoicesRsp>> getInvoices(@Body HashMap<String, String> obj);

	@POST(value="Accounting/Invoice/ByGuid")
	Single<ApiResponse<InvoiceDetailsRsp>> getInvoicesByGuid(@Body HashMap<String, String> obj);

	@POST(value="Accounting/Invoice/Add")
	Single<ApiResponse<String>> addInvoice(@Body AddInvoiceRqst obj);

	/**
	 * Edit reuses the AddInvoiceRqst body of the add call.
	 */
	@POST(value="Accounting/Invoice/Edit")
	Single<ApiResponse<String>> editInvoice(@Body AddInvoiceRqst obj);

	@POST(value="Accounting/Invoice/Delete")
	Single<ApiResponse<String>> deleteInvoice(@Body HashMap<String, String> obj);

	@POST(value="Accounting/Invoice/Approve")
	Single<ApiResponse<String>> approveInvoice(@Body HashMap<String, String> obj);

	/**
	 * Export and send use an Invoice path without the Accounting prefix, and export yields its
	 * result as a String.
	 */
	@POST(value="Invoice/Apps_ExportToPDF")
	Single<ApiResponse<String>> exportInvoice(@Body HashMap<String, String> obj);

	@POST(value="Invoice/Apps_SendInvoice")
	Single<ApiResponse<String>> sendInvoice(@Body SendInvoiceRqst obj);
}

package com.welletra.accounting.api.invoices;

import com.welletra.accounting.models.invoices.AddInvoiceRqst;
import com.welletra.accounting.models.invoices.AllInvoicesRsp;
import com.welletra.accounting.models.invoices.InvoiceDetailsRsp;
import com.welletra.accounting.models.invoices.SendInvoiceRqst;
import com.welletra.buyandsell.models.response.AdLimitResponse;
import com.welletra.buyandsell.models.response.AdLimitRqst;
import com.welletra.framework.models.ApiResponse;

import j.c.Observable;

import java.util.HashMap;

import s.j0.Body;
import s.j0.Endpoint;

public interface InvoicesApi {
	@Endpoint(value="LimitManagement/ProvisionUser/CheckLimit")
	Observable<ApiResponse<AdLimitResponse>> checkLimit(@Body AdLimitRqst obj);

	@Endpoint(value="Accounting/Invoice/All")
	Observable<ApiResponse<AllInvoicesRsp>> getInvoices(@Body HashMap<String, String> obj);

	@Endpoint(value="Accounting/Invoice/ByGuid")
	Observable<ApiResponse<InvoiceDetailsRsp>> getInvoicesByGuid(@Body HashMap<String, String> obj);

	@Endpoint(value="Accounting/Invoice/Add")
	Observable<ApiResponse<String>> addInvoice(@Body AddInvoiceRqst obj);

	@Endpoint(value="Accounting/Invoice/Edit")
	Observable<ApiResponse<String>> editInvoice(@Body AddInvoiceRqst obj);

	@Endpoint(value="Accounting/Invoice/Delete")
	Observable<ApiResponse<String>> deleteInvoice(@Body HashMap<String, String> obj);

	@Endpoint(value="Accounting/Invoice/Approve")
	Observable<ApiResponse<String>> approveInvoice(@Body HashMap<String, String> obj);

	@Endpoint(value="Invoice/Apps_ExportToPDF")
	Observable<ApiResponse<String>> exportInvoice(@Body HashMap<String, String> obj);

	@Endpoint(value="Invoice/Apps_SendInvoice")
	Observable<ApiResponse<String>> sendInvoice(@Body SendInvoiceRqst obj);
}

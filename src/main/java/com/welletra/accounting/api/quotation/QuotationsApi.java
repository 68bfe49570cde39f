/*
 * Declares Retrofit POST calls for quotations. Each returns an RxJava Single that emits one
 * wrapped ApiResponse or an error once subscribed.
 */
package com.welletra.accounting.api.quotation;

import com.welletra.accounting.models.invoices.InvoiceDetailsRsp;
import com.welletra.accounting.models.quotation.AllQuotationsRqst;
import com.welletra.accounting.models.quotation.Quotation;
import com.welletra.accounting.models.quotation.QuotationsRsp;
import com.welletra.accounting.models.quotation.SendQuotationRqst;
import com.welletra.framework.models.ApiResponse;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QuotationsApi {
	/**
	 * Listing takes a typed AllQuotationsRqst, while lookup, delete, conversion and export take
	 * string maps.
	 */
	@POST("Accounting/Quotation/All")
	Single<ApiResponse<QuotationsRsp>> getAllQuotations(@Body AllQuotationsRqst obj);

	@POST("Accounting/Quotation/Add")
	Single<ApiResponse<String>> addQuotation(@Body Quotation obj);

	@POST("Accounting/Quotation/ByGuid")
	Single<ApiResponse<Quotation>> getQuotationByGuid(@Body HashMap<String, String> obj);

	@POST("Accounting/Quotation/Edit")
	Single<ApiResponse<String>> editQuotation(@Body Quotation obj);

	@POST("Accounting/Quotation/Delete")
	Single<ApiResponse<String>> deleteQuotation(@Body HashMap<String, String> obj);

	/**
	 * Conversion answers with InvoiceDetailsRsp, the same response type as the invoice lookup in
	 * the invoice API.
	 */
	@POST("Accounting/Quotation/ConvertToInvoice")
	Single<ApiResponse<InvoiceDetailsRsp>> convertQuotToInvoice(@Body HashMap<String, String> obj);

	/**
	 * Export and send use a Quotation path without the Accounting prefix, and export yields its
	 * result as a String.
	 */
	@POST("Quotation/Apps_ExportToPDF")
	Single<ApiResponse<String>> exportToPdf(@Body HashMap<String, String> obj);

	@POST("Quotation/Apps_SendQuotation")
	Single<ApiResponse<String>> sendQuotation(@Body SendQuotationRqst obj);
}

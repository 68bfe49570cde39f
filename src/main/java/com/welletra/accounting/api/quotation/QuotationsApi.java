package com.welletra.accounting.api.quotation;

import com.welletra.accounting.models.invoices.InvoiceDetailsRsp;
import com.welletra.accounting.models.quotation.AllQuotationsRqst;
import com.welletra.accounting.models.quotation.Quotation;
import com.welletra.accounting.models.quotation.QuotationsRsp;
import com.welletra.accounting.models.quotation.SendQuotationRqst;
import com.welletra.framework.models.ApiResponse;

import j.c.Observable;

import java.util.HashMap;

import s.j0.Body;
import s.j0.Endpoint;

public interface QuotationsApi {
	@Endpoint("Accounting/Quotation/All")
	Observable<ApiResponse<QuotationsRsp>> getAllQuotations(@Body AllQuotationsRqst obj);

	@Endpoint("Accounting/Quotation/Add")
	Observable<ApiResponse<String>> addQuotation(@Body Quotation obj);

	@Endpoint("Accounting/Quotation/ByGuid")
	Observable<ApiResponse<Quotation>> getQuotationByGuid(@Body HashMap<String, String> obj);

	@Endpoint("Accounting/Quotation/Edit")
	Observable<ApiResponse<String>> editQuotation(@Body Quotation obj);

	@Endpoint("Accounting/Quotation/Delete")
	Observable<ApiResponse<String>> deleteQuotation(@Body HashMap<String, String> obj);

	@Endpoint("Accounting/Quotation/ConvertToInvoice")
	Observable<ApiResponse<InvoiceDetailsRsp>> convertQuotToInvoice(@Body HashMap<String, String> obj);

	@Endpoint("Quotation/Apps_ExportToPDF")
	Observable<ApiResponse<String>> exportToPdf(@Body HashMap<String, String> obj);

	@Endpoint("Quotation/Apps_SendQuotation")
	Observable<ApiResponse<String>> sendQuotation(@Body SendQuotationRqst obj);
}

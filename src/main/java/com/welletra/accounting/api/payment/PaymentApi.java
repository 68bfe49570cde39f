package com.welletra.accounting.api.payment;

import com.welletra.accounting.models.payment.EditPaymentRqst;
import com.welletra.accounting.models.payment.GetPaymentsRqst;
import com.welletra.accounting.models.payment.GetPaymentsRsp;
import com.welletra.accounting.models.payment.Receipt;
import com.welletra.accounting.models.quotation.SendQuotationRqst;
import com.welletra.framework.models.ApiResponse;

import j.c.Observable;

import java.util.HashMap;

import s.j0.Body;
import s.j0.Endpoint;

public interface PaymentApi {
	@Endpoint("Accounting/Payment/All")
	Observable<ApiResponse<GetPaymentsRsp>> getPayments(@Body GetPaymentsRqst obj);

	@Endpoint("Accounting/Payment/Record")
	Observable<ApiResponse<String>> recordPayment(@Body EditPaymentRqst obj);

	@Endpoint("Accounting/Payment/ByGuid")
	Observable<ApiResponse<Receipt>> getPaymentByGuid(@Body HashMap<String, String> obj);

	@Endpoint("Accounting/Payment/Edit")
	Observable<ApiResponse<String>> editPayment(@Body EditPaymentRqst obj);

	@Endpoint("Accounting/Payment/Delete")
	Observable<ApiResponse<String>> deletePayment(@Body HashMap<String, String> obj);

	@Endpoint("Payment/Apps_ExportToPDF")
	Observable<ApiResponse<String>> exportPayment(@Body HashMap<String, String> obj);

	@Endpoint("Payment/Apps_SendReceipt")
	Observable<ApiResponse<String>> sendReceipt(@Body SendQuotationRqst obj);
}

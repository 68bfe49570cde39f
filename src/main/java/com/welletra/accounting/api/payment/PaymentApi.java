/*
 * Declares Retrofit POST calls for payments and receipts. Each returns an RxJava Single that emits
 * one wrapped ApiResponse or an error once subscribed.
 */
package com.welletra.accounting.api.payment;

import com.welletra.accounting.models.payment.EditPaymentRqst;
import com.welletra.accounting.models.payment.GetPaymentsRqst;
import com.welletra.accounting.models.payment.GetPaymentsRsp;
import com.welletra.accounting.models.payment.Receipt;
import com.welletra.accounting.models.quotation.SendQuotationRqst;
import com.welletra.framework.models.ApiResponse;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PaymentApi {
	/**
	 * Listing takes a typed GetPaymentsRqst rather than the string map used by lookup and delete.
	 */
	@POST("Accounting/Payment/All")
	Single<ApiResponse<GetPaymentsRsp>> getPayments(@Body GetPaymentsRqst obj);

	/**
	 * Recording and editing send the same EditPaymentRqst body.
	 */
	@POST("Accounting/Payment/Record")
	Single<ApiResponse<String>> recordPayment(@Body EditPaymentRqst obj);

	@POST("Accounting/Payment/ByGuid")
	Single<ApiResponse<Receipt>> getPaymentByGuid(@Body HashMap<String, String> obj);

	@POST("Accounting/Payment/Edit")
	Single<ApiResponse<String>> editPayment(@Body EditPaymentRqst obj);

	@POST("Accounting/Payment/Delete")
	Single<ApiResponse<String>> deletePayment(@Body HashMap<String, String> obj);

	@POST("Payment/Apps_ExportToPDF")
	Single<ApiResponse<String>> exportPayment(@Body HashMap<String, String> obj);

	/**
	 * Sending a receipt reuses the quotation package's SendQuotationRqst, and, like export, uses a
	 * Payment path without the Accounting prefix.
	 */
	@POST("Payment/Apps_SendReceipt")
	Single<ApiResponse<String>> sendReceipt(@Body SendQuotationRqst obj);
}

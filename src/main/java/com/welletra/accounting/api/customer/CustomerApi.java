/*
 * Declares Retrofit POST calls for customer records and the user's currencies. Each returns an
 * RxJava Single that emits one wrapped ApiResponse or an error, and no request is sent until the
 * Single is subscribed.
 */
package com.welletra.accounting.api.customer;

import com.welletra.accounting.models.customer.Customer;
import com.welletra.accounting.models.customer.CustomersRsp;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.framework.models.ApiResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CustomerApi {
	@POST("Accounting/Customer/All")
	Single<ApiResponse<CustomersRsp>> getAllCustomer(@Body HashMap<String, String> obj);

	/**
	 * Sits under the Currency path rather than the Customer path, and yields a list of the user's
	 * currencies.
	 */
	@POST("Accounting/Currency/User/Get")
	Single<ApiResponse<ArrayList<Currency>>> getUserCurrencies(@Body HashMap<String, String> obj);

	@POST("Accounting/Customer/Add")
	Single<ApiResponse<String>> addCustomer(@Body Customer obj);

	@POST("Accounting/Customer/ByGuid")
	Single<ApiResponse<Customer>> getCustomerByGUID(@Body HashMap<String, String> obj);

	@POST("Accounting/Customer/Edit")
	Single<ApiResponse<String>> editCustomer(@Body Customer obj);

	@POST("Accounting/Customer/Delete")
	Single<ApiResponse<String>> deleteCustomer(@Body HashMap<String, String> obj);
}

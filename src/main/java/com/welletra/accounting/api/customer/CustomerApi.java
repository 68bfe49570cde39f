package com.welletra.accounting.api.customer;

import com.welletra.accounting.models.customer.Customer;
import com.welletra.accounting.models.customer.CustomersRsp;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.framework.models.ApiResponse;

import j.c.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import s.j0.Body;
import s.j0.Endpoint;

public interface CustomerApi {
	@Endpoint("Accounting/Customer/All")
	Observable<ApiResponse<CustomersRsp>> getAllCustomer(@Body HashMap<String, String> obj);

	@Endpoint("Accounting/Currency/User/Get")
	Observable<ApiResponse<ArrayList<Currency>>> getUserCurrencies(@Body HashMap<String, String> obj);

	@Endpoint("Accounting/Customer/Add")
	Observable<ApiResponse<String>> addCustomer(@Body Customer obj);

	@Endpoint("Accounting/Customer/ByGuid")
	Observable<ApiResponse<Customer>> getCustomerByGUID(@Body HashMap<String, String> obj);

	@Endpoint("Accounting/Customer/Edit")
	Observable<ApiResponse<String>> editCustomer(@Body Customer obj);

	@Endpoint("Accounting/Customer/Delete")
	Observable<ApiResponse<String>> deleteCustomer(@Body HashMap<String, String> obj);
}

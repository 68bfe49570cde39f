package com.welletra.accounting.api.items;

import com.welletra.accounting.models.items.AddItemObj;
import com.welletra.accounting.models.items.ItemObj;
import com.welletra.accounting.models.items.ItemsRsp;
import com.welletra.accounting.models.tax.AddTaxObj;
import com.welletra.accounting.models.tax.TaxObjRsp;
import com.welletra.framework.models.ApiResponse;

import j.c.Observable;

import java.util.HashMap;

import s.j0.Body;
import s.j0.Endpoint;

public interface ItemsApi {
	@Endpoint("Accounting/Item/All")
	Observable<ApiResponse<ItemsRsp>> getAllItems(@Body HashMap<String, String> obj);

	@Endpoint("Accounting/Tax/All")
	Observable<ApiResponse<TaxObjRsp>> getAllTaxes(@Body HashMap<String, String> obj);

	@Endpoint("Accounting/Item/Add")
	Observable<ApiResponse<String>> addItem(@Body AddItemObj obj);

	@Endpoint("Accounting/Tax/Add")
	Observable<ApiResponse<String>> addTax(@Body AddTaxObj obj);

	@Endpoint("Accounting/Item/ByGuid")
	Observable<ApiResponse<ItemObj>> getItemByGUID(@Body HashMap<String, String> obj);

	@Endpoint("Accounting/Tax/ByGuid")
	Observable<ApiResponse<String>> getTaxByGuid(@Body HashMap<String, String> obj);

	@Endpoint("Accounting/Item/Edit")
	Observable<ApiResponse<String>> editItem(@Body AddItemObj obj);

	@Endpoint("Accounting/Item/Delete")
	Observable<ApiResponse<String>> deleteItem(@Body HashMap<String, String> obj);
}

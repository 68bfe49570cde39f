/*
 * Declares Retrofit POST calls for items and taxes. Each returns an RxJava Single that emits one
 * wrapped ApiResponse or an error once subscribed.
 */
package com.welletra.accounting.api.items;

import com.welletra.accounting.models.items.AddItemObj;
import com.welletra.accounting.models.items.ItemObj;
import com.welletra.accounting.models.items.ItemsRsp;
import com.welletra.accounting.models.tax.AddTaxObj;
import com.welletra.accounting.models.tax.TaxObjRsp;
import com.welletra.framework.models.ApiResponse;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ItemsApi {
	@POST("Accounting/Item/All")
	Single<ApiResponse<ItemsRsp>> getAllItems(@Body HashMap<String, String> obj);

	/**
	 * Tax listing and tax add sit under the Tax path but are served through this same item client.
	 */
	@POST("Accounting/Tax/All")
	Single<ApiResponse<TaxObjRsp>> getAllTaxes(@Body HashMap<String, String> obj);

	@POST("Accounting/Item/Add")
	Single<ApiResponse<String>> addItem(@Body AddItemObj obj);

	@POST("Accounting/Tax/Add")
	Single<ApiResponse<String>> addTax(@Body AddTaxObj obj);

	@POST("Accounting/Item/ByGuid")
	Single<ApiResponse<ItemObj>> getItemByGUID(@Body HashMap<String, String> obj);

	/**
	 * Unlike the item lookup above, the tax lookup declares its payload as a plain String.
	 */
	@POST("Accounting/Tax/ByGuid")
	Single<ApiResponse<String>> getTaxByGuid(@Body HashMap<String, String> obj);

	/**
	 * Edit sends the same AddItemObj shape as add.
	 */
	@POST("Accounting/Item/Edit")
	Single<ApiResponse<String>> editItem(@Body AddItemObj obj);

	@POST("Accounting/Item/Delete")
	Single<ApiResponse<String>> deleteItem(@Body HashMap<String, String> obj);
}

/*
 * Creates the expenses API client through the config builder on the first getExpensesApi call,
 * then hands back that cached instance on later calls, with the config object kept in a public
 * static field.
 */
package com.welletra.accounting.api.expenses;

import com.welletra.framework.network.ApiConfigBuilder;
import com.welletra.framework.network.ApiConfigOld;

public class ExpensesConfig {

	public static ExpensesApi expensesApi;
	public static ApiConfigOld<ExpensesApi> apiApiConfig;

	public static ExpensesApi getExpensesApi(){
		if (expensesApi == null) {
			apiApiConfig = new ApiConfigBuilder<ExpensesApi>()
					.setApi(ExpensesApi.class)
					.setUrl("https://core1.accounting.example:4520/api/v1/").build();
			expensesApi = (ExpensesApi) apiApiConfig.getClient();
		}
		return expensesApi;
	}
}

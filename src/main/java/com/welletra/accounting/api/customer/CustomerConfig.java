/*
 * Builds the customer API client through the config builder on the first getCustomerApi call and
 * returns that same instance on later calls, keeping the builder's config in a public static
 * field.
 */
package com.welletra.accounting.api.customer;

import com.welletra.framework.network.ApiConfigBuilder;
import com.welletra.framework.network.ApiConfigOld;

public class CustomerConfig {
	public static CustomerApi customerApi;

	public static ApiConfigOld<CustomerApi> apiApiConfig;

	public static CustomerApi getCustomerApi() {
		if (customerApi == null) {
			apiApiConfig = new ApiConfigBuilder<CustomerApi>()
					.setApi(CustomerApi.class)
					.setUrl("https://core1.accounting.example:4520/api/v1/").build();
			customerApi = (CustomerApi) apiApiConfig.getClient();
		}
		return customerApi;
	}
}

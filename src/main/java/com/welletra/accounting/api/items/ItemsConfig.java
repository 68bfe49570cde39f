/*
 * Builds the items API client once, on the first getItemsApi call, and returns that cached
 * instance on every later call, keeping its config in a public static field.
 */
package com.welletra.accounting.api.items;

import com.welletra.framework.network.ApiConfigBuilder;
import com.welletra.framework.network.ApiConfigOld;

public class ItemsConfig {
	public static ItemsApi itemsApi;

	public static ApiConfigOld<ItemsApi> apiApiConfig;

	public static ItemsApi getItemsApi() {
		if (itemsApi == null) {
			apiApiConfig = new ApiConfigBuilder<ItemsApi>()
					.setApi(ItemsApi.class)
					.setUrl("https://core1.accounting.example:4520/api/v1/")
					.build();
			itemsApi = (ItemsApi) apiApiConfig.getClient();
		}
		return itemsApi;
	}
}

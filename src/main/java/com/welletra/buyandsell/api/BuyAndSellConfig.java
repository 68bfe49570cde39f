/*
 * Builds the BuyAndCellApi client on first request, with fixed headers and base URL, then returns
 * the cached instance on every later call.
 */
package com.welletra.buyandsell.api;

import com.welletra.framework.network.ApiConfigBuilder;
import com.welletra.framework.network.ApiConfigOld;

public class BuyAndSellConfig {

    public static BuyAndCellApi buyAndCellApi;
    public static ApiConfigOld<BuyAndCellApi> apiApiConfig;

    public static BuyAndCellApi getBuyAndCellApi() {
        // Once the client exists this branch is skipped, so the headers and URL set here apply for
        // the life of the process.
        if (buyAndCellApi == null){
            apiApiConfig = new ApiConfigBuilder<BuyAndCellApi>()
                    .setApi(BuyAndCellApi.class)
                    .addHeader("language", "en")
                    .addHeader("appversion", "1.0")
                    .addHeader("channeltag","CMS")
                    .addHeader("platformtag", "WEB")
                    .setUrl("https://core.example:4520/api/v1/")
                    .build();
            buyAndCellApi = apiApiConfig.getClient();
            // The listener puts an Authorization bearer entry into the header map it is given
            // alongside the url.
            apiApiConfig.setHeadersListener((map, url) -> {
                map.put("Authorization", "Bearer <API_TOKEN>");

            });
        }
        return buyAndCellApi;
    }

}

/*
 * Builds one API client for the catalog and subscription endpoints on first use and caches it in
 * static fields, so every caller shares the same fixed headers and base URL.
 */
package com.welletra.catalog.apis;

import com.welletra.framework.network.ApiConfigBuilder;
import com.welletra.framework.network.ApiConfigOld;

public class CatelogSubscriptionConfig {


    public static ApiConfigOld<CatelogSubscriptionsGallery> apiApiConfig;
    public static CatelogSubscriptionsGallery adsApi;

    public static CatelogSubscriptionsGallery getCatelogApi() {

        // Only the first call builds the client; later calls return the cached adsApi.
        if (adsApi==null) {

            apiApiConfig =new ApiConfigBuilder<CatelogSubscriptionsGallery>()
                    .setApi(CatelogSubscriptionsGallery.class)
                    .addHeader("language", "en")
                    .addHeader("appversion", "1.0")
                    .addHeader("channeltag", "MOB")
                    .addHeader("platformtag", "ANDROID")
                    .setUrl("http://core1.api.example:4520/api/v1/")
                    .build();
            adsApi = apiApiConfig.getClient();
        }
        return adsApi;
    }


}

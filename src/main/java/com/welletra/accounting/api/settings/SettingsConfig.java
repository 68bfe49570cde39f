/*
 * Builds a SettingsApi client through ApiConfigBuilder on the first call to getSettingsApi and
 * caches it in a static field.
 */
package com.welletra.accounting.api.settings;

import com.welletra.framework.network.ApiConfigBuilder;
import com.welletra.framework.network.ApiConfigOld;

public class SettingsConfig {

    public static SettingsApi settingsApi;
    public static ApiConfigOld<SettingsApi> apiApiConfig;

    public static SettingsApi getSettingsApi(){
        // Only the first call builds the config, so apiApiConfig stays null until then, and later
        // calls return the cached client.
        if (settingsApi == null) {
            apiApiConfig = new ApiConfigBuilder<SettingsApi>().setApi(SettingsApi.class)
                    .setUrl("http://api-server.example:4520/api/v1/")
                    .build();
            settingsApi = apiApiConfig.getClient();

        }

        return settingsApi;
    }
}

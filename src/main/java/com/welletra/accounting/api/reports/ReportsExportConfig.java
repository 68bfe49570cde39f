/*
 * Holds a static ReportsApi client and its ApiConfigOld, and nothing here ever assigns either
 * field.
 */
package com.welletra.accounting.api.reports;

import com.welletra.framework.network.ApiConfigOld;

public class ReportsExportConfig {

    public static ReportsApi reportsApi;
    public static ApiConfigOld<ReportsApi> apiApiConfig;

    /**
     * Returns the field as it stands, so the result is null until some caller assigns reportsApi.
     */
    public static ReportsApi getReportsExportApi(){
        return reportsApi;
    }
}

/*
 * Holds a public static invoices client and its config, both null until assigned.
 */
package com.welletra.accounting.api.invoices;

import com.welletra.framework.network.ApiConfigOld;

public class InvoicesExportConfig {

	public static InvoicesApi accountingApi;

	public static ApiConfigOld<InvoicesApi> apiApiConfig;
}

/*
 * Holds a public static quotations client and its config, both null until assigned.
 */
package com.welletra.accounting.api.quotation;

import com.welletra.framework.network.ApiConfigOld;

public class QuotationsSendDownloadConfig {

	public static QuotationsApi quotationsApi;

	public static ApiConfigOld<QuotationsApi> apiApiConfig;
}

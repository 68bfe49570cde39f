/*
 * Holds the same two public static slots as PaymentConfig, null until assigned.
 */
package com.welletra.accounting.api.payment;

import com.welletra.framework.network.ApiConfigOld;

public class PaymentExportConfig {
	public static PaymentApi paymentApi;

	public static ApiConfigOld<PaymentApi> apiApiConfig;
}

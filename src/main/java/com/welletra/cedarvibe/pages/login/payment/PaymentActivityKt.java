/*
 * Holds the intent-extra key names ARG_PACKAGE_ID and ARG_PAYMENT_INFO as public string constants
 * for the payment screens.
 */
package com.welletra.cedarvibe.pages.login.payment;

import org.jetbrains.annotations.NotNull;

public final class PaymentActivityKt {
    @NotNull
    public static final String ARG_PACKAGE_ID = "ARG_PACKAGE_ID";
    @NotNull
    public static final String ARG_PAYMENT_INFO = "ARG_PAYMENT_INFO";
}

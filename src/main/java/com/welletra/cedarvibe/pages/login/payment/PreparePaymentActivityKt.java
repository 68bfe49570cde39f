/*
 * Holds the intent-extra keys for the redirection URL and the payment options passed to and
 * returned from PreparePaymentActivity.
 */
package com.welletra.cedarvibe.pages.login.payment;

import org.jetbrains.annotations.NotNull;

public final class PreparePaymentActivityKt {
    @NotNull
    public static final String ARG_PAYOPTIONS = "ARG_PAYOPTIONS";
    @NotNull
    public static final String ARG_REDIRECTION_URL = "ARG_REDIRECTION_URL";
}

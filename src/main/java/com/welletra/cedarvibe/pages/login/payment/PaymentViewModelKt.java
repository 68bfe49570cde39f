/*
 * Defines the single string constant TAG_PAYMENT, whose value equals its own name.
 */
package com.welletra.cedarvibe.pages.login.payment;

import org.jetbrains.annotations.NotNull;

public final class PaymentViewModelKt {
    @NotNull
    public static final String TAG_PAYMENT = "TAG_PAYMENT";
}

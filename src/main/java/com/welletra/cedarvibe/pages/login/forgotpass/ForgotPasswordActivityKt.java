/*
 * Declares the phone-number intent extra key as a named string constant.
 */
package com.welletra.cedarvibe.pages.login.forgotpass;

import org.jetbrains.annotations.NotNull;

public final class ForgotPasswordActivityKt {
    @NotNull
    public static final String ARG_PHONE = "ARG_PHONE";
}

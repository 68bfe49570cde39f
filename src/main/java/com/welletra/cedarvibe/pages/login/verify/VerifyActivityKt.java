/*
 * Intent extra keys VerifyActivity reads for the request guid and for whether to close after a
 * successful verification.
 */
package com.welletra.cedarvibe.pages.login.verify;

import org.jetbrains.annotations.NotNull;

public final class VerifyActivityKt {
    @NotNull
    public static final String ARG_GUID = "ARG_GUID";
    @NotNull
    public static final String ARG_FINISH_PAGE = "ARG_FINISH_PAGE";
}

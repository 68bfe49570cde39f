/*
 * Holds one shared string constant whose value matches its own name.
 */
package com.welletra.cedarvibe.pages.login.packages;

import org.jetbrains.annotations.NotNull;

public final class PackagesActivityKt {
    @NotNull
    public static final String ARG_PAY_INFO = "ARG_PAY_INFO";
}

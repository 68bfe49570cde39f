/*
 * Holds the DIALOG_REPORT string constant, whose value equals its own name.
 */
package com.welletra.cedarvibe.pages.main.menu.store.storedetails;

import org.jetbrains.annotations.NotNull;

public final class StoreDetailsViewModelKt {
    @NotNull
    public static final String DIALOG_REPORT = "DIALOG_REPORT";
}

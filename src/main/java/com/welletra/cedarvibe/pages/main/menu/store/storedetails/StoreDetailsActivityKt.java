/*
 * Holds the ARG_GUID string constant; AllAdsDetailsActivity defines a key with the same value.
 */
package com.welletra.cedarvibe.pages.main.menu.store.storedetails;

import org.jetbrains.annotations.NotNull;

public final class StoreDetailsActivityKt {
    @NotNull
    public static final String ARG_GUID = "ARG_GUID";
}

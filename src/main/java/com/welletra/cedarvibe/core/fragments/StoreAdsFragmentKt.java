/*
 * Defines the bundle argument keys for passing store data and a store-listing flag to a fragment.
 */
package com.welletra.cedarvibe.core.fragments;

public final class StoreAdsFragmentKt {

    @org.jetbrains.annotations.NotNull
    public static final java.lang.String ARG_DATA_STORE = "ARG_DATA";

    @org.jetbrains.annotations.NotNull
    public static final java.lang.String ARG_IS_STORELISTING = "ARG_IS_STORELISTING";
}

/*
 * Defines the bundle argument key for passing a category to a fragment.
 */
package com.welletra.cedarvibe.core.fragments;

public final class StoreCategoryFragmentKt {

    @org.jetbrains.annotations.NotNull
    public static final java.lang.String ARG_CATEGORY = "ARG_CATEGORY";
}

/*
 * Keys shared by the push code: Type and Value name both payload JSON fields and intent extras,
 * plus extras for title-body and push id.
 */
package com.welletra.cedarvibe.pages.push;

import org.jetbrains.annotations.NotNull;

public final class RedirectionKt {
    @NotNull
    public static final String KEY_TYPE = "Type";
    @NotNull
    public static final String KEY_VALUE = "Value";
    @NotNull
    public static final String KEY_TITLEBODY = "KEY_TITLEBODY";
    @NotNull
    public static final String KEY_PUSHID = "KEY_PUSHID";
}

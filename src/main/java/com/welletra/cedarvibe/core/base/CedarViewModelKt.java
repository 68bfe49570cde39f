/*
 * Holds the typeTag constant that CedarViewModel sets on unauthorized-session dialogs.
 */
package com.welletra.cedarvibe.core.base;

import org.jetbrains.annotations.NotNull;

public final class CedarViewModelKt {
    @NotNull
    public static final String TAG_UNAUTHORIZED = "TAH_UNAUTHORIZED";
}

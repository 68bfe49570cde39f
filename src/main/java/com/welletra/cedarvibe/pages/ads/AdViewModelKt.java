/*
 * Holds the two tags AdViewModel puts on its dialogs and later compares to pick the OK action.
 */
package com.welletra.cedarvibe.pages.ads;

import org.jetbrains.annotations.NotNull;

public final class AdViewModelKt {
    @NotNull
    public static final String DIALOG_TAG_DISCARD = "DIALOG_TAG_DISCARD";
    @NotNull
    public static final String DIALOG_TAG_CONGRAT = "DIALOG_TAG_CONGRAT";

}

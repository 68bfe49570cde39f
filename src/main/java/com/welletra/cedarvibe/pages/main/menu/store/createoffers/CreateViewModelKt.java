/*
 * Holds two public string constants, each equal to its own field name, named for failed and
 * successful dialogs.
 */
package com.welletra.cedarvibe.pages.main.menu.store.createoffers;

import org.jetbrains.annotations.NotNull;

public final class CreateViewModelKt {
    @NotNull
    public static final String DIALOG_TAG_FAILED = "DIALOG_TAG_FAILED";
    @NotNull
    public static final String DIALOG_TAG_SUCCESS = "DIALOG_TAG_SUCCESS";
}

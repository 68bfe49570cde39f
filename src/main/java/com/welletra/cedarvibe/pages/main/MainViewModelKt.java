/*
 * Holds one string constant that names a dialog tag.
 */
package com.welletra.cedarvibe.pages.main;

import org.jetbrains.annotations.NotNull;

public final class MainViewModelKt {
    @NotNull
    public static final String DIALOG_TAG_EXIST = "DIALOG_TAG_EXIST";
}

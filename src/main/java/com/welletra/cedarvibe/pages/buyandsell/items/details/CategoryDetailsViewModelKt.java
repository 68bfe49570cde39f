/*
 * Defines three string tags for delete, activate and deactivate dialogs; each tag's value is the
 * same as its constant's name.
 */
package com.welletra.cedarvibe.pages.buyandsell.items.details;

import org.jetbrains.annotations.NotNull;

public final class CategoryDetailsViewModelKt {
   @NotNull
   public static final String DIALOG_TAG_DELETE = "DIALOG_TAG_DELETE";
   @NotNull
   public static final String DIALOG_TAG_ACTIVATE = "DIALOG_TAG_ACTIVATE";
   @NotNull
   public static final String DIALOG_TAG_DEACTIVATE = "DIALOG_TAG_DEACTIVATE";
}

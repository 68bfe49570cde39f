/*
 * Collects the intent-extra keys used by RegisterActivity. Each constant's value equals its name,
 * matching the literal strings RegisterActivity passes to putExtra and getStringExtra.
 */
package com.welletra.cedarvibe.pages.login.register;

import org.jetbrains.annotations.NotNull;

public final class RegisterActivityKt {
    @NotNull
    public static final String ARG_IS_EDIT_PROFILE = "ARG_IS_EDIT_PROFILE";
    @NotNull
    public static final String EMAIL = "EMAIL";
    @NotNull
    public static final String FIRST_NAME = "FIRST_NAME";
    @NotNull
    public static final String IMAGE_URL = "IMAGE_URL";
    @NotNull
    public static final String LAST_NAME = "LAST_NAME";
}

/*
 * Holds two argument-key constants for the create-ad package.
 */
package com.welletra.cedarvibe.pages.main.menu.myads.createad;

public final class CreateAdFragmentKt {
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
}

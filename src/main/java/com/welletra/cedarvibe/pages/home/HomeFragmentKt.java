/*
 * Holds two argument key strings as static constants.
 */
package com.welletra.cedarvibe.pages.home;

public final class HomeFragmentKt {
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
}

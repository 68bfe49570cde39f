/*
 * Holds five string constants that name offer states; ALL's value is "ALLITEMS" rather than its
 * own name.
 */
package com.welletra.cedarvibe.pages.main.menu.myoffers;

import org.jetbrains.annotations.NotNull;

public final class MyOffersViewModelKt {
    @NotNull
    public static final String APPROVED = "APPROVED";
    @NotNull
    public static final String PENDING = "PENDING";
    @NotNull
    public static final String REJECTED = "REJECTED";
    @NotNull
    public static final String DEACTIVATED = "DEACTIVATED";
    @NotNull
    public static final String ALL = "ALLITEMS";
}

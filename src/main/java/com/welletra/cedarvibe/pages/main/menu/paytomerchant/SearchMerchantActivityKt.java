/*
 * Holds request code 2, which matches the merchant search launch to its result in PayViewModel.
 */
package com.welletra.cedarvibe.pages.main.menu.paytomerchant;

public final class SearchMerchantActivityKt {
    public static final int REQUEST_CODE_MERCHANT = 2;
}

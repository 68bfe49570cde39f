/*
 * Holds one shared constant, a request code with the value 1.
 */
package com.welletra.cedarvibe.pages.buyandsell.items.details;

public final class BuySellDetailsActivityKt {
   public static final int RESULT_REQUEST_CODE = 1;
}

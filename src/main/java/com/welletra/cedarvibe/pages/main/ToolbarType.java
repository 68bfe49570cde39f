/*
 * Lists two toolbar variants, and each one flags whether it shows search.
 */
package com.welletra.cedarvibe.pages.main;

public enum ToolbarType {
    SEARCH_DIRECTORY(true),
    BUY_SELL(false);

    public boolean isSearch;

    ToolbarType(boolean isSearch) {
        this.isSearch = isSearch;
    }
}

/*
 * Lists the two screen modes; each mode fixes whether the floating add menu is shown and which
 * toolbar type goes with it.
 */
package com.welletra.cedarvibe.pages.buyandsell;

import com.welletra.cedarvibe.pages.main.ToolbarType;

public enum CategoryType {
    BUY_SELL(true, ToolbarType.BUY_SELL),
    DIRECTORY(false, ToolbarType.SEARCH_DIRECTORY);


    public final boolean showFab;
    public ToolbarType toolbarType;

    CategoryType(boolean showFab, ToolbarType toolbarType) {
        this.showFab = showFab;
        this.toolbarType = toolbarType;
    }
}

package com.welletra.happiestrecyclerview;

/**
 * Told which menu action (its menu item id) was chosen for the selected rows.
 */
public interface MenuRecyclerListener {
    void onMenuItemSelected(int type);
}

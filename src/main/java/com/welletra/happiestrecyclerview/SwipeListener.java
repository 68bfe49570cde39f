package com.welletra.happiestrecyclerview;

/**
 * Told when the user pulls the list to refresh, or scrolls to its end while more pages may exist.
 */
public interface SwipeListener {
    /**
     * A pull to refresh with a network connection.
     */
    void onSwipe();

    /**
     * A pull to refresh without a network connection; the refresh indicator is already stopped.
     */
    void onSwipeConnectionError();

    /**
     * The list was scrolled to its end. Pages count from 1 after each setData.
     */
    void loadMore(int page);
}

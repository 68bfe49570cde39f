/*
 * Only setAdapter moves the stopRefreshing observer from the old adapter to the new one; setting
 * an adapter on the inner list directly skips that. A pull runs onPulled, which calls onSwipe only
 * when a network is connected and otherwise stops the indicator and reports
 * onSwipeConnectionError. A forward scroll runs onScrolledForward, which asks a
 * RecyclerViewAdapter under a LinearLayoutManager to start loading more once its last row is
 * visible, then passes the adapter's page to loadMore.
 */
package com.welletra.happiestrecyclerview;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A list with pull to refresh and paging: it wraps an AndroidX RecyclerView in a
 * SwipeRefreshLayout. Pulling and scrolling to the end are reported to the SwipeListener (pulling
 * is off until one is set); any change of the adapter's data stops the refresh indicator.
 *
 * @param <A> the adapter type
 */
public class RecyclerView<A extends androidx.recyclerview.widget.RecyclerView.Adapter> extends SwipeRefreshLayout {
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public SwipeListener swipeListener;

    /**
     * Every kind of data change, including rows inserted by a load-more, ends the refresh
     * indicator, so callers need not stop it after a reload.
     */
    private final androidx.recyclerview.widget.RecyclerView.AdapterDataObserver stopRefreshing =
            new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    setRefreshing(false);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    setRefreshing(false);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    setRefreshing(false);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    setRefreshing(false);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    setRefreshing(false);
                }
            };

    public RecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new androidx.recyclerview.widget.RecyclerView(context);
        // The inner list fills this layout and is its one content child, the view
        // SwipeRefreshLayout checks for scrolling.
        recyclerView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(recyclerView);
        setEnabled(false);
        setOnRefreshListener(this::onPulled);
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull androidx.recyclerview.widget.RecyclerView view, int dx, int dy) {
                // Only scrolling right or down checks for the end; scrolling back is ignored.
                if (dx > 0 || dy > 0) {
                    onScrolledForward();
                }
            }
        });
    }

    /**
     * SwipeRefreshLayout takes only the height it is given, which a scrolling parent leaves open:
     * with a wrap_content height the list's own height, all its rows, is taken.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getLayoutParams() != null && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // The list is measured at this view's width less horizontal padding and with no height
            // limit, so it reports the height of all its rows.
            recyclerView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // E.g. ten rows of 48px and 8px padding top and bottom give 496px, which resolveSize
            // cuts to the parent's limit when that is smaller.
            setMeasuredDimension(getMeasuredWidth(), resolveSize(recyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        }
    }

    private void onPulled() {
        if (swipeListener == null) {
            // With no listener the indicator is turned off again at once.
            setRefreshing(false);
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when no network is active, which counts as offline.
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        if (network != null && network.isConnected()) {
            swipeListener.onSwipe();
        } else {
            // The indicator is stopped before the error is reported, since no refresh will follow.
            setRefreshing(false);
            swipeListener.onSwipeConnectionError();
        }
    }

    private void onScrolledForward() {
        // Load-more needs the paging adapter and a linear layout; with any other setup, scrolling
        // to the end does nothing.
        if (swipeListener == null || !(recyclerView.getAdapter() instanceof RecyclerViewAdapter)
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        RecyclerViewAdapter<?, ?> adapter = (RecyclerViewAdapter<?, ?>) recyclerView.getAdapter();
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // True once the last row is on screen: with 20 rows, a last visible position of 19 is
        // enough.
        if (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
            // Posted so the adapter's loading step runs after the scroll callback returns, as
            // RecyclerView rejects adapter updates made inside it.
            recyclerView.post(() -> {
                // loadMore is called only when startLoadingMore returns true, with the adapter's
                // page value at that moment.
                if (adapter.startLoadingMore()) {
                    swipeListener.loadMore(adapter.page);
                }
            });
        }
    }

    public androidx.recyclerview.widget.RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @SuppressWarnings("unchecked")
    public A getAdapter() {
        // Unchecked: whatever adapter the inner list holds is returned as A.
        return (A) recyclerView.getAdapter();
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(A adapter) {
        androidx.recyclerview.widget.RecyclerView.Adapter old = recyclerView.getAdapter();
        if (old != null) {
            // Unregistering first keeps an old adapter's changes from stopping the indicator and
            // avoids registering the observer twice when the same adapter is set again.
            old.unregisterAdapterDataObserver(stopRefreshing);
        }
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(stopRefreshing);
        }
    }

    public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    public void addOnScrollListener(androidx.recyclerview.widget.RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    @Override
    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        // Forwarded so scroll changes of the inner list are reported; this layout itself does not
        // scroll.
        recyclerView.setOnScrollChangeListener(listener);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
        // The null check is needed because SwipeRefreshLayout's constructor calls this before
        // recyclerView is assigned.
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    public void setHorizontalScrollBarEnabled(boolean enabled) {
        super.setHorizontalScrollBarEnabled(enabled);
        // Same guard as above, for any call made before recyclerView is assigned.
        if (recyclerView != null) {
            recyclerView.setHorizontalScrollBarEnabled(enabled);
        }
    }

    /**
     * Pull to refresh works only while a listener is set.
     */
    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
        setEnabled(swipeListener != null);
    }

    public void setIsRefreshing(boolean refreshing) {
        setRefreshing(refreshing);
    }
}

/*
 * A RecyclerView with a load-more hook that calls a callback with true whenever the list is
 * scrolled downward while its last item is visible.
 */
package com.welletra.cedarvibe.core.ui.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.framework.core.Callback;

public class BaseRecycleview extends RecyclerView {

    public BaseRecycleview(@NonNull Context context) {
        super(context);
    }

    /**
     * Each call adds another scroll listener. The trigger is itemCount <= lastVisible + 1: with 20
     * items and last visible position 19, 20 <= 20 fires. Only downward scrolls (dy > 0) count,
     * and since every such scroll event at the end fires again, the callback can run many times.
     * The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager.
     */
    public void addLoadMore(Callback<Boolean> loadMore){
        BaseRecycleview.this.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager().getItemCount() <=
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 1) {
                    if (dy > 0) {
                        loadMore.onResult(true);
                    }
                }

            }
        });
    }

    public BaseRecycleview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public BaseRecycleview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

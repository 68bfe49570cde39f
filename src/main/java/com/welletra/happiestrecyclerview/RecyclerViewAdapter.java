package com.welletra.happiestrecyclerview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of items. Subclasses create and bind the rows; this class keeps the
 * data, adds a footer row (getFooterHolder) while the next page is loading, reports row clicks and
 * draws section headers when getHeaderLayout names a layout.
 *
 * @param <VH> the row holder
 * @param <T>  the item type
 */
public abstract class RecyclerViewAdapter<VH extends ViewHolder, T> extends androidx.recyclerview.widget.RecyclerView.Adapter<VH> {
    public static final int TYPE_FOOTER = Integer.MAX_VALUE;

    public final Activity activity;
    /**
     * The list's layout manager; a vertical or horizontal LinearLayoutManager (getOrientation)
     * when none is given.
     */
    public androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager;
    public ArrayList<T> data = new ArrayList<>();
    /**
     * False once addData brings no items: the list has reached its last page.
     */
    public boolean hasMore = true;
    public boolean loadingMore;
    public int page;
    public int clickViewId;
    public OnItemClickListener onItemClickListener;

    public RecyclerViewAdapter(Activity activity) {
        this.activity = activity;
    }

    public RecyclerViewAdapter(Activity activity, androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    public abstract boolean attachAlwaysLastHeader();

    public abstract ViewHolder getFooterHolder(ViewGroup parent);

    public abstract int getHeaderLayout();

    /**
     * RecyclerView.VERTICAL or 0 for a horizontal list.
     */
    public abstract int getOrientation();

    public abstract int getItemType(int position);

    public abstract boolean isStickyHeader();

    public abstract ViewHolder onCreateViewHolders(ViewGroup parent, int viewType);

    public abstract void onBindViewHolders(VH holder, int position);

    public abstract void bindHeaderViewHolder(VH holder, int position);

    public abstract boolean isSection();

    public abstract String getSectionCondition(int position);

    public abstract int getSwipeLayoutResourceId(int position);

    public ArrayList<T> getData() {
        return data;
    }

    /**
     * Replaces the items and starts paging again from the first page.
     */
    public void setData(List<T> items) {
        data = new ArrayList<>(items);
        hasMore = true;
        loadingMore = false;
        page = 0;
        notifyDataSetChanged();
    }

    /**
     * Appends the next page; an empty page means there are no more.
     */
    public void addData(List<T> items) {
        data.addAll(items);
        hasMore = !items.isEmpty();
        loadingMore = false;
        notifyDataSetChanged();
    }

    /**
     * Called when the list is scrolled to its end: shows the footer and moves to the next page.
     * Returns false when there is nothing more to load or a page is already loading.
     */
    public boolean startLoadingMore() {
        if (!hasMore || loadingMore || data.isEmpty()) {
            return false;
        }
        loadingMore = true;
        page++;
        notifyItemInserted(data.size());
        return true;
    }

    /**
     * viewId 0 makes the whole row clickable; otherwise only the row's view with that id is.
     */
    public void setOnItemClickedListener(Activity activity, int viewId, OnItemClickListener listener) {
        this.clickViewId = viewId;
        this.onItemClickListener = listener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size() + (loadingMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == data.size() ? TYPE_FOOTER : getItemType(position);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            ViewHolder footer = getFooterHolder(parent);
            return (VH) (footer != null ? footer : new ViewHolder(new Space(parent.getContext())));
        }
        return (VH) onCreateViewHolders(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (position == data.size()) {
            return;
        }
        onBindViewHolders(holder, position);
        if (onItemClickListener != null) {
            View target = clickViewId != 0 ? holder.itemView.findViewById(clickViewId) : holder.itemView;
            if (target != null) {
                target.setOnClickListener(v -> onItemClickListener.onItemClick(v, holder.getAdapterPosition()));
                target.setOnLongClickListener(v -> {
                    onItemClickListener.onItemLongClick(v, holder.getAdapterPosition());
                    return true;
                });
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        } else if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), getOrientation(), false));
        }
        if (isSection() && getHeaderLayout() != 0) {
            recyclerView.addItemDecoration(new SectionHeaderDecoration(getHeaderLayout(), isStickyHeader(),
                    position -> position < data.size() ? getSectionCondition(position) : null));
        }
    }
}

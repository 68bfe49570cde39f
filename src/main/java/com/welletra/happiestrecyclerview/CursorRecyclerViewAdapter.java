package com.welletra.happiestrecyclerview;

import android.app.Activity;
import android.database.Cursor;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

/**
 * List adapter over the rows of a cursor, one list row per cursor row. Subclasses create the rows
 * and bind them from the cursor moved to their position; section headers are drawn when
 * getHeaderLayout names a layout.
 */
public abstract class CursorRecyclerViewAdapter<VH extends ViewHolder> extends androidx.recyclerview.widget.RecyclerView.Adapter<VH> {
    public final Activity activity;
    public final RecyclerView recyclerView;
    public Cursor cursor;
    /**
     * Positions (as text) of the rows chosen for a menu action.
     */
    public ArrayList<String> multiSelectedList = new ArrayList<>();

    public CursorRecyclerViewAdapter(Activity activity, Cursor cursor, RecyclerView recyclerView) {
        this.activity = activity;
        this.cursor = cursor;
        this.recyclerView = recyclerView;
    }

    public abstract boolean isSection();

    public abstract boolean attachAlwaysLastHeader();

    public abstract int getItemType(int position);

    public abstract String getSectionCondition(Cursor cursor);

    public abstract void onBindViewHolder(VH holder, Cursor cursor, int position);

    public abstract int getSwipeLayoutResourceId(int position);

    public abstract int getOrientation();

    public abstract boolean isStickyHeader();

    public abstract ViewHolder onCreateViewHolders(ViewGroup parent, int viewType);

    public abstract int getHeaderLayout();

    public Cursor getCursor() {
        return cursor;
    }

    public ArrayList<String> getMultiSelectedList() {
        return multiSelectedList;
    }

    /**
     * Shows the new cursor's rows and returns the previous cursor, which the caller may close.
     */
    public Cursor swapCursor(Cursor newCursor) {
        if (newCursor == cursor) {
            return null;
        }
        Cursor old = cursor;
        cursor = newCursor;
        multiSelectedList.clear();
        notifyDataSetChanged();
        return old;
    }

    @Override
    public int getItemCount() {
        return cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (VH) onCreateViewHolders(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (cursor.moveToPosition(position)) {
            onBindViewHolder(holder, cursor, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull androidx.recyclerview.widget.RecyclerView view) {
        super.onAttachedToRecyclerView(view);
        if (view.getLayoutManager() == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext(), getOrientation(), false));
        }
        if (isSection() && getHeaderLayout() != 0) {
            view.addItemDecoration(new SectionHeaderDecoration(getHeaderLayout(), isStickyHeader(),
                    position -> cursor != null && cursor.moveToPosition(position) ? getSectionCondition(cursor) : null));
        }
    }
}

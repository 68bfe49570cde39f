/*
 * Adapts ItemsQuotInterface values into a vertical list on the happiestrecyclerview
 * RecyclerViewAdapter. It matches ChooseItemsAdapter except for the row layout and the holder:
 * each row inflates row_item_inf into an ItemsVH. ItemsLD implements ItemsQuotInterface, so
 * ItemsLD wrappers can fill this list. The footer is the happiest_progress row. Sections, sticky
 * headers and swipe layouts are turned off by the false and 0 values returned here. Holders
 * refresh when attached to the window and unbind when detached.
 */
package com.welletra.cedarvibe.pages.accounting.items.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welletra.accounting.models.ItemsQuotInterface;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.HappiestProgressBinding;
import com.welletra.cedarvibe.databinding.RowItemInfBinding;
import com.welletra.cedarvibe.pages.accounting.items.ItemsVH;
import com.welletra.cedarvibe.pages.deals.HappiestProgressLDVH;
import com.welletra.cedarvibe.pages.deals.MainVH;
import com.welletra.happiestrecyclerview.RecyclerViewAdapter;
import com.welletra.happiestrecyclerview.ViewHolder;

public class ItemsAdapter extends RecyclerViewAdapter<MainVH, ItemsQuotInterface> {
    public ItemsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getOrientation() {
        return LinearLayoutManager.VERTICAL;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public String getSectionCondition(int position) {
        return null;
    }

    @Override
    public int getItemType(int position) {
        // Every position reports type 0, so each row is created by onCreateViewHolders as an
        // ItemsVH.
        return 0;
    }

    @Override
    public boolean isStickyHeader() {
        return false;
    }

    @Override
    public int getHeaderLayout() {
        return 0;
    }

    @Override
    public boolean attachAlwaysLastHeader() {
        return false;
    }

    @Override
    public void bindHeaderViewHolder(MainVH holder, int position) {

    }

    @Override
    public ViewHolder onCreateViewHolders(ViewGroup parent, int viewType) {
        RowItemInfBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_inf, parent, false);
        // ItemsVH takes its binding as its row view and keeps the same binding in a public field.
        return new ItemsVH(binding);
    }

    @Override
    public MainVH getFooterHolder(ViewGroup parent) {
        HappiestProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.happiest_progress, parent, false);
        // The footer holder is built from happiest_progress, separately from the rows, and it is
        // not tied to the row type.
        return new HappiestProgressLDVH(binding);
    }

    @Override
    public void onBindViewHolders(MainVH holder, int position) {
        // Gives the holder the ItemsQuotInterface element at this position in the adapter's data
        // list.
        holder.setData(getData().get(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MainVH holder) {
        // Refreshes on each attach, so a row that scrolled back into view redraws from its current
        // data.
        holder.refresh();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MainVH holder) {
        // Detaching unbinds the row's binding until the next attach refreshes it.
        holder.getBinding().unbind();
    }
}

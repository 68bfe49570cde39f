/*
 * Adapts ChooseItemsLD rows into a vertical list built on the happiestrecyclerview
 * RecyclerViewAdapter. Every position uses view type 0, and every row inflates row_choose_item_inf
 * into a ChooseItemsVH. The footer is a progress row built from happiest_progress. Sections,
 * sticky headers and header layouts are turned off by the false and 0 values returned here.
 * Binding a row passes the element at that position to holder.setData. Holders refresh when they
 * are attached to the window and unbind when they are detached.
 */
package com.welletra.cedarvibe.pages.accounting.items.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.HappiestProgressBinding;
import com.welletra.cedarvibe.databinding.RowChooseItemInfBinding;
import com.welletra.cedarvibe.pages.accounting.items.ChooseItemsLD;
import com.welletra.cedarvibe.pages.accounting.items.ChooseItemsVH;
import com.welletra.cedarvibe.pages.deals.HappiestProgressLDVH;
import com.welletra.cedarvibe.pages.deals.MainVH;
import com.welletra.happiestrecyclerview.RecyclerViewAdapter;
import com.welletra.happiestrecyclerview.ViewHolder;

public class ChooseItemsAdapter extends RecyclerViewAdapter<MainVH, ChooseItemsLD> {
    public ChooseItemsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getOrientation() {
        return LinearLayoutManager.VERTICAL;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Returns 0 for every position, and no swipe layout resource is given.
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
        // There is a single row type, so onCreateViewHolders always builds the same holder,
        // whatever viewType it receives.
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
        RowChooseItemInfBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_choose_item_inf, parent, false);
        return new ChooseItemsVH(binding);
    }

    @Override
    public MainVH getFooterHolder(ViewGroup parent) {
        HappiestProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.happiest_progress, parent, false);
        return new HappiestProgressLDVH(binding);
    }

    @Override
    public void onBindViewHolders(MainVH holder, int position) {
        // Looks the element up by position in the adapter's data list and gives it to the holder
        // as it stands.
        holder.setData(getData().get(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MainVH holder) {
        // Calls refresh on every attach, so a recycled row redraws its current data when it comes
        // back on screen.
        holder.refresh();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MainVH holder) {
        // Unbinds the row's data binding when it leaves the window. The next attach refreshes it
        // again.
        holder.getBinding().unbind();
    }
}

/*
 * Supplies the deals list hooks for the shared RecyclerViewAdapter base. Every data position
 * becomes a buy/sell row holder, the footer is a progress row, and no header or swipe layout is
 * given. Rows receive their RowSubDealsLD through MainVH.setData. They are refreshed when attached
 * to the window and unbound when detached.
 */
package com.welletra.cedarvibe.pages.deals.subDeals.fragments;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.HappiestProgressBinding;
import com.welletra.cedarvibe.databinding.RowBuysellItemLdBinding;
import com.welletra.cedarvibe.pages.deals.HappiestProgressLDVH;
import com.welletra.cedarvibe.pages.deals.MainVH;
import com.welletra.happiestrecyclerview.RecyclerViewAdapter;

public class SubDealsAdapter extends RecyclerViewAdapter<MainVH, RowSubDealsLD> {


    public SubDealsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public boolean attachAlwaysLastHeader() {
        return false;
    }

    @Override
    public MainVH getFooterHolder(ViewGroup parent) {
        HappiestProgressBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.happiest_progress, parent, false);
        return new HappiestProgressLDVH(itemBinding);
    }

    @Override
    public int getHeaderLayout() {
        return 0;
    }

    @Override
    public int getOrientation() {
        return 1;
    }

    @Override
    public int getItemType(int pos) {
        return 1;
    }

    @Override
    public boolean isStickyHeader() {
        return false;
    }

    @Override
    public MainVH onCreateViewHolders(ViewGroup parent, int viewType) {
        RowBuysellItemLdBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_buysell_item_ld, parent, false);
        return new RowBuySellItemLDVH(itemBinding);
    }

    @Override
    public void onBindViewHolders(MainVH holder, int position) {
        holder.setData(getData().get(position));
    }

    @Override
    public void bindHeaderViewHolder(MainVH holder, int position) {

    }



    @Override
    public boolean isSection() {
        return true;
    }

    @Override
    public String getSectionCondition(int position) {
        return "";
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MainVH holder) {
        holder.refresh();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MainVH holder) {
        holder.getBinding().unbind();
    }
}

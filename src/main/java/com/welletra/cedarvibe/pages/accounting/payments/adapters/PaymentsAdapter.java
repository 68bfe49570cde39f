/*
 * Supplies payment rows to the library's recycler view. Every row is built from row_payments_inf
 * through data binding into a PaymentsVH and filled from the PaymentsRowLD at its position. A row
 * is refreshed each time it is attached to the window and its binding is unbound when it is
 * detached. The header, section, footer, swipe and sticky-header hooks return only zero, false or
 * null.
 */
package com.welletra.cedarvibe.pages.accounting.payments.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.RowPaymentsInfBinding;
import com.welletra.cedarvibe.pages.accounting.payments.PaymentsRowLD;
import com.welletra.cedarvibe.pages.accounting.payments.PaymentsVH;
import com.welletra.cedarvibe.pages.deals.MainVH;
import com.welletra.happiestrecyclerview.RecyclerViewAdapter;
import com.welletra.happiestrecyclerview.ViewHolder;

public class PaymentsAdapter extends RecyclerViewAdapter<MainVH, PaymentsRowLD> {

    public PaymentsAdapter(Activity context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolders(ViewGroup parent, int viewType) {
        // The layout is inflated with attachToRoot false so that the recycler view adds the row
        // itself. getItemType returns 0 for every position, so each row gets this same holder
        // type.
        RowPaymentsInfBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_payments_inf, parent, false);
        return new PaymentsVH(binding);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MainVH holder) {
        // This works as a pair with onViewDetachedFromWindow: a holder that comes back on screen
        // is refreshed after its binding was unbound on detach.
        holder.refresh();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MainVH holder) {
        holder.getBinding().unbind();
    }

    @Override
    public void onBindViewHolders(MainVH holder, int position) {
        // The position is an index straight into getData(), so each row shows the list entry at
        // the same index.
        holder.setData(getData().get(position));
    }

    @Override
    public void bindHeaderViewHolder(MainVH itemViewHolder, int position) {

    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getHeaderLayout() {
        return 0;
    }

    @Override
    public boolean isStickyHeader() {
        return false;
    }

    @Override
    public int getOrientation() {
        return 1;
    }

    @Override
    public MainVH getFooterHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public boolean attachAlwaysLastHeader() {
        return false;
    }

    @Override
    public String getSectionCondition(int position) {
        return null;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }
}

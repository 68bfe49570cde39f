/*
 * Shows total-sales rows as a simple vertical list. Each row is built by inflating
 * row_total_sales_inf into a TotalSalesRowVH, and binding passes the TotalSaleRowLD at that
 * position to the holder's setData. The overrides that return false, 0 or null leave sections,
 * headers, sticky headers, swipe layouts and footers disabled. TotalSalesFragment creates the
 * adapter empty and fills it through setData when report rows arrive.
 */
package com.welletra.cedarvibe.pages.accounting.reports.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.RowTotalSalesInfBinding;
import com.welletra.cedarvibe.pages.accounting.reports.TotalSaleRowLD;
import com.welletra.cedarvibe.pages.accounting.reports.TotalSalesRowVH;
import com.welletra.cedarvibe.pages.deals.MainVH;
import com.welletra.happiestrecyclerview.RecyclerViewAdapter;
import com.welletra.happiestrecyclerview.ViewHolder;

public class TotalSalesAdapter extends RecyclerViewAdapter<MainVH , TotalSaleRowLD> {

    public TotalSalesAdapter(Activity activity) {

        super(activity);

    }

    @Override
    public ViewHolder onCreateViewHolders(ViewGroup parent, int viewType) {

        // The inflated row is not attached to the parent here; the RecyclerView adds it when it
        // lays out the row.
        RowTotalSalesInfBinding rowTotalSalesInfBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_total_sales_inf , parent , false);

        TotalSalesRowVH holder = new TotalSalesRowVH(rowTotalSalesInfBinding);

        return holder ;

    }

    @Override
    public void onBindViewHolders(MainVH holder, int position) {

        // Rows come from the adapter's own data list, which TotalSalesFragment replaces on each
        // result.
        holder.setData(getData().get(position));

    }

    @Override
    public void bindHeaderViewHolder(MainVH holder, int position) {

    }

    @Override
    public String getSectionCondition(int position) {
        return null;
    }

    @Override
    public int getItemType(int position) {
        // A single view type of 0 for every position means onCreateViewHolders never needs to look
        // at viewType.
        return 0;
    }

    @Override
    public boolean attachAlwaysLastHeader() {
        return false;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    @Override
    public int getHeaderLayout() {
        return 0;
    }

    @Override
    public MainVH getFooterHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public int getOrientation() {
        return LinearLayoutManager.VERTICAL ;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public boolean isStickyHeader() {
        return false;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MainVH holder) {
        // A holder that comes back on screen is refreshed so its binding shows its current data
        // again.
        holder.refresh();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MainVH holder) {
        // The binding is released when the row leaves the window and restored by the refresh in
        // onViewAttachedToWindow.
        holder.getBinding().unbind();
    }

}

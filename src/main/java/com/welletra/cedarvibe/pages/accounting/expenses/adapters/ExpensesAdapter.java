/*
 * Adapts the RecyclerViewAdapter base class to a plain vertical-style list of expense rows. It has
 * no sections, headers, footers or swipe layouts, and every position uses item type 0. Each row is
 * inflated from the row_expenses_inf data-binding layout and wrapped in an ExpensesVH. Rows
 * receive their data from getData() when bound, are refreshed when attached to the window and
 * unbind their binding when detached.
 */
package com.welletra.cedarvibe.pages.accounting.expenses.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.RowExpensesInfBinding;
import com.welletra.cedarvibe.pages.accounting.expenses.ExpensesRowLD;
import com.welletra.cedarvibe.pages.accounting.expenses.ExpensesVH;
import com.welletra.cedarvibe.pages.deals.MainVH;
import com.welletra.happiestrecyclerview.RecyclerViewAdapter;
import com.welletra.happiestrecyclerview.ViewHolder;

public class ExpensesAdapter extends RecyclerViewAdapter<MainVH, ExpensesRowLD> {
    public ExpensesAdapter(Activity activity) {
        super(activity);
    }

    /**
     * A null section condition, together with isSection returning false, keeps the base class from
     * grouping rows.
     */
    @Override
    public String getSectionCondition(int position) {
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

    /**
     * No footer holder is built, so no footer row is drawn.
     */
    @Override
    public MainVH getFooterHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public int getHeaderLayout() {
        return 0;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    @Override
    public void bindHeaderViewHolder(MainVH mainVH, int position) {

    }

    @Override
    public boolean isStickyHeader() {
        return false;
    }

    /**
     * Returns the fixed orientation value 1 to the base class.
     */
    @Override
    public int getOrientation() {
        return 1;
    }

    @Override
    public ViewHolder onCreateViewHolders(ViewGroup viewGroup, int i) {
        RowExpensesInfBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.row_expenses_inf, viewGroup,false);
        return new ExpensesVH(binding);
    }

    @Override
    public void onBindViewHolders(MainVH holder, int position) {
        // Position indexes getData() directly, which is valid here because no header or section
        // rows shift the positions.
        holder.setData(getData().get(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MainVH holder) {
        // Refreshing on attach redraws rows that were unbound when they last scrolled off screen.
        holder.refresh();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MainVH holder) {
        // Unbinding on detach stops the binding from updating a view that is no longer on screen.
        holder.getBinding().unbind();
    }
}

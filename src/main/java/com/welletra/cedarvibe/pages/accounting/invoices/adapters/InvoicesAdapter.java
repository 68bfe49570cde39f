/*
 * Supplies the rows of a vertical list of InvoicesLD entries. Each row is inflated from the
 * row_invoice_inf layout and wrapped in an InvoicesVH. Binding passes the entry at that position
 * to the holder's setData, attaching calls refresh on it, and detaching unbinds its data binding.
 * The remaining overrides give constant answers: sections are enabled with an empty condition,
 * every item is type 1, and there is no swipe layout, header layout or footer holder.
 */
package com.welletra.cedarvibe.pages.accounting.invoices.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.RowInvoiceInfBinding;
import com.welletra.cedarvibe.pages.accounting.invoices.InvoicesLD;
import com.welletra.cedarvibe.pages.accounting.invoices.InvoicesVH;
import com.welletra.cedarvibe.pages.deals.MainVH;
import com.welletra.happiestrecyclerview.RecyclerViewAdapter;
import com.welletra.happiestrecyclerview.ViewHolder;

public class InvoicesAdapter extends RecyclerViewAdapter<MainVH, InvoicesLD> {

    public InvoicesAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public ViewHolder onCreateViewHolders(ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false because the RecyclerView attaches the row
        // view itself.
        RowInvoiceInfBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_invoice_inf, parent, false);
        return new InvoicesVH(binding);
    }

    @Override
    public void onBindViewHolders(MainVH holder, int position) {
        // Looks up getData() by adapter position without a bounds check, so the position has to be
        // inside that list.
        holder.setData(getData().get(position));
    }

    @Override
    public int getOrientation() {
        return RecyclerView.VERTICAL;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MainVH holder) {
        holder.refresh();
    }

    @Override
    public boolean isSection() {
        return true;
    }

    @Override
    public String getSectionCondition(int position) {
        // The condition is the same empty string for every position.
        return "";
    }

    @Override
    public int getItemType(int position) {
        return 1;
    }

    @Override
    public int getSwipeLayoutResourceId(int viewType) {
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
    public void bindHeaderViewHolder(MainVH holder, int position) {

    }

    @Override
    public boolean attachAlwaysLastHeader() {
        return false;
    }

    @Override
    public boolean isStickyHeader() {
        return false;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MainVH holder) {
        holder.getBinding().unbind();
    }
}

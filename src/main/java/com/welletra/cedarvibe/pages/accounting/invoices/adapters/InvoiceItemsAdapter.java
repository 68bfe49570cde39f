/*
 * Supplies the rows of a vertical list of InvoiceItemsLD entries. Each row is inflated from the
 * invoice_item_inf layout and wrapped in an InvoiceItemsVH. Binding hands the entry at that
 * position to the holder, attaching calls refresh on it, and detaching unbinds its data binding.
 * The other overrides return fixed answers: sections are on with an empty condition, there is one
 * item type, and there is no swipe layout, header layout or footer holder.
 */
package com.welletra.cedarvibe.pages.accounting.invoices.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.InvoiceItemInfBinding;
import com.welletra.cedarvibe.pages.accounting.invoices.InvoiceItemsLD;
import com.welletra.cedarvibe.pages.accounting.invoices.InvoiceItemsVH;
import com.welletra.cedarvibe.pages.deals.MainVH;
import com.welletra.happiestrecyclerview.RecyclerViewAdapter;
import com.welletra.happiestrecyclerview.ViewHolder;

public class InvoiceItemsAdapter extends RecyclerViewAdapter<MainVH, InvoiceItemsLD> {

    public InvoiceItemsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public ViewHolder onCreateViewHolders(ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false because the RecyclerView adds the row view
        // itself.
        InvoiceItemInfBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.invoice_item_inf, parent, false);
        return new InvoiceItemsVH(binding);
    }

    @Override
    public void onBindViewHolders(MainVH holder, int position) {
        // Indexes getData() by adapter position with no bounds check, so the position must be
        // below the size of that list.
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
        // Every position yields the same empty string, so no row differs from another by section
        // condition.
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

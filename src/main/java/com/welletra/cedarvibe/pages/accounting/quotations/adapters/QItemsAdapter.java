/*
 * Turns a list of ItemsQuotInterface entries into vertical rows inflated from q_item_inf and bound
 * through QItemsVH. Each holder gets the entry at its position through setData. A holder is
 * refreshed when it is attached to the window and has its binding unbound when it is detached.
 */
package com.welletra.cedarvibe.pages.accounting.quotations.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.accounting.models.ItemsQuotInterface;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.QItemInfBinding;
import com.welletra.cedarvibe.pages.accounting.quotations.QItemsVH;
import com.welletra.cedarvibe.pages.deals.MainVH;
import com.welletra.happiestrecyclerview.RecyclerViewAdapter;
import com.welletra.happiestrecyclerview.ViewHolder;

public class QItemsAdapter extends RecyclerViewAdapter<MainVH, ItemsQuotInterface> {

    public QItemsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isSection() {
        // Sections are reported as on, but every position returns the same empty section key, the
        // header layout is 0 and bindHeaderViewHolder does nothing.
        return true;
    }

    @Override
    public boolean isStickyHeader() {
        return false;
    }

    @Override
    public boolean attachAlwaysLastHeader() {
        return false;
    }

    @Override
    public int getItemType(int position) {
        // Every row is type 1, so onCreateViewHolders ignores viewType.
        return 1;
    }

    @Override
    public MainVH getFooterHolder(ViewGroup parent) {
        // No footer holder is supplied, unlike QuotationsAdapter.
        return null;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    @Override
    public int getOrientation() {
        return RecyclerView.VERTICAL;
    }

    @Override
    public int getHeaderLayout() {
        return 0;
    }

    @Override
    public String getSectionCondition(int position) {
        return "";
    }

    @Override
    public ViewHolder onCreateViewHolders(ViewGroup parent, int viewType) {
        QItemInfBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.q_item_inf, parent, false);
        return new QItemsVH(binding);
    }

    @Override
    public void bindHeaderViewHolder(MainVH holder, int position) {

    }

    @Override
    public void onBindViewHolders(MainVH holder, int position) {
        // The position indexes directly into getData(), so it must lie within the current list.
        holder.setData(getData().get(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MainVH holder) {
        holder.refresh();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MainVH holder) {
        // Unbinding on detach pairs with refresh on attach: a holder that scrolls back into view
        // is refreshed after its binding was released.
        holder.getBinding().unbind();
    }
}

/*
 * RecyclerView adapter for the customer list, built on the shared RecyclerViewAdapter. It reports
 * one item type with no sections, headers or sticky headers. Each row is inflated from
 * row_cust_inf into a CustomersVH and bound to the item at its position in getData(). Rows refresh
 * when attached to the window and unbind when detached.
 */
package com.welletra.cedarvibe.pages.accounting.customers.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.HappiestProgressBinding;
import com.welletra.cedarvibe.databinding.RowCustInfBinding;
import com.welletra.cedarvibe.pages.accounting.customers.CustomersLD;
import com.welletra.cedarvibe.pages.accounting.customers.CustomersVH;
import com.welletra.cedarvibe.pages.deals.HappiestProgressLDVH;
import com.welletra.cedarvibe.pages.deals.MainVH;
import com.welletra.cedarvibe.utils.DrawableProvider;
import com.welletra.framework.AppContext;
import com.welletra.happiestrecyclerview.RecyclerViewAdapter;
import com.welletra.happiestrecyclerview.ViewHolder;

public class CustomersAdapter extends RecyclerViewAdapter<MainVH, CustomersLD> {
    /**
     * Built from the application context, so it keeps no reference to the activity.
     */
    public DrawableProvider mProvider;

    public CustomersAdapter(Activity activity) {
        super(activity);
        mProvider = new DrawableProvider(AppContext.getContext());
    }

    @Override
    public void bindHeaderViewHolder(MainVH mainVH, int i) {
    }

    @Override
    public int getItemType(int position) {
        // Every row reports type 0, which is why onCreateViewHolders ignores viewType.
        return 0;
    }

    @Override
    public int getHeaderLayout() {
        // A header layout of 0 goes with isSection() returning false.
        return 0;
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
    public boolean isStickyHeader() {
        return false;
    }

    @Override
    public String getSectionCondition(int i) {
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolders(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself.
        RowCustInfBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_cust_inf,
                parent,
                false);
        return new CustomersVH(binding);
    }


    public int getOrientation() {
        return RecyclerView.VERTICAL;
    }


    public int getSwipeLayoutResourceId(int i) {
        return 0;
    }


    /**
     * The footer is a progress row; HappiestProgressLDVH is a MainVH, so it fits the adapter's
     * holder type.
     */
    public MainVH getFooterHolder(ViewGroup parent) {
        HappiestProgressBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.happiest_progress,
                parent,
                false);
        return new HappiestProgressLDVH(binding);
    }

    @Override
    public void onBindViewHolders(MainVH holder, int position) {
        // The position indexes getData() directly, so it must be below the list size.
        holder.setData(getData().get(position));
    }

    /**
     * Re-binds fresh values each time a row comes back on screen, because detaching unbinds it.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull MainVH holder) {
        ((MainVH) holder).refresh();
    }

    /**
     * Unbinding releases the row's binding while it is off screen.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull MainVH holder) {
        ((MainVH) holder).getBinding().unbind();
    }


}

/*
 * Adapts a list of DealsLD rows to a vertical RecyclerView through the happiestrecyclerview base
 * adapter. Every position has one item type and one layout, row_deal_main, which is inflated
 * through data binding into a DealsVH. Binding a position hands its DealsLD to the holder,
 * attaching the holder to the window pushes its stored row again, and detaching it unbinds the
 * layout.
 */
package com.welletra.cedarvibe.pages.deals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.RowDealMainBinding;
import com.welletra.happiestrecyclerview.RecyclerViewAdapter;
import com.welletra.happiestrecyclerview.ViewHolder;

public class DealsAdapter extends RecyclerViewAdapter<MainVH, DealsLD> {

    public DealsAdapter(Activity activity, GridLayoutManager manager) {
        super(activity, manager);
    }

    @Override
    public int getOrientation() {
        return RecyclerView.VERTICAL;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    @Override
    public int getItemType(int position) {
        // Every row reports the same type, and onCreateViewHolders ignores viewType, so each
        // holder is a DealsVH.
        return 1;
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
    public boolean isStickyHeader() {
        return false;
    }

    @Override
    public boolean attachAlwaysLastHeader() {
        return false;
    }

    @Override
    public int getHeaderLayout() {
        return 0;
    }

    @Override
    public void bindHeaderViewHolder(MainVH holder, int position) {

    }

    @Override
    public ViewHolder onCreateViewHolders(ViewGroup parent, int viewType) {
        RowDealMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_deal_main, parent, false);
        return new DealsVH(binding);
    }

    @Override
    public MainVH getFooterHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindViewHolders(MainVH holder, int position) {
       // setData stores the row taken from the base adapter's data list and executes its bindings
       // at once.
       holder.setData(getData().get(position));
    }
    @Override
    public void onViewAttachedToWindow(@NonNull MainVH holder) {
        // A recycled holder that comes back on screen is rebound to the row it already holds;
        // refresh does nothing if no row was ever set.
        holder.refresh();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MainVH holder) {
        // Unbinding on detach stops the layout following the row while it is off screen, and the
        // attach callback binds it again.
        holder.getBinding().unbind();
    }
}

/*
 * Turns QuotationsLD entries into a vertical list without sections. Rows are inflated from
 * row_quot_inf and bound through QuotationsVH, and a footer holder is built from the
 * happiest_progress layout. Each holder gets its entry through setData, is refreshed on attach and
 * unbound on detach, the same cycle QItemsAdapter uses.
 */
package com.welletra.cedarvibe.pages.accounting.quotations.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.HappiestProgressBinding;
import com.welletra.cedarvibe.databinding.RowQuotInfBinding;
import com.welletra.cedarvibe.pages.accounting.quotations.QuotationsLD;
import com.welletra.cedarvibe.pages.accounting.quotations.QuotationsVH;
import com.welletra.cedarvibe.pages.deals.HappiestProgressLDVH;
import com.welletra.cedarvibe.pages.deals.MainVH;
import com.welletra.cedarvibe.utils.DrawableProvider;
import com.welletra.framework.AppContext;
import com.welletra.happiestrecyclerview.RecyclerViewAdapter;
import com.welletra.happiestrecyclerview.ViewHolder;

public class QuotationsAdapter extends RecyclerViewAdapter<MainVH, QuotationsLD> {

    /**
     * Created once for each adapter, from the application context rather than the activity passed
     * to the constructor.
     */
    public DrawableProvider mProvider = new DrawableProvider(AppContext.getContext());
    public QuotationsAdapter(Activity activity) {
        super(activity);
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
    public boolean attachAlwaysLastHeader() {
        return false;
    }

    @Override
    public int getItemType(int position) {
        // Every row is type 0, so onCreateViewHolders ignores viewType.
        return 0;
    }

    @Override
    public MainVH getFooterHolder(ViewGroup parent) {
        // The footer is a progress row wrapped in HappiestProgressLDVH, whereas QItemsAdapter
        // returns no footer.
        HappiestProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.happiest_progress, parent, false);
        return new HappiestProgressLDVH(binding);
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
        // Returns null, whereas QItemsAdapter returns an empty string; isSection is false here.
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolders(ViewGroup parent, int viewType) {
        RowQuotInfBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_quot_inf, parent, false);
        return new QuotationsVH(binding);
    }

    @Override
    public void bindHeaderViewHolder(MainVH holder, int position) {

    }

    @Override
    public void onBindViewHolders(MainVH holder, int position) {
        // The position indexes directly into getData(), so it must lie within the current list of
        // QuotationsLD entries.
        holder.setData(getData().get(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MainVH holder) {
        // The refresh on attach pairs with the unbind on detach below, so a recycled holder is
        // refreshed each time it returns to the screen.
        holder.refresh();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MainVH holder) {
        holder.getBinding().unbind();
    }
}

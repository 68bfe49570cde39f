/*
 * Wraps SubCategoriesAdapter in a vertical list. The first init builds the adapter and applies the
 * store flag, ad tags, scale type and listener. Later init calls only replace the data and
 * refresh, so setStoreListing must come before the first init to take effect. Progress changes are
 * posted to the view's queue and are ignored until an adapter exists.
 */
package com.welletra.cedarvibe.core.ui.recycleview.subcategories;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welletra.buyandsell.models.local.SubCategory;
import com.welletra.cedarvibe.core.ui.recycleview.BaseRecycleview;

import com.facebook.drawee.drawable.ScalingUtils;

import java.util.ArrayList;

public class SubCategoriesRecycleview extends BaseRecycleview {
    public SubCategoriesAdapter categoriesAdapter;
    public ItemClickListener itemClickListener;
    public boolean isStoreListing = false;

    public SubCategoriesRecycleview(@NonNull Context context) {
        super(context);
    }

    public SubCategoriesRecycleview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SubCategoriesRecycleview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addProgress() {
        setProgress(true);
    }

    public void removeProgress() {
        setProgress(false);
    }


    /**
     * Defaults to no ads and FIT_CENTER scaling.
     */
    public void init(ArrayList<SubCategory> categories) {
        init(categories, null, ScalingUtils.ScaleType.FIT_CENTER);
    }

    public void init(ArrayList<SubCategory> categories, String adTags) {
        init(categories, adTags, ScalingUtils.ScaleType.FIT_CENTER);
    }

    /**
     * adTags and scaleType are read only when the adapter is created and are ignored on every
     * later call.
     */
    public void init(ArrayList<SubCategory> categories, String adTags, ScalingUtils.ScaleType scaleType) {
        if (categoriesAdapter == null) {
            categoriesAdapter = new SubCategoriesAdapter();
            categoriesAdapter.setStore(isStoreListing);
            categoriesAdapter.setAdTags(adTags);
            setAdapter(categoriesAdapter);
            setLayoutManager(new LinearLayoutManager(getContext()));
            categoriesAdapter.setScaleType(scaleType);
            categoriesAdapter.setItemClickListener(itemClickListener);
        }
        categoriesAdapter.setSubCategories(categories);
        categoriesAdapter.notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        if (categoriesAdapter != null)
            categoriesAdapter.setItemClickListener(itemClickListener);
    }


    /**
     * Does nothing for null or before init. Otherwise the flag change and the full refresh are
     * posted, so they run later on the UI thread rather than inside the caller's current pass.
     */
    public void setProgress(Boolean progress) {
        if (progress != null && categoriesAdapter != null) {
            post(() -> {
                categoriesAdapter.setProgress(progress);
                categoriesAdapter.notifyDataSetChanged();
            });

        }
    }

    public interface ItemClickListener {
        void onItemClickListener(SubCategory category);
    }


    /**
     * Read only when init first creates the adapter.
     */
    public void setStoreListing(boolean storeListing) {
        isStoreListing = storeListing;
    }
}

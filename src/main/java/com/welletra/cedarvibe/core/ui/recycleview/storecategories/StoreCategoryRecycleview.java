/*
 * Shows Category items in a horizontally scrolling list whose adapter init creates once and then
 * reuses. The click listener lives in a field. It is handed to the adapter when the adapter is
 * created, or forwarded by setItemClickListener if the adapter already exists, so it can be set
 * before or after init.
 */
package com.welletra.cedarvibe.core.ui.recycleview.storecategories;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welletra.buyandsell.models.local.Category;
import com.welletra.cedarvibe.core.ui.recycleview.BaseRecycleview;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreCategoryRecycleview extends BaseRecycleview {
    @Nullable
    public StoreCategoryAdapter categoriesAdapter;
    @NotNull
    public ItemClickListener itemClickListener;

    @NotNull
    public final ItemClickListener getItemClickListener$app_release() {
        return this.itemClickListener;
    }

    /**
     * Only stores the field. Unlike setItemClickListener below, it does not push the listener into
     * an adapter that already exists.
     */
    public final void setItemClickListener$app_release(@NotNull ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Nullable
    public final StoreCategoryAdapter getCategoriesAdapter$app_release() {
        return this.categoriesAdapter;
    }

    public final void setCategoriesAdapter$app_release(@Nullable StoreCategoryAdapter categoriesAdapter) {
        this.categoriesAdapter = categoriesAdapter;
    }

    /**
     * The first call creates the adapter and attaches it with a horizontal (orientation 0),
     * non-reversed LinearLayoutManager. It also hands over the current listener. Later calls only
     * swap the data list and refresh every row.
     */
    public final void init(@NotNull ArrayList<Category> categories) {
        if (this.categoriesAdapter == null) {
            this.categoriesAdapter = new StoreCategoryAdapter();
            this.setAdapter(this.categoriesAdapter);
            this.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
            this.categoriesAdapter.setItemClickListener(this.itemClickListener);
        }

        this.categoriesAdapter.setSubCategories(categories);
        this.categoriesAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the listener for a later init and also pushes it into the adapter when one exists
     * already.
     */
    public final void setItemClickListener(@NotNull ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        StoreCategoryAdapter categoriesAdapter = this.categoriesAdapter;
        if (categoriesAdapter != null) {
            categoriesAdapter.setItemClickListener(itemClickListener);
        }

    }

    public StoreCategoryRecycleview(@NotNull Context context) {
        super(context);
    }

    public StoreCategoryRecycleview(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public StoreCategoryRecycleview(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public interface ItemClickListener {
        void onItemClickListener(@NotNull Category category);
    }
}

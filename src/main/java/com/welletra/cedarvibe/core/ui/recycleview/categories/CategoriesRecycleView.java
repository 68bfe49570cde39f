/*
 * A three-column grid of categories built on CategoriesAdapter. init creates and attaches the
 * adapter with the given list. A click listener can be set before or after init: one set before is
 * stored and passed on when init runs, and one set after goes straight to the adapter.
 */
package com.welletra.cedarvibe.core.ui.recycleview.categories;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.buyandsell.models.local.Category;

import java.util.ArrayList;

public class CategoriesRecycleView extends RecyclerView {
    public CategoriesAdapter categoriesAdapter;
    public ItemClickListener itemClickListener;

    public CategoriesRecycleView(@NonNull Context context) {
        super(context);
    }

    /**
     * Must be called before any rows appear, because the adapter exists only from here. It hands
     * over the stored listener, which is null if none was set yet.
     */
    public void init(ArrayList<Category> categories){
        categoriesAdapter = new CategoriesAdapter();
        categoriesAdapter.setCategories(categories);
        this.setAdapter(categoriesAdapter);
        this.setLayoutManager(new GridLayoutManager(getContext() ,3));
        categoriesAdapter.setItemClickListener(itemClickListener);
    }

    /**
     * Stores the listener for a later init, and forwards it at once when the adapter already
     * exists.
     */
    public void setItemClickListener(ItemClickListener listener){
        this.itemClickListener = listener;
        if (categoriesAdapter != null){
            categoriesAdapter.setItemClickListener(listener);
        }
    }

    public interface ItemClickListener {
        void onItemClickListener(Category category);
    }


    public CategoriesRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoriesRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

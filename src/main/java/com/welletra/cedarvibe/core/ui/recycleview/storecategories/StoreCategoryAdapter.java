/*
 * Binds categories to row_category_store rows, each showing a title and an image, with a row click
 * passing the category to the stored listener. The holder resets the title to 14 sp on every bind.
 * It also offers correctWidth, which shrinks a TextView's text until it fits a given pixel width.
 * The list and listener live in fields that several setters replace, and only setItemClickListener
 * triggers a rebind.
 */
package com.welletra.cedarvibe.core.ui.recycleview.storecategories;

import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welletra.buyandsell.models.local.Category;
import com.welletra.cedarvibe.R;
import com.facebook.drawee.view.SimpleDraweeView;

import push.util.view.layout.Inflater;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class StoreCategoryAdapter extends RecyclerView
        .Adapter<StoreCategoryAdapter.CategoriesViewHolder> {
    
    /**
     * Replaced by reference in both setCategories$app_release and setSubCategories, with no notify
     * in either.
     */
    @NotNull
    public ArrayList <Category> categories = new ArrayList<>();
    /**
     * bind captures this value, so rows only see a new one after the rebind that
     * setItemClickListener triggers.
     */
    @NotNull 
    public StoreCategoryRecycleview.ItemClickListener itemClickListener;

    
    @NotNull
    public final ArrayList<Category> getCategories$app_release() {
        return this.categories;
    }

    public final void setCategories$app_release(@NotNull ArrayList<Category> categories) {
        this.categories = categories;
    }

    @NotNull
    public final StoreCategoryRecycleview.ItemClickListener getItemClickListener$app_release() {
        return this.itemClickListener;
    }

    public final void setItemClickListener$app_release(@NotNull StoreCategoryRecycleview.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    /**
     * Swaps the list exactly as setCategories$app_release does, so the caller must notify or
     * rebind for the new rows to show.
     */
    public final void setSubCategories(@NotNull ArrayList<Category> categories) {
        this.categories = categories;
    }

    /**
     * notifyDataSetChanged rebinds the visible holders so their click handlers capture the new
     * listener.
     */
    public final void setItemClickListener(@NotNull StoreCategoryRecycleview.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        notifyDataSetChanged();
    }

    @Override 
    public void onBindViewHolder(@NotNull CategoriesViewHolder
            categoriesViewHolder, int position) {
        Category subCategory = this.categories.get(position);
        
        categoriesViewHolder.bind(subCategory, this.itemClickListener);
    }

    @Override 
    @NotNull
    public StoreCategoryAdapter.CategoriesViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = Inflater.inflate(parent, R.layout.row_category_store,
                parent, false);
        return new CategoriesViewHolder(view);
    }

    public static final class CategoriesViewHolder extends RecyclerView
            .ViewHolder {
        
        /**
         * Unit 2 is scaled pixels, so each bind resets the title to 14 sp before setting the text.
         * A recycled row therefore does not keep a size shrunk for a previous title.
         */
        public final void bind(@NotNull Category subCategory, @NotNull StoreCategoryRecycleview.ItemClickListener itemClickListener) {
            View itemView = this.itemView;
            ((AutoResizeTextView)itemView.findViewById(R.id.category_title)).setTextSize(2, 14.0F);
            ((AutoResizeTextView)itemView.findViewById(R.id.category_title))
                    .setText(subCategory.getTitle());
            ((SimpleDraweeView)itemView.findViewById(R.id.category_img))
                    .setImageURI(subCategory.getImageUrl());
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    itemClickListener.onItemClickListener(subCategory);
                }
            });
        }

        /**
         * Measures the text with a separate Paint, so the TextView is changed only once, at the
         * end. The size drops by 1 px per step until the measured width fits. For example, text at
         * 42 px measuring 230 px wide against a 200 px limit shrinks step by step until its width
         * is 200 or less.
         */
        public final void correctWidth(@NotNull TextView textView, int maxWidth) {
            Paint paint = new Paint();
            Rect bounds = new Rect();
            paint.setTypeface(textView.getTypeface());
            float textSize = textView.getTextSize();
            paint.setTextSize(textSize);
            String text = textView.getText().toString();
            paint.getTextBounds(text, 0, text.length(), bounds);

            // shrink the text until it fits the given width
            while(bounds.width() > maxWidth) {
                --textSize;
                paint.setTextSize(textSize);
                paint.getTextBounds(text, 0, text.length(), bounds);
            }

            // Unit 0 is raw pixels, matching the pixel value that getTextSize returned and the
            // loop reduced.
            textView.setTextSize(0, textSize);
        }

        public CategoriesViewHolder(@NotNull View itemView) {
            super(itemView);
        }
    }
}

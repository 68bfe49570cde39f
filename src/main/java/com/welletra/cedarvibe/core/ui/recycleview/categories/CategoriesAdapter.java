/*
 * Binds a list of Category objects to row_categories rows, each showing a title, an image and an
 * optional badge. Each image comes from the category's URL, or from a drawable resource when
 * drawableId is set. A row click hands its Category to the listener given at bind time.
 * CategoriesRecycleView creates the adapter and supplies both the list and the listener.
 */
package com.welletra.cedarvibe.core.ui.recycleview.categories;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.buyandsell.models.local.Category;
import com.welletra.cedarvibe.R;
import com.facebook.drawee.view.SimpleDraweeView;

import push.util.view.layout.Inflater;

import java.util.ArrayList;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder> {

    /**
     * Holds whatever list setCategories was given, not a copy, so outside changes to that list
     * show up after a notify.
     */
    public ArrayList<Category> categories = new ArrayList<>();
    public CategoriesRecycleView.ItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Does not notify, so a list swapped after the adapter is attached only appears at the next
     * rebind or notify.
     */
    public void setCategories(ArrayList<Category> categories){
        this.categories = categories;
    }

    /**
     * The full notify rebinds the visible rows.
     */
    public void setItemClickListener(CategoriesRecycleView.ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoriesViewHolder holder, int position) {
        holder.bind(categories.get(position),itemClickListener);
    }

    @NonNull
    @Override
    public CategoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = Inflater.inflate(parent,R.layout.row_categories,parent,false);
        return new CategoriesViewHolder(view);
    }

    public static class CategoriesViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView;
        public SimpleDraweeView  simpleDraweeView;
        public AppCompatTextView badge;

        public CategoriesViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.category_text);
            this.simpleDraweeView = itemView.findViewById(R.id.categoy_media);
            this.badge = itemView.findViewById(R.id.category_badge);
        }

        /**
         * Every field is set in both branches, because recycled holders keep the values from their
         * previous row.
         */
        public void bind(Category category, CategoriesRecycleView.ItemClickListener itemClickListener){
            titleView.setText(category.getTitle());
            // No drawable resource, so the remote image URL is used.
            if (category.drawableId == null){
                simpleDraweeView.setImageURI(category.getImageUrl());
            }else {
                // Fresco loads local drawables through the "res" scheme, with the resource id as
                // the path.
                Uri uri = new Uri.Builder()
                        .scheme("res")
                        .path(String.valueOf(category.drawableId))
                        .build();
                simpleDraweeView.setImageURI(uri);
            }
            // A badge of 0 is still shown as "0", and only negative values hide it.
            if (category.getBadge() >=0){
                badge.setVisibility(View.VISIBLE);
                badge.setText(""+category.getBadge());
            }else {
                badge.setVisibility(View.GONE);
            }

            // The listener passed at bind time is captured. setItemClickListener rebinds the rows,
            // so a listener set later reaches them too.
            itemView.setOnClickListener((view)->{
                itemClickListener.onItemClickListener(category);
            });
        }
    }
}

/*
 * A row view holder that keeps its RowItemInfBinding in a public field and shows ItemsLD data
 * through MainVH.
 */
package com.welletra.cedarvibe.pages.accounting.items;

import com.welletra.cedarvibe.databinding.RowItemInfBinding;
import com.welletra.cedarvibe.pages.deals.MainVH;

public class ItemsVH extends MainVH<RowItemInfBinding, ItemsLD> {

    public RowItemInfBinding rowItemInfBinding;

    public ItemsVH(RowItemInfBinding itemView) {
        super(itemView);
        rowItemInfBinding = itemView;
    }

    @Override
    public void onDataReady() {

    }
}

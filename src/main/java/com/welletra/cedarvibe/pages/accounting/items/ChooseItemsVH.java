/*
 * Recycler view holder for a choose-item row; it keeps its RowChooseItemInfBinding in a field and
 * adds nothing when data is ready.
 */
package com.welletra.cedarvibe.pages.accounting.items;

import com.welletra.cedarvibe.databinding.RowChooseItemInfBinding;
import com.welletra.cedarvibe.pages.deals.MainVH;

public class ChooseItemsVH extends MainVH<RowChooseItemInfBinding, ChooseItemsLD> {

    public RowChooseItemInfBinding rowChooseItemInfBinding;

    public ChooseItemsVH(RowChooseItemInfBinding binding){
        super(binding);
        this.rowChooseItemInfBinding = binding;

    }

    @Override
    public void onDataReady() {

    }
}

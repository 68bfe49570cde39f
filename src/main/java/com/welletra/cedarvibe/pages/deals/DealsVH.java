/*
 * Row holder for row_deal_main, binding a DealsLD through MainVH's shared setData and refresh
 * logic.
 */
package com.welletra.cedarvibe.pages.deals;

import com.welletra.cedarvibe.databinding.RowDealMainBinding;

public class DealsVH extends MainVH<RowDealMainBinding, DealsLD> {
    public DealsVH(RowDealMainBinding row) {
        super(row);
    }
}

/*
 * Row view holder that ties the buy/sell item layout binding to a DealsLD model; all binding and
 * refresh behaviour comes from MainVH.
 */
package com.welletra.cedarvibe.pages.deals.subDeals.fragments;

import com.welletra.cedarvibe.databinding.RowBuysellItemLdBinding;
import com.welletra.cedarvibe.pages.deals.DealsLD;
import com.welletra.cedarvibe.pages.deals.MainVH;

public class RowBuySellItemLDVH extends MainVH<RowBuysellItemLdBinding, DealsLD> {

    public RowBuySellItemLDVH(RowBuysellItemLdBinding rowBuysellItemLdBinding) {
        super(rowBuysellItemLdBinding);
    }
}

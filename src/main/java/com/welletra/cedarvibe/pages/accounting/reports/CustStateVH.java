/*
 * Wraps an inflated row binding for the statement list and keeps it in a public field. onDataReady
 * is empty, so the holder adds no per-row work of its own.
 */
package com.welletra.cedarvibe.pages.accounting.reports;

import com.welletra.cedarvibe.databinding.RowCustStatInfBinding;
import com.welletra.cedarvibe.pages.deals.MainVH;

public class CustStateVH extends MainVH<RowCustStatInfBinding, CustStateRowLD> {

    public RowCustStatInfBinding rowCustStatInfBinding;

    public CustStateVH(RowCustStatInfBinding itemView) {
        super(itemView);
        rowCustStatInfBinding = itemView;
    }

    @Override
    public void onDataReady() {

    }
}

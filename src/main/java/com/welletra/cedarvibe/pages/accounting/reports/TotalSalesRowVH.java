/*
 * Holds the data binding for one total-sales row and keeps it in a public field for direct access;
 * onDataReady adds no work of its own when a TotalSaleRowLD arrives.
 */
package com.welletra.cedarvibe.pages.accounting.reports;

import com.welletra.cedarvibe.databinding.RowTotalSalesInfBinding;
import com.welletra.cedarvibe.pages.deals.MainVH;

public class TotalSalesRowVH extends MainVH<RowTotalSalesInfBinding, TotalSaleRowLD> {

    public RowTotalSalesInfBinding rowTotalSalesInfBinding;

    public TotalSalesRowVH(RowTotalSalesInfBinding rowTotalSalesInfBinding) {
        super(rowTotalSalesInfBinding);

        this.rowTotalSalesInfBinding = rowTotalSalesInfBinding;

    }

    @Override
    public void onDataReady() {



    }
}

/*
 * View holder for a customer row; it keeps the typed RowCustInfBinding for direct access, and
 * onDataReady adds nothing.
 */
package com.welletra.cedarvibe.pages.accounting.customers;

import com.welletra.cedarvibe.databinding.RowCustInfBinding;
import com.welletra.cedarvibe.pages.deals.MainVH;

public class CustomersVH extends MainVH<RowCustInfBinding, CustomersLD> {

    public RowCustInfBinding rowCustInfBinding;

    public CustomersVH(RowCustInfBinding dataBinding) {
        super(dataBinding);
        this.rowCustInfBinding = dataBinding;
    }

    @Override
    public void onDataReady() {

    }
}

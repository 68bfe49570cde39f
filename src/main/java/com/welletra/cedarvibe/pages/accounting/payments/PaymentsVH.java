/*
 * Holds the binding for one payment row, which is filled with a PaymentsRowLD through the shared
 * MainVH base. It adds only a typed reference to that binding.
 */
package com.welletra.cedarvibe.pages.accounting.payments;

import com.welletra.cedarvibe.databinding.RowPaymentsInfBinding;
import com.welletra.cedarvibe.pages.deals.MainVH;

public class PaymentsVH extends MainVH<RowPaymentsInfBinding, PaymentsRowLD> {

    public RowPaymentsInfBinding rowPaymentsInfBinding;

    public PaymentsVH(RowPaymentsInfBinding rowDealsInfBinding) {
        super(rowDealsInfBinding);
        rowPaymentsInfBinding = rowDealsInfBinding;
    }

    @Override
    public void onDataReady() {
        super.onDataReady();


    }
}

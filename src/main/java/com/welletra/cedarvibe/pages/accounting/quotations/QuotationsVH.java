/*
 * Binds one quotation row to its QuotationsLD and adds a long-press on the card that vibrates and
 * forwards the row's quotation.
 */
package com.welletra.cedarvibe.pages.accounting.quotations;

import com.welletra.cedarvibe.databinding.RowQuotInfBinding;
import com.welletra.cedarvibe.pages.deals.MainVH;
import com.welletra.framework.AppContext;
import com.welletra.framework.util.Utils;

public class QuotationsVH extends MainVH<RowQuotInfBinding, QuotationsLD> {

    public RowQuotInfBinding rowQuotInfBinding;

    public QuotationsVH(RowQuotInfBinding dataBinding) {
        super(dataBinding);
        rowQuotInfBinding = dataBinding;
    }

    @Override
    public void onDataReady() {
        // Returning true consumes the long press, so no plain click follows it. objectRow is the
        // row's QuotationsLD, and its quotationObj supplies the quotation.
        rowQuotInfBinding.quotItemCard.setOnLongClickListener(view -> {
            Utils.vibrate(AppContext.getContext());
            objectRow.onChooseQuotationLongClicked(objectRow.quotationObj.getValue());
            return true;
        });
    }
}

/*
 * Binds one expense row and adds a long-press handler on its main item: the device vibrates and
 * the row's expense goes to onExpenseLongClicked, which the view model turns into a delete
 * confirmation. Returning true consumes the long press, so it does not also count as a click.
 */
package com.welletra.cedarvibe.pages.accounting.expenses;

import com.welletra.cedarvibe.databinding.RowExpensesInfBinding;
import com.welletra.cedarvibe.pages.deals.MainVH;
import com.welletra.framework.AppContext;
import com.welletra.framework.util.Utils;

public class ExpensesVH extends MainVH<RowExpensesInfBinding, ExpensesRowLD> {

    public RowExpensesInfBinding rowExpensesInfBinding;

    public ExpensesVH(RowExpensesInfBinding binding) {
        super(binding);
        this.rowExpensesInfBinding = binding;
    }

    @Override
    public void onDataReady() {

        rowExpensesInfBinding.mainItem.setOnLongClickListener(view -> {
            Utils.vibrate(AppContext.getContext());
            objectRow.onExpenseLongClicked(objectRow.expenseObj.getValue());
            return true;
        });
    }
}

/*
 * Row holder for one quotation item; it keeps the generated binding in a public field and does
 * nothing extra when its data is ready.
 */
package com.welletra.cedarvibe.pages.accounting.quotations;

import com.welletra.cedarvibe.databinding.QItemInfBinding;
import com.welletra.cedarvibe.pages.deals.MainVH;

public class QItemsVH extends MainVH<QItemInfBinding, QItemsLD> {

    public QItemInfBinding qItemInfBinding;
    public QItemsVH(QItemInfBinding qItemInfBinding) {
        super(qItemInfBinding);

        this.qItemInfBinding = qItemInfBinding;
    }

    @Override
    public void onDataReady() {

    }
}

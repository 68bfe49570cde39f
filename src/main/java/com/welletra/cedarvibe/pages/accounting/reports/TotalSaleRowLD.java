/*
 * Turns one SaleReportsObj into display strings for a total sales row: the customer name, the cost
 * and amount formatted with "#,###.##", and the currency code. The constructor sets each value
 * once.
 */
package com.welletra.cedarvibe.pages.accounting.reports;

import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.reports.SaleReportsObj;
import com.welletra.framework.util.Utils;

public class TotalSaleRowLD {

    public MutableLiveData<String> totalSalesNameTxt = new MutableLiveData<>("");
    public MutableLiveData<String> totalSalesCostNumberTxt = new MutableLiveData<>("");
    public MutableLiveData<String> totalSalesIncomeNumberTxt = new MutableLiveData<>("");
    public MutableLiveData<String> totalSalesCurrTxt = new MutableLiveData<>("");

    public TotalSaleRowLD(SaleReportsObj totalSales){
        initData(totalSales);
    }

    private void initData(SaleReportsObj totalSales) {
        // getCustomerInfo must return non-null here, since its name is read without a check.
        totalSalesNameTxt.setValue(totalSales.getCustomerInfo().getName());
        totalSalesCostNumberTxt.setValue(Utils.Format2Decimals(""+totalSales.getCost(),"#,###.##"));
        totalSalesIncomeNumberTxt.setValue(Utils.Format2Decimals(""+totalSales.getAmount(),"#,###.##"));
        totalSalesCurrTxt.setValue(totalSales.getCurrencyCode());
    }
}

/*
 * Gson-mapped response that wraps a list of ExpenseType records together with a server-supplied
 * TotalCount.
 */
package com.welletra.accounting.models.expenses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ExpenseTypeObj implements Serializable{

    /**
     * The list defaults to null and remains null if the response has no ExpenseTypes key.
     */
    @SerializedName("ExpenseTypes")
    @Expose
    public ArrayList<ExpenseType> expenseTypes = null;
    /**
     * This is a boxed Integer, null when absent. Nothing here ties it to expenseTypes.size(), so
     * it can differ from the list length.
     */
    @SerializedName("TotalCount")
    @Expose
    public Integer totalCount;

    public ArrayList<ExpenseType> getExpenseTypes() {
        return expenseTypes;
    }

    public void setExpenseTypes(ArrayList<ExpenseType> expenseTypes) {
        this.expenseTypes = expenseTypes;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

}

/*
 * Gson-mapped response that wraps a list of Expense records together with a server-supplied
 * TotalCount.
 */
package com.welletra.accounting.models.expenses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ExpensesRsp implements Serializable{

    /**
     * The list defaults to null and stays null when the JSON omits the Expenses key.
     */
    @SerializedName("Expenses")
    @Expose
    public ArrayList<Expense> expenses = null;
    /**
     * This is a boxed Integer that is null when absent. It is kept separately from the list, so it
     * can differ from expenses.size().
     */
    @SerializedName("TotalCount")
    @Expose
    public Integer totalCount;

    public ArrayList<Expense> getExpenses() {
        return expenses;
    }

    public void setExpenses(ArrayList<Expense> expenses) {
        this.expenses = expenses;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

}

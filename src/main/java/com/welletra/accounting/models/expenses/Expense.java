/*
 * Gson-mapped expense record with a Double amount, a currency code, a guid, and nested Customer,
 * ExpenseType and Invoice objects. It implements Serializable, so Java serialization of an Expense
 * succeeds only if the Customer and Invoice it holds are Serializable too. ExpenseType already is.
 */
package com.welletra.accounting.models.expenses;

import com.welletra.accounting.models.customer.Customer;
import com.welletra.accounting.models.invoices.Invoice;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Expense implements Serializable{

    /**
     * This is a boxed Double, left null when the JSON has no Amount key, so unboxing it without a
     * check throws NullPointerException.
     */
    @SerializedName("Amount")
    @Expose
    public Double amount;
    @SerializedName("CurrencyCode")
    @Expose
    public String currencyCode;
    /**
     * Nested objects are mapped from JSON objects of the same key and stay null when the response
     * leaves them out.
     */
    @SerializedName("Customer")
    @Expose
    public Customer customer;
    @SerializedName("ExpenseType")
    @Expose
    public ExpenseType expenseType;
    /**
     * The guid is a plain string with no format check here.
     */
    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("Invoice")
    @Expose
    public Invoice invoice;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public ExpenseType getExpenseType() {
        return expenseType;
    }

    public void setExpenseType(ExpenseType expenseType) {
        this.expenseType = expenseType;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

}

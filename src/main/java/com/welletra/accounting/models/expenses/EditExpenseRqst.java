/*
 * Gson-mapped request that names an expense, its expense type, customer, invoice and user by guid,
 * and carries an amount and currency code.
 */
package com.welletra.accounting.models.expenses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditExpenseRqst {

/**
 * Amount is a String here while Expense holds it as a Double, so callers must convert the number
 * to text before setting it.
 */
@SerializedName("Amount")
@Expose
public String amount;
@SerializedName("CurrencyCode")
@Expose
public String currencyCode;
/**
 * The customer and invoice guids are independent plain strings, and nothing here checks that
 * either refers to an existing record.
 */
@SerializedName("CustomerGuid")
@Expose
public String customerGuid;
@SerializedName("ExpenseGuid")
@Expose
public String expenseGuid;
@SerializedName("ExpenseTypeGuid")
@Expose
public String expenseTypeGuid;
@SerializedName("InvoiceGuid")
@Expose
public String invoiceGuid;
@SerializedName("UserGuid")
@Expose
public String userGuid;

/**
 * Every field defaults to null, and with Gson's default settings any field left unset is omitted
 * from the JSON body. The accessors only read and write the public fields, so direct access and
 * getters see the same value.
 */
public String getAmount() {
return amount;
}

public void setAmount(String amount) {
this.amount = amount;
}

public String getCurrencyCode() {
return currencyCode;
}

public void setCurrencyCode(String currencyCode) {
this.currencyCode = currencyCode;
}

public String getCustomerGuid() {
return customerGuid;
}

public void setCustomerGuid(String customerGuid) {
this.customerGuid = customerGuid;
}

public String getExpenseGuid() {
return expenseGuid;
}

public void setExpenseGuid(String expenseGuid) {
this.expenseGuid = expenseGuid;
}

public String getExpenseTypeGuid() {
return expenseTypeGuid;
}

public void setExpenseTypeGuid(String expenseTypeGuid) {
this.expenseTypeGuid = expenseTypeGuid;
}

public String getInvoiceGuid() {
return invoiceGuid;
}

public void setInvoiceGuid(String invoiceGuid) {
this.invoiceGuid = invoiceGuid;
}

public String getUserGuid() {
return userGuid;
}

public void setUserGuid(String userGuid) {
this.userGuid = userGuid;
}

}

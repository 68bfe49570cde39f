/*
 * Holds one sales report row, mapped from JSON by Gson: amount, cost and due amount in a currency,
 * with a nested CustomerInfo object.
 */
package com.welletra.accounting.models.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaleReportsObj implements Serializable {

	/**
	 * Amounts are binary Doubles, so summing rows can drift: 0.1 + 0.2 gives 0.30000000000000004.
	 * A missing key leaves the field null, which throws NullPointerException if the value is
	 * unboxed in arithmetic.
	 */
	@SerializedName("Amount")
	@Expose
	public Double amount;
	@SerializedName("Cost")
	@Expose
	public Double cost;
	@SerializedName("CurrencyCode")
	@Expose
	public String currencyCode;
	@SerializedName("CustomerInfo")
	@Expose
	public CustomerInfo customerInfo;
	@SerializedName("DueAmount")
	@Expose
	public Double dueAmount;

	public Double getAmount() {
		return amount;
	}

	public Double getCost() {
		return cost;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public CustomerInfo getCustomerInfo() {
		return customerInfo;
	}

	public Double getDueAmount() {
		return dueAmount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setCost(Double cost) {
		this.cost = cost;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCustomerInfo(CustomerInfo customerInfo) {
		this.customerInfo = customerInfo;
	}

	public void setDueAmount(Double dueAmount) {
		this.dueAmount = dueAmount;
	}

}

/*
 * Carries the filters of a customer statement request as strings mapped by Gson to JSON keys:
 * currency, customer, date range and user.
 */
package com.welletra.accounting.models.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetCustStatementRqst implements Serializable {

	@SerializedName("CurrencyCode")
	@Expose
	public String currencyCode;
	/**
	 * Both customer and customerGuid are sent when set. This class checks neither that they refer
	 * to the same customer nor that either one is present.
	 */
	@SerializedName("Customer")
	@Expose
	public String customer;
	@SerializedName("CustomerGuid")
	@Expose
	public String customerGuid;
	/**
	 * Dates are free strings that are not parsed here, so their format, and DateFrom coming before
	 * DateTo, depend on the caller.
	 */
	@SerializedName("DateFrom")
	@Expose
	public String dateFrom;
	@SerializedName("DateTo")
	@Expose
	public String dateTo;
	@SerializedName("UserGuid")
	@Expose
	public String userGuid;

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCustomer() {
		return customer;
	}

	public String getCustomerGuid() {
		return customerGuid;
	}

	public String getDateFrom() {
		return dateFrom;
	}

	public String getDateTo() {
		return dateTo;
	}

	public String getUserGuid() {
		return userGuid;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public void setCustomerGuid(String customerGuid) {
		this.customerGuid = customerGuid;
	}

	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}

	public void setUserGuid(String userGuid) {
		this.userGuid = userGuid;
	}

}

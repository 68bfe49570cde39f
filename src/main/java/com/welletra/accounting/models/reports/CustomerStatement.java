/*
 * Holds one customer statement entry as received in JSON: title, body, notes and footer texts,
 * amounts, currency and exchange rate, dates, a logo string, the customer and status objects and
 * one items object. Gson maps each field by its @SerializedName key, and the accessors pass values
 * through unchanged. Because the class is Serializable, Java serialization works only if the
 * runtime QItems, QCustomer and QStatus objects are serializable as well.
 */
package com.welletra.accounting.models.reports;

import com.welletra.accounting.models.invoices.QCustomer;
import com.welletra.accounting.models.invoices.QStatus;
import com.welletra.accounting.models.items.QItems;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerStatement implements Serializable {

	@SerializedName("Body")
	@Expose
	public String body;
	@SerializedName("CurrencyCode")
	@Expose
	public String currencyCode;
	@SerializedName("Description")
	@Expose
	public String description;
	/**
	 * The three amounts are independent Doubles. Nothing here derives dueAmount from totalAmount
	 * or totalCost, so any relation between them is whatever the sender supplied.
	 */
	@SerializedName("DueAmount")
	@Expose
	public Double dueAmount;
	@SerializedName("ExchangeRate")
	@Expose
	public Double exchangeRate;
	@SerializedName("Footer")
	@Expose
	public String footer;
	@SerializedName("Guid")
	@Expose
	public String guid;
	/**
	 * invoiceDate is a Long while paymentDueDate is an Integer. A JSON PaymentDueDate outside the
	 * int range or with a fraction, such as 3.5, makes Gson fail with a JsonSyntaxException
	 * instead of storing it.
	 */
	@SerializedName("InvoiceDate")
	@Expose
	public Long invoiceDate;
	/**
	 * A single QItems object, not a list, so a JSON array under the Items key makes Gson fail with
	 * an expected-object error.
	 */
	@SerializedName("Items")
	@Expose
	public QItems  items;
	@SerializedName("Logo")
	@Expose
	public String logo;
	@SerializedName("Notes")
	@Expose
	public String notes;
	/**
	 * Number is an Integer here, unlike the String number of Quotation, so a non-integer value in
	 * the JSON fails parsing.
	 */
	@SerializedName("Number")
	@Expose
	public Integer number;
	@SerializedName("PaymentDueDate")
	@Expose
	public Integer paymentDueDate;
	@SerializedName("QCustomer")
	@Expose
	public QCustomer qCustomer;
	@SerializedName("QStatus")
	@Expose
	public QStatus qStatus;
	@SerializedName("Title")
	@Expose
	public String title;
	@SerializedName("TotalAmount")
	@Expose
	public Double totalAmount;
	@SerializedName("TotalCost")
	@Expose
	public Double totalCost;

	public String getBody() {
		return body;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getDescription() {
		return description;
	}

	public Double getDueAmount() {
		return dueAmount;
	}

	public Double getExchangeRate() {
		return exchangeRate;
	}

	public String getFooter() {
		return footer;
	}

	public String getGuid() {
		return guid;
	}

	public Long getInvoiceDate() {
		return invoiceDate;
	}

	public QItems getItems() {
		return items;
	}

	public String getLogo() {
		return logo;
	}

	public String getNotes() {
		return notes;
	}

	public Integer getNumber() {
		return number;
	}

	public Integer getPaymentDueDate() {
		return paymentDueDate;
	}

	public QCustomer getQCustomer() {
		return qCustomer;
	}

	public QStatus getQStatus() {
		return qStatus;
	}

	public String getTitle() {
		return title;
	}

	public Double getTotalAmount() {
		return totalAmount;
	}

	public Double getTotalCost() {
		return totalCost;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDueAmount(Double dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setExchangeRate(Double exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setInvoiceDate(Long invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public void setItems(QItems items) {
		this.items = items;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	public void setPaymentDueDate(Integer paymentDueDate) {
		this.paymentDueDate = paymentDueDate;
	}

	public void setQCustomer(QCustomer qCustomer) {
		this.qCustomer = qCustomer;
	}

	public void setQStatus(QStatus qStatus) {
		this.qStatus = qStatus;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTotalAmount(Double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTotalCost(Double totalCost) {
		this.totalCost = totalCost;
	}

}

/*
 * Represents an invoice nested inside a payment Receipt, with its text parts, amounts, dates,
 * status, customer and line data. Gson fills it from JSON by the keys in @SerializedName. It
 * implements Serializable, so a Receipt holding it can go through Java serialization as long as
 * the nested QItems, QCustomer and QStatus objects are serializable too. All number and date
 * fields are boxed types, so each is null when its key is missing.
 */
package com.welletra.accounting.models.payment;

import com.welletra.accounting.models.invoices.QCustomer;
import com.welletra.accounting.models.invoices.QStatus;
import com.welletra.accounting.models.items.QItems;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RInvoice implements Serializable{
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
     * Due amount, total amount and total cost arrive as separate values. Nothing here derives one
     * from another, so changing totalAmount does not alter dueAmount.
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
     * Dates are Long values copied straight from the JSON number, with no conversion or time zone
     * applied here.
     */
    @SerializedName("InvoiceDate")
    @Expose
    public Long invoiceDate;
    /**
     * "Items" maps to a single QItems object, not a list, so Gson expects a JSON object under this
     * key. A JSON array here makes parsing fail with a JsonSyntaxException.
     */
    @SerializedName("Items")
    @Expose
    public QItems items;
    @SerializedName("Logo")
    @Expose
    public String logo;
    @SerializedName("Notes")
    @Expose
    public String notes;
    /**
     * An Integer, so a "Number" outside the int range makes parsing fail instead of wrapping
     * around.
     */
    @SerializedName("Number")
    @Expose
    public Integer number;
    @SerializedName("PaymentDueDate")
    @Expose
    public Long paymentDueDate;
    /**
     * The JSON key keeps its "Q" prefix. Gson reads and writes the field directly and ignores
     * getQCustomer, so renaming the getter has no effect on parsing.
     */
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
    /**
     * Doubles, so any sums over these amounts carry binary floating-point rounding. For example,
     * adding 0.1 and 0.2 gives 0.30000000000000004.
     */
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

    public Long getPaymentDueDate() {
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

    public void setPaymentDueDate(Long paymentDueDate) {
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

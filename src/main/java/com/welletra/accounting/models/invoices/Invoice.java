/*
 * Maps one invoice entry of a list result from JSON, using @SerializedName for each key and
 * @Expose so the fields survive an expose-only Gson. Several values that InvoiceDetailsRsp types
 * as numbers or a list are Strings or narrower types here, so the two classes cannot be filled
 * from each other's JSON without care. Being Serializable, it can travel through Java
 * serialization only when the objects stored in qCustomer and qStatus are serializable as well.
 * Accessors read and write the fields directly.
 */
package com.welletra.accounting.models.invoices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Invoice implements Serializable{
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
     * A String here: Gson reads a JSON number into it as its literal text, so 12.5 arrives as
     * "12.5".
     */
    @SerializedName("DueAmount")
    @Expose
    public String dueAmount;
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
     * Gson reads a whole JSON number into this Long; a number with a fraction, such as 1.5, makes
     * parsing fail.
     */
    @SerializedName("InvoiceDate")
    @Expose
    public Long invoiceDate;
    /**
     * Typed as a String, so the Items key must hold a JSON string or number here; a JSON array
     * under that key makes Gson throw, unlike InvoiceDetailsRsp, which reads it as a list.
     */
    @SerializedName("Items")
    @Expose
    public String items;
    @SerializedName("Logo")
    @Expose
    public String logo;
    @SerializedName("Notes")
    @Expose
    public String notes;
    @SerializedName("Number")
    @Expose
    public String number;
    /**
     * An Integer here but a Long in InvoiceDetailsRsp, so a value beyond int range, such as
     * 1700000000000, fails parsing in this class.
     */
    @SerializedName("PaymentDueDate")
    @Expose
    public Integer paymentDueDate;
    /**
     * Only reachable through Java serialization if the stored object is itself Serializable.
     */
    @SerializedName("QCustomer")
    @Expose
    public QCustomer qCustomer;
    @SerializedName("QStatus")
    @Expose
    public QStatus qStatus;
    @SerializedName("Subheading")
    @Expose
    public String subheading;
    @SerializedName("Title")
    @Expose
    public String title;
    @SerializedName("TotalAmount")
    @Expose
    public String totalAmount;
    /**
     * Also a String, so the text received is stored unparsed, as with totalAmount.
     */
    @SerializedName("TotalCost")
    @Expose
    public String  totalCost;


    public String getBody() {
        return body;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDescription() {
        return description;
    }

    public String getDueAmount() {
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

    public String getItems() {
        return items;
    }

    public String getLogo() {
        return logo;
    }

    public String getNotes() {
        return notes;
    }

    public String getNumber() {
        return number;
    }

    public Integer getPaymentDueDate() {
        return paymentDueDate;
    }

    /**
     * Named with an uppercase Q, while InvoiceDetailsRsp spells the same accessor getqCustomer.
     */
    public QCustomer getQCustomer() {
        return qCustomer;
    }

    public QStatus getQStatus() {
        return qStatus;
    }

    public String getSubheading() {
        return subheading;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalCost() {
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

    public void setDueAmount(String dueAmount) {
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

    public void setItems(String items) {
        this.items = items;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setNumber(String number) {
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

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }
}

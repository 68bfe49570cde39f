/*
 * Maps the full detail of one invoice from JSON, including its line items as a list of
 * InvoiceItems, each of which nests its item object and tax entries. Keys are bound by
 * @SerializedName and kept by @Expose. Compared with Invoice, dueAmount and totalCost are Doubles,
 * paymentDueDate is a Long and items is a real list, so JSON meant for one class may not parse
 * into the other. Most accessors pass fields through unchanged; getNotes is the exception,
 * replacing a missing value with an empty string.
 */
package com.welletra.accounting.models.invoices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class InvoiceDetailsRsp implements Serializable {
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
     * Parsed as a number; a JSON string that is not numeric under DueAmount makes Gson throw.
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
     * Boxed Boolean, so null when the key is absent; unboxing it in a condition throws
     * NullPointerException, while Boolean.TRUE.equals(getHideTotal()) treats null as false.
     */
    @SerializedName("HideTotal")
    @Expose
    public Boolean hideTotal;
    @SerializedName("InvoiceDate")
    @Expose
    public Long invoiceDate;
    /**
     * Null when the JSON has no Items key; each element carries its own item object, price,
     * quantity and tax list.
     */
    @SerializedName("Items")
    @Expose
    public ArrayList<InvoiceItems> items = null;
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
     * A Long, so large values such as 1700000000000 fit here, unlike Invoice's Integer field.
     */
    @SerializedName("PaymentDueDate")
    @Expose
    public Long paymentDueDate;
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
    /**
     * Unlike totalCost and dueAmount, kept as text, so the received formatting is preserved as-is.
     */
    @SerializedName("TotalAmount")
    @Expose
    public String  totalAmount;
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

    public Boolean getHideTotal() {
        return hideTotal;
    }

    public Long getInvoiceDate() {
        return invoiceDate;
    }

    public ArrayList<InvoiceItems> getItems() {
        return items;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Returns an empty string in place of null, so callers can display or join the notes without a
     * null check; the field itself still holds null when unset.
     */
    public String getNotes() {
        if(notes!=null){
            return notes;
        }
        return "";
    }

    public String getNumber() {
        return number;
    }

    public Long getPaymentDueDate() {
        return paymentDueDate;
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

    public Double getTotalCost() {
        return totalCost;
    }

    /**
     * The lowercase q after get differs from Invoice's getQCustomer, so each class must be called
     * with its own spelling.
     */
    public QCustomer getqCustomer() {
        return qCustomer;
    }

    public QStatus getqStatus() {
        return qStatus;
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

    public void setHideTotal(Boolean hideTotal) {
        this.hideTotal = hideTotal;
    }

    public void setInvoiceDate(Long invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setItems(ArrayList<InvoiceItems> items) {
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

    public void setPaymentDueDate(Long paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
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

    public void setTotalCost(Double totalCost) {
        this.totalCost = totalCost;
    }

    public void setqCustomer(QCustomer qCustomer) {
        this.qCustomer = qCustomer;
    }

    public void setqStatus(QStatus qStatus) {
        this.qStatus = qStatus;
    }
}

/*
 * Describes one payment receipt read from JSON: amount, currency, exchange rate, method, notes and
 * date, plus the paying customer as an RCustomer and the settled invoice as a nested RInvoice.
 * GetPaymentsRsp holds a list of these. Implementing Serializable lets a whole receipt, including
 * its invoice, pass through Java serialization when every nested object supports it.
 */
package com.welletra.accounting.models.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Receipt implements Serializable{
    /**
     * Amount and exchange rate are Doubles here, but EditPaymentRqst sends them as strings.
     * Building an edit request from a receipt therefore means converting these values to text.
     */
    @SerializedName("Amount")
    @Expose
    public Double amount;
    @SerializedName("CurrencyCode")
    @Expose
    public String currencyCode;
    @SerializedName("ExchangeRate")
    @Expose
    public Double exchangeRate;
    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("Notes")
    @Expose
    public String notes;
    @SerializedName("PaymentMethod")
    @Expose
    public String paymentMethod;
    /**
     * Both nested objects are null when their keys are absent from the JSON, so check them before
     * reading through them.
     */
    @SerializedName("RCustomer")
    @Expose
    public RCustomer rCustomer;
    @SerializedName("RInvoice")
    @Expose
    public RInvoice rInvoice;
    /**
     * A Long timestamp copied from the JSON as is. A missing key leaves it null.
     */
    @SerializedName("ReceiptDate")
    @Expose
    public Long receiptDate;

    public Double getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Double getExchangeRate() {
        return exchangeRate;
    }

    public String getGuid() {
        return guid;
    }

    public String getNotes() {
        return notes;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public RCustomer getRCustomer() {
        return rCustomer;
    }

    public RInvoice getRInvoice() {
        return rInvoice;
    }

    public Long getReceiptDate() {
        return receiptDate;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setExchangeRate(Double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRCustomer(RCustomer rCustomer) {
        this.rCustomer = rCustomer;
    }

    public void setRInvoice(RInvoice rInvoice) {
        this.rInvoice = rInvoice;
    }

    public void setReceiptDate(Long receiptDate) {
        this.receiptDate = receiptDate;
    }
}

/*
 * Carries a payment edit sent as JSON: the receipt being changed, the invoice and user it belongs
 * to, and the new amount, currency, rate, method, date and notes. Nothing here validates the
 * values. Any field left unset is null and, under Gson's default settings, is left out of the
 * request body.
 */
package com.welletra.accounting.models.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditPaymentRqst {
    /**
     * Amount and exchange rate are strings here, so Gson writes them as JSON strings such as
     * "12.50" rather than as numbers. Whatever text the caller sets is sent unchanged, with no
     * parsing or rounding.
     */
    @SerializedName("Amount")
    @Expose
    public String amount;
    @SerializedName("CurrencyCode")
    @Expose
    public String currencyCode;
    @SerializedName("ExchangeRate")
    @Expose
    public String exchangeRate;
    @SerializedName("InvoiceGuid")
    @Expose
    public String invoiceGuid;
    @SerializedName("Notes")
    @Expose
    public String notes;
    /**
     * A Long, unlike the string dates in GetPaymentsRqst, so it is written as a bare JSON number.
     */
    @SerializedName("PaymentDate")
    @Expose
    public Long paymentDate;
    @SerializedName("PaymentMethod")
    @Expose
    public String paymentMethod;
    @SerializedName("ReceiptGuid")
    @Expose
    public String receiptGuid;
    @SerializedName("UserGuid")
    @Expose
    public String userGuid;

    public String getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getInvoiceGuid() {
        return invoiceGuid;
    }

    public String getNotes() {
        return notes;
    }

    public Long getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getReceiptGuid() {
        return receiptGuid;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setInvoiceGuid(String invoiceGuid) {
        this.invoiceGuid = invoiceGuid;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPaymentDate(Long paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setReceiptGuid(String receiptGuid) {
        this.receiptGuid = receiptGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}

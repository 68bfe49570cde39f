/*
 * Holds one quotation as exchanged in JSON: header texts, currency and exchange rate, dates,
 * totals, the customer and status objects and the list of line items. Gson fills and reads the
 * fields through their @SerializedName keys. The getters and setters only pass values through,
 * with no checks or derived values. The class is Serializable, so Java serialization of an
 * instance also needs the runtime QCustomer, QStatus and QItems objects to be serializable, or it
 * throws NotSerializableException.
 */
package com.welletra.accounting.models.quotation;

import com.welletra.accounting.models.invoices.QCustomer;
import com.welletra.accounting.models.invoices.QStatus;
import com.welletra.accounting.models.items.QItems;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Quotation implements Serializable
{

@SerializedName("Body")
@Expose
public String body;
@SerializedName("CurrencyCode")
@Expose
public String currencyCode;
@SerializedName("CustomerGuid")
@Expose
public String CustomerGuid;
@SerializedName("ExchangeRate")
@Expose
public Double exchangeRate;
/**
 * Both dates are numbers rather than strings here, and this class neither converts them nor checks
 * expiryDate against quotationDate.
 */
@SerializedName("ExpiryDate")
@Expose
public Long expiryDate;
@SerializedName("Footer")
@Expose
public String footer;
@SerializedName("Guid")
@Expose
public String guid;
@SerializedName("Memo")
@Expose
public String memo;
@SerializedName("Number")
@Expose
public String number;
@SerializedName("QCustomer")
@Expose
public QCustomer qCustomer;
/**
 * Stays null when the JSON has no QItems key, so callers must check for null before iterating. The
 * getter returns this same list object, so changes made through it change the quotation.
 */
@SerializedName("QItems")
@Expose
public ArrayList<QItems> qItems = null;
@SerializedName("QStatus")
@Expose
public QStatus qStatus;
@SerializedName("QuotationDate")
@Expose
public Long quotationDate;
@SerializedName("Subheading")
@Expose
public String subheading;
/**
 * Not computed from qItems; it holds whatever value was set or received.
 */
@SerializedName("TotalAmount")
@Expose
public Double totalAmount;
@SerializedName("UserGuid")
@Expose
public String UserGuid;

public String getBody() {
return body;
}

public String getCurrencyCode() {
return currencyCode;
}

public String getCustomerGuid() {
return CustomerGuid;
}

public Double getExchangeRate() {
return exchangeRate;
}

public Long getExpiryDate() {
return expiryDate;
}

public String getFooter() {
return footer;
}

public String getGuid() {
return guid;
}

public String getMemo() {
return memo;
}

public String getNumber() {
return number;
}

public QCustomer getQCustomer() {
return qCustomer;
}

public QStatus getQStatus() {
return qStatus;
}

public Long getQuotationDate() {
return quotationDate;
}

public String getSubheading() {
return subheading;
}

public Double getTotalAmount() {
return totalAmount;
}

public String getUserGuid() {
return UserGuid;
}

public ArrayList<QItems> getqItems() {
	return qItems;
}

public void setBody(String body) {
this.body = body;
}

public void setCurrencyCode(String currencyCode) {
this.currencyCode = currencyCode;
}

public void setCustomerGuid(String customerGuid) {
this.CustomerGuid = customerGuid;
}

public void setExchangeRate(Double exchangeRate) {
this.exchangeRate = exchangeRate;
}

public void setExpiryDate(Long expiryDate) {
this.expiryDate = expiryDate;
}

public void setFooter(String footer) {
this.footer = footer;
}

public void setGuid(String guid) {
this.guid = guid;
}

public void setMemo(String memo) {
this.memo = memo;
}

public void setNumber(String number) {
this.number = number;
}

public void setQCustomer(QCustomer qCustomer) {
this.qCustomer = qCustomer;
}

public void setQStatus(QStatus qStatus) {
this.qStatus = qStatus;
}

public void setQuotationDate(Long quotationDate) {
this.quotationDate = quotationDate;
}

public void setSubheading(String subheading) {
this.subheading = subheading;
}

public void setTotalAmount(Double totalAmount) {
this.totalAmount = totalAmount;
}

public void setUserGuid(String userGuid) {
this.UserGuid = userGuid;
}

public void setqItems(ArrayList<QItems> qItems) {
	this.qItems = qItems;
}
}

/*
 * Carries the filter and paging values of a request for a list of quotations, mapped by Gson to
 * capitalised JSON keys. Callers fill it through the setters or the public fields and pass it to
 * the serializer.
 */
package com.welletra.accounting.models.quotation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AllQuotationsRqst  implements Serializable
{

/**
 * Every field is a reference type. Under Gson's default settings a field left null is dropped from
 * the JSON rather than sent as zero or an empty string.
 */
@SerializedName("CustomerGuid")
@Expose
public String customerGuid;
@SerializedName("DateFrom")
@Expose
public String dateFrom;
@SerializedName("DateTo")
@Expose
public String dateTo;
/**
 * Nothing here checks the range of the paging values, and a null pageIndex or pageSize simply
 * omits that key.
 */
@SerializedName("PageIndex")
@Expose
public Integer pageIndex;
@SerializedName("PageSize")
@Expose
public Integer pageSize;
@SerializedName("StatusGuid")
@Expose
public String statusGuid;
@SerializedName("UserGuid")
@Expose
public String userGuid;

public String getCustomerGuid() {
return customerGuid;
}

public String getDateFrom() {
return dateFrom;
}

public String getDateTo() {
return dateTo;
}

public Integer getPageIndex() {
return pageIndex;
}

public Integer getPageSize() {
return pageSize;
}

public String getStatusGuid() {
return statusGuid;
}

public String getUserGuid() {
return userGuid;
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

public void setPageIndex(Integer pageIndex) {
this.pageIndex = pageIndex;
}

public void setPageSize(Integer pageSize) {
this.pageSize = pageSize;
}

public void setStatusGuid(String statusGuid) {
this.statusGuid = statusGuid;
}

public void setUserGuid(String userGuid) {
this.userGuid = userGuid;
}

}

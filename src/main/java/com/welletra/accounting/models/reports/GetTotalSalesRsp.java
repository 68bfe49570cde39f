/*
 * Wraps a JSON reply holding a list of SaleReportsObj rows under Sales and a TotalCount value,
 * with plain accessors.
 */
package com.welletra.accounting.models.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetTotalSalesRsp implements Serializable {

	/**
	 * Null when the Sales key is absent, so callers must check before iterating; totalCount is
	 * never compared with its size.
	 */
	@SerializedName("Sales")
	@Expose
	public ArrayList<SaleReportsObj> sales = null;
	@SerializedName("TotalCount")
	@Expose
	public Integer totalCount;

	public ArrayList<SaleReportsObj> getSales() {
		return sales;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setSales(ArrayList<SaleReportsObj> sales) {
		this.sales = sales;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}
}

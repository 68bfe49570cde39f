/*
 * Wraps a JSON reply holding a list of CustomerStatement objects and a TotalCount value, with
 * plain accessors for both.
 */
package com.welletra.accounting.models.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetCustStatementRsp implements Serializable {

	/**
	 * Null when the reply lacks the CustomerStatements key, and nothing ties its size to
	 * totalCount.
	 */
	@SerializedName("CustomerStatements")
	@Expose
	public ArrayList<CustomerStatement> customerStatements = null;
	@SerializedName("TotalCount")
	@Expose
	public Integer totalCount;

	public ArrayList<CustomerStatement> getCustomerStatements() {
		return customerStatements;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setCustomerStatements(ArrayList<CustomerStatement> customerStatements) {
		this.customerStatements = customerStatements;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

}

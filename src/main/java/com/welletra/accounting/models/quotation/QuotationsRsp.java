/*
 * Wraps a JSON reply holding a list of Quotation objects and a TotalCount value, with plain
 * accessors for both.
 */
package com.welletra.accounting.models.quotation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuotationsRsp {

	/**
	 * Null when the reply lacks a Quotations key, and its size is never checked against
	 * totalCount.
	 */
	@SerializedName("Quotations")
	@Expose
	public ArrayList<Quotation> quotations = null;

	@SerializedName("TotalCount")
	@Expose
	public Integer totalCount;

	public ArrayList<Quotation> getQuotations() {
		return quotations;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setQuotations(ArrayList<Quotation> quotations) {
		this.quotations = quotations;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}
}

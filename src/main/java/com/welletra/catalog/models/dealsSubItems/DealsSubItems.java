/*
 * Holds one page of Item objects together with a total count. Gson fills it from JSON under the
 * keys in SerializedName, and DealsSubItems$$Parcelable copies it across Parcels.
 */
package com.welletra.catalog.models.dealsSubItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DealsSubItems {

	/**
	 * Starts as an empty list, but setItems, withItems and the two-argument constructor store
	 * whatever list they are given, null included, without copying it.
	 */
	@SerializedName("Items")
	@Expose
	public ArrayList<Item> items =new ArrayList<Item>();

	@SerializedName("TotalCount")
	@Expose
	public long totalCount;

	public DealsSubItems() {
	}

	public void setItems(ArrayList<Item> items) {
		this.items = items;
	}

	public ArrayList<Item> getItems() {
		return items;
	}

	public void setTotalCount(long totalCount) {
		this.totalCount = totalCount;
	}

	public long getTotalCount() {
		return totalCount;
	}

	public DealsSubItems withItems(ArrayList<Item> items) {
		this.items = items;
		return this;
	}

	public DealsSubItems withTotalCount(long totalCount) {
		this.totalCount = totalCount;
		return this;
	}

	public DealsSubItems(ArrayList<Item> items, long totalCount) {
		this.items = items;
		this.totalCount = totalCount;
	}
}

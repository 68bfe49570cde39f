/*
 * Holds one sort option with a selected flag, a name and a tag. Gson fills it from JSON under the
 * keys given in SerializedName, and SortType$$Parcelable copies it across Parcels through the
 * no-argument constructor and the setters.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SortType {

	/**
	 * Expose keeps the field when Gson is set to handle only exposed fields.
	 */
	@SerializedName("IsSelected")
	@Expose
	public boolean isSelected;

	@SerializedName("Name")
	@Expose
	public String name;

	@SerializedName("Tag")
	@Expose
	public String tag;

	public SortType() {
	}

	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public boolean isIsSelected() {
		return isSelected;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	public SortType withIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
		return this;
	}

	public SortType withName(String name) {
		this.name = name;
		return this;
	}

	public SortType withTag(String tag) {
		this.tag = tag;
		return this;
	}

	public SortType(boolean isSelected, String name, String tag) {
		this.isSelected = isSelected;
		this.name = name;
		this.tag = tag;
	}
}

/*
 * Holds one detail entry of an item: name, description, language code, address and SEO tags, all
 * strings. Gson fills it from JSON using the keys in SerializedName, and Detail$$Parcelable
 * rebuilds it through the no-argument constructor and the setters. The with methods set the same
 * fields as the setters but return this, so calls can be chained, e.g. new
 * Detail().withName(a).withLanguageCode(b).
 */
package com.welletra.catalog.models.dealsSubItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {

	@SerializedName("Name")
	@Expose
	public String name;

	@SerializedName("Description")
	@Expose
	public String description;

	@SerializedName("LanguageCode")
	@Expose
	public String languageCode;

	@SerializedName("Address")
	@Expose
	public String address;

	@SerializedName("SeoTags")
	@Expose
	public String seoTags;

	public Detail() {
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public void setSeoTags(String seoTags) {
		this.seoTags = seoTags;
	}

	public String getSeoTags() {
		return seoTags;
	}

	public Detail withName(String name) {
		this.name = name;
		return this;
	}

	public Detail withDescription(String description) {
		this.description = description;
		return this;
	}

	public Detail withLanguageCode(String languageCode) {
		this.languageCode = languageCode;
		return this;
	}

	public Detail withAddress(String address) {
		this.address = address;
		return this;
	}

	public Detail withSeoTags(String seoTags) {
		this.seoTags = seoTags;
		return this;
	}

	/**
	 * Assigns all five fields in the order of its parameters, which differs from the order
	 * Detail$$Parcelable writes them. None of the arguments is checked for null.
	 */
	public Detail(String name, String description, String languageCode, String address, String seoTags) {
		this.name = name;
		this.description = description;
		this.languageCode = languageCode;
		this.address = address;
		this.seoTags = seoTags;
	}
}

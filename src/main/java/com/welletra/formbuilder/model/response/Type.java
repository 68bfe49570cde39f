/*
 * Names the integer field-type codes found in JSON; each constant keeps its code and a lookup
 * flag, and getType maps a code back to its constant.
 */
package com.welletra.formbuilder.model.response;

import com.google.gson.annotations.SerializedName;

public enum Type {

	/**
	 * Serialized names repeat each code as text, so Gson reads "4" as RadioButton and writes
	 * RadioButton as "4".
	 */
	@SerializedName("1")
	Text(1),
	@SerializedName("2")
	TextArea(2),
	@SerializedName("4")
	RadioButton(4, true),

	@SerializedName("6")
	CheckBoxMultiSelection(6, true),
	@SerializedName("9")
	DropDown(9, true),
	@SerializedName("11")
	Date(11),
	@SerializedName("18")
	Phone(18),
	@SerializedName("20")
	Currency(20),
	@SerializedName("21")
	Integer(21),
	@SerializedName("24")
	LOCATION(24, true),
	@SerializedName("25")
	MediaImage(25),
	@SerializedName("29")
	DECIMAL_RANGE(29, true),
	@SerializedName("30")
	MULTIPLE_CHECK_LIST(30, true),
	;

	public int code;
	public boolean isLookUpResponse;

	Type(int code) {
		this(code, false);
	}

	Type(int code, boolean isLookUpResponse) {
		this.code = code;
		this.isLookUpResponse = isLookUpResponse;
	}

	/**
	 * Linear scan over values(); a code that no constant holds, such as 3, returns null.
	 */
	public static Type getType(int code) {

		for (Type type : Type.values()) {
			if (type.getCode() == code)
				return type;
		}

		return null;

	}


	public int getCode() {
		return code;
	}

	public boolean isLookUpResponse() {
		return isLookUpResponse;
	}

	public void setCode(int code) {
		this.code = code;
	}



}

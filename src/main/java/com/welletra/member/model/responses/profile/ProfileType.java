/*
 * Lists the profile field kinds the client knows. Each kind is bound by SerializedName to the
 * numeric string the server sends and carries that same number as its code. Gson yields null for a
 * value not listed, e.g. "2".
 */
package com.welletra.member.model.responses.profile;

import com.google.gson.annotations.SerializedName;

public enum ProfileType {

    @SerializedName("1") Text(1),
    @SerializedName("3") DATE(3),
    @SerializedName("4") ADD_PICTURE(4),
    @SerializedName("6") EMAIL(6),
    @SerializedName("7") PHONE(7),
    @SerializedName("12") NETWORK_PRIVACY(12),
    @SerializedName("99") DROPDOWN(99),
    @SerializedName("100") PASSWORD(100),
    @SerializedName("101") WEB_VIEW(101);


    public int code;

    ProfileType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}

/*
 * Maps holder, iban, name, branch and number onto the JSON keys Holder, IBAN, Name, Branch and
 * Number. number is an int, so it is 0 when the key is absent, cannot keep leading zeros and is
 * bounded by the int range; the string fields stay null when absent.
 */
package com.welletra.member.model.body.updateprofile;

import com.google.gson.annotations.SerializedName;

public class PaymentFormData {
    @SerializedName("Holder")
    public String holder;
    @SerializedName("IBAN")
    public String iban;
    @SerializedName("Name")
    public String name;
    @SerializedName("Branch")
    public String branch;
    @SerializedName("Number")
    public int number;

    public String getBranch() {
        return branch;
    }

    public String getHolder() {
        return holder;
    }

    public String getIban() {
        return iban;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}

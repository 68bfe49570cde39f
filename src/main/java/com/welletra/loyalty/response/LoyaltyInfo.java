/*
 * Gson model for the account summary of a loyalty response, mapping capitalized JSON keys such as
 * "Balance" and "Slaves" onto public fields with getters and setters.
 */
package com.welletra.loyalty.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoyaltyInfo {
    @SerializedName("Balance")
    @Expose
    public Double balance;
    @SerializedName("EPIN")
    @Expose
    public String ePIN;
    @SerializedName("FirstName")
    @Expose
    public String firstName;
    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("LastName")
    @Expose
    public String lastName;
    /**
     * Linked accounts are read as Seat objects; the list stays null when "Slaves" is absent, and
     * getSlaves returns it as is.
     */
    @SerializedName("Slaves")
    @Expose
    public List<Seat> slaves = null;
    @SerializedName("TotalBalance")
    @Expose
    public Double totalBalance;

    public Double getBalance() {
        return balance;
    }

    public String getEPIN() {
        return ePIN;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGuid() {
        return guid;
    }

    public String getLastName() {
        return lastName;
    }

    public List<Seat> getSlaves() {
        return slaves;
    }

    public Double getTotalBalance() {
        return totalBalance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setEPIN(String ePIN) {
        this.ePIN = ePIN;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setSlaves(List<Seat> slaves) {
        this.slaves = slaves;
    }

    public void setTotalBalance(Double totalBalance) {
        this.totalBalance = totalBalance;
    }
}

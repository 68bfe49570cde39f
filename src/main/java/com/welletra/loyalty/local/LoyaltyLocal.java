/*
 * Plain holder for loyalty data kept on the device: seat and transaction lists plus account
 * totals, with no JSON mapping of its own.
 */
package com.welletra.loyalty.local;

import com.welletra.loyalty.response.Seat;
import com.welletra.loyalty.response.Transaction;

import java.util.ArrayList;

public class LoyaltyLocal {
    public ArrayList<Seat> seatList;
    public ArrayList<Transaction> transactionList;
    /**
     * Both are held as strings, unlike the Double balances in LoyaltyInfo.
     */
    public String totalBalance,accountMaster;
    public int accountMasterPoints;

    public ArrayList<Seat> getSeatList() {
        return seatList;
    }

    public ArrayList<Transaction> getTransactionList() {
        return transactionList;
    }

    public void setSeatList(ArrayList<Seat> seatList) {
        this.seatList = seatList;
    }

    public void setTransactionList(ArrayList<Transaction> transactionList) {
        this.transactionList = transactionList;
    }
}

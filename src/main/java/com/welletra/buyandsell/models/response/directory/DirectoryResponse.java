/*
 * Holds one page of a listing as parsed by Gson: the array under the JSON key "Jobs" becomes
 * items, and "Total" fills total.
 */
package com.welletra.buyandsell.models.response.directory;

import com.welletra.member.model.responses.menu.Item;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DirectoryResponse {

    /**
     * If "Jobs" is absent, items stays null, so callers of getItems must check for null.
     */
    @SerializedName("Jobs")
    public ArrayList<Item> items;
    @SerializedName("Total")
    public int total;

    public DirectoryResponse() {
    }

    public ArrayList<Item> getItems() {
        return this.items;
    }

    public int getTotal() {
        return this.total;
    }

    public void setItems(ArrayList<Item> jobs) {
        this.items = jobs;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

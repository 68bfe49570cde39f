/*
 * Wraps a page of items from JSON. Each "Items" entry becomes an ItemObj, and "TotalCount" is read
 * as a separate value, so nothing here ties it to items.size().
 */
package com.welletra.accounting.models.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemsRsp implements Serializable{
    @SerializedName("Items")
    @Expose
    public ArrayList<ItemObj> items = null;
    @SerializedName("TotalCount")
    @Expose
    public Integer totalCount;

    /**
     * Returns null when the response had no "Items" key.
     */
    public ArrayList<ItemObj> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(ArrayList<ItemObj> items) {
        this.items = items;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}

/*
 * Holds the Vendors list from the server and converts it into SubCategory rows flagged as stores.
 */
package com.welletra.buyandsell.models.response;

import com.welletra.buyandsell.models.local.SubCategory;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VendorResponse {

    @SerializedName("Vendors")
    public ArrayList<Vendor> storeList;

    public ArrayList<Vendor> getStoreList() {
        return storeList;
    }

    public void setStoreList(ArrayList<Vendor> storeList) {
        this.storeList = storeList;
    }

    /**
     * Builds one SubCategory per vendor in list order. It copies name to title, address to
     * location, description, guid to id, and the media URL when media exists, then sets isStore.
     * storeList must be non-null; three vendors yield three rows. isSort true sets each date to
     * 0L, while false leaves SubCategory's default.
     */
    public ArrayList<SubCategory> getSubCategories(boolean isSort) {

        ArrayList<SubCategory> lst = new ArrayList<>();
        for (int i = 0; i < storeList.size(); i++) {
            SubCategory model;
            Vendor vendor = storeList.get(i);
            model = new SubCategory();
            model.setTitle(vendor.getName());
            model.setLocation(vendor.getAddress());
            model.setDescription(vendor.getDescription());
            model.setId(vendor.getGuid());
            if (vendor.getMedia() != null) {
                model.setImageUrl(vendor.getMedia().getUrl());
            }
            if (isSort)
                model.setDate(0L);

            model.isStore = true;
            lst.add(model);
        }
        return lst;
    }
}

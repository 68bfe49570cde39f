/*
 * Turns a vendor API response into list-ready items. The constructor keeps the VendorResponse and
 * converts its vendors into store SubCategory entries with their dates zeroed.
 */
package com.welletra.buyandsell.models.response;

import com.welletra.buyandsell.models.local.Category;
import com.welletra.buyandsell.models.local.SubCategory;
import com.welletra.framework.models.ApiResponse;
import com.welletra.member.model.responses.menu.Item;

import java.util.ArrayList;

public class StoreListingResponse {

    public ArrayList<SubCategory> subCategories;
    public int status = 0;
    public VendorResponse vendorResponse;

    /**
     * getData() is called twice and must be non-null both times, and its vendor list must also be
     * non-null.
     */
    public StoreListingResponse(ApiResponse<VendorResponse> apiResponse, String msg) {
        vendorResponse = apiResponse.getData();
        subCategories = apiResponse.getData().getSubCategories(true);
    }

    /**
     * Maps each Item through asCategory, keeping input order. An empty list yields an empty
     * result.
     */
    private ArrayList<Category> getCategories(ArrayList<Item> items) {
        ArrayList<Category> categories = new ArrayList<>();

        for (Item item : items) {
            categories.add(item.asCategory());
        }

        return categories;
    }

}

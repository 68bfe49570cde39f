/*
 * Packs buy-and-sell categories with the ad-limit result fetched alongside them.
 */
package com.welletra.member.model;

import com.welletra.buyandsell.models.local.Category;
import com.welletra.buyandsell.models.response.AdLimit;
import com.welletra.buyandsell.models.response.AdLimitResponse;
import com.welletra.framework.models.ApiResponse;

import java.util.ArrayList;

public class BuyAndSellData {
    public ArrayList<Category> categories;
    public boolean isSuccess = false;
    public boolean reachLimit = true;
    public AdLimitResponse adLimitResponse;


    public BuyAndSellData(ArrayList<Category> categories, ApiResponse<AdLimitResponse> response) {

        isSuccess = true;
        this.categories = categories;
        // Only a status of 1 reads the limit data; otherwise adLimitResponse stays null and
        // reachLimit stays true.
        if (response.getStatus() == 1) {
            adLimitResponse = response.getData();
            AdLimit buyAndSellAds = adLimitResponse.getBuyAndSellAds();
            // A consumption of -1 clears reachLimit; 0, a positive value or null keeps it true.
            if (buyAndSellAds != null && buyAndSellAds.getConsumption() != null && buyAndSellAds.getConsumption() < 0)
                reachLimit = false;
        }
    }
}

/*
 * Holds a subcategory list with ad-limit state in public fields, with isSuccess starting false and
 * reachLimit starting true.
 */
package com.welletra.member.model;

import com.welletra.buyandsell.models.local.SubCategory;
import com.welletra.buyandsell.models.response.AdLimitResponse;

import java.util.ArrayList;

public class AdsData {
    public boolean isSuccess = false;
    public ArrayList<SubCategory> subCategories;
    public boolean reachLimit = true;
    public AdLimitResponse adLimitResponse;


    public AdsData(ArrayList<SubCategory> subCategories) {
    }

}

/*
 * Parses a JSON API envelope whose data is one category-details response and wraps it in a
 * CategoryDetails, whose constructor derives all display fields at once.
 */
package com.welletra.buyandsell.mapper;

import com.welletra.buyandsell.models.local.CategoryDetails;
import com.welletra.buyandsell.models.response.CategoryDetailsResponse;
import com.welletra.framework.models.ApiResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;

public class BuySellDetailsMapper implements DetailsMapper, Serializable {
    @Override
    public CategoryDetails map(String strJson) {
        Gson gson = new Gson();
        ApiResponse rsp = gson.fromJson(strJson, new TypeToken<ApiResponse<CategoryDetailsResponse>>()
        {}.getType());
        // The data must be present, because CategoryDetails reads its attributes and vendor during
        // construction.
        return new CategoryDetails((CategoryDetailsResponse) rsp.getData());
    }
}

/*
 * Parses the same envelope shape as BuySellCategoryMapper, a JSON response whose data is a list of
 * menu items, and returns one Category per item in the same order.
 */
package com.welletra.buyandsell.mapper;

import com.welletra.buyandsell.models.local.Category;
import com.welletra.framework.models.ApiResponse;
import com.welletra.member.model.responses.menu.Item;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class DirectoryCategoryMapper implements CategoryMapper{
    @Override
    public ArrayList<Category> map(String json) {
        Gson gson = new Gson();
        ApiResponse rsp = gson.fromJson(json, new TypeToken<ApiResponse<ArrayList<Item>>>(){}.getType());
        return getCategories((ArrayList<Item>) rsp.getData());
    }
    
    /**
     * Each Item builds its own Category; an empty list gives an empty result, and the list must
     * not be null.
     */
    private ArrayList<Category> getCategories(ArrayList<Item> categoriesRsp){
        ArrayList<Category> categories = new ArrayList<>();
        for(Item item:categoriesRsp){
            categories.add(item.asCategory());
        }
        return categories;
    }
}

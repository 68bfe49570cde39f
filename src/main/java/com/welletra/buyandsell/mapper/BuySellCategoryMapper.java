/*
 * Parses a JSON API envelope whose data is a list of menu items and converts each item to a
 * Category, keeping the response order.
 */
package com.welletra.buyandsell.mapper;

import com.welletra.buyandsell.models.local.Category;
import com.welletra.framework.models.ApiResponse;
import com.welletra.member.model.responses.menu.Item;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class BuySellCategoryMapper implements CategoryMapper{
    
    private ArrayList<Category> getCategories(ArrayList<Item> categoriesRsp){
        ArrayList<Category> categories = new ArrayList<>();
        for(Item item:categoriesRsp){
            categories.add(item.asCategory());
        }
        return categories;
    }
    
    @Override
    public ArrayList<Category> map(String strJson) {
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic type, so Gson fills the data list with Item
        // objects, which the cast below relies on.
        ApiResponse rsp = gson.fromJson(strJson, new TypeToken<ApiResponse<ArrayList<Item>>>()
        {}.getType());
        return getCategories((ArrayList<Item>)rsp.getData());
    }
}

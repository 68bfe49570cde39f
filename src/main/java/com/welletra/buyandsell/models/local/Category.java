/*
 * Serializable category model with public fields plus getters and setters. Its static asCategory
 * builds a list of categories from a directory response by letting each Item convert itself. The
 * allGuid and tabs lists start empty, so their getters return a list unless a setter stores null.
 */
package com.welletra.buyandsell.models.local;

import com.welletra.buyandsell.models.response.directory.DirectoryResponse;
import com.welletra.catalog.models.DealsMainPageRsp.DealsCategoryAllRsp;
import com.welletra.member.model.responses.menu.Item;

import java.io.Serializable;
import java.util.ArrayList;

public class Category implements Serializable {
    public String title;
    public String id;
    public ArrayList<String> allGuid = new ArrayList<>();
    public String imageUrl;
    public String tag;
    public int badge;
    public Integer drawableId = null;
    public boolean isAll = false;
    public DealsCategoryAllRsp categoryRsp;
    public ArrayList<ItemTab> tabs = new ArrayList<>();
    
    public Category() {
        
    }
    
    public Category(DirectoryResponse directoryResponse) {
        
    }
    
    /**
     * Returns one Category per item in rsp.getItems(), in order; the item list must not be null,
     * and an empty one gives an empty list.
     */
    public static ArrayList<Category> asCategory(DirectoryResponse rsp){
        ArrayList<Category> categories = new ArrayList<>();
        for(Item item:rsp.getItems()){
            categories.add(item.asCategory());
        }
        return categories;
    }
    
    public ArrayList<String> getAllGuid() {
        return allGuid;
    }
    
    
    public int getBadge() {
        return badge;
    }
    
    public String getId() {
        return id;
    }
    
    public String getImageUrl() {
        return imageUrl;
    }
    
    public ArrayList<ItemTab> getTabs() {
        return tabs;
    }
    
    public String getTag() {
        return tag;
    }
    
    public String getTitle() {
        return title;
    }
    
    /**
     * Stores the given list itself, so later changes made by the caller show through getAllGuid.
     */
    public void setAllGuid(ArrayList<String> allGuid) {
        this.allGuid = allGuid;
    }
    
    public void setBadge(int badge) {
        this.badge = badge;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    
    public void setTabs(ArrayList<ItemTab> tabs) {
        this.tabs = tabs;
    }
    
    public void setTag(String tag) {
        this.tag = tag;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
}

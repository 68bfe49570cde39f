/*
 * Holds a tagged group of Items inside GetMenusRsp. Gson fills "Items" and "Tag", and the
 * with-methods mutate and return this instance for chaining.
 */
package com.welletra.member.model.responses.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Menu {

    /**
     * Starts empty, so a menu with no "Items" key iterates as empty rather than null.
     */
    @Expose @SerializedName("Items") public ArrayList<Item> items = new ArrayList<>();

    @Expose @SerializedName("Tag") public String tag;


    public ArrayList<Item> getItems() {
        return items;
    }

    public String getTag() {
        return tag;
    }

    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Menu() {
    }

    /**
     * The list is stored as given, not copied.
     */
    public Menu(String tag, ArrayList<Item> items) {
        this.tag = tag;
        this.items = items;
    }

    public Menu withItems(ArrayList<Item> items) {
        this.items = items;
        return this;
    }

    public Menu withTag(String tag) {
        this.tag = tag;
        return this;
    }

}

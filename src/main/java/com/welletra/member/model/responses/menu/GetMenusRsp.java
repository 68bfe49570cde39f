/*
 * Top of the menu reply: Gson fills the "Menus" array, and each Menu holds Items with their
 * Details and Media. The list starts empty, so a reply without "Menus" yields an empty list rather
 * than null.
 */
package com.welletra.member.model.responses.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetMenusRsp {

    @Expose
    @SerializedName("Menus")
    public ArrayList<Menu> menus = new ArrayList<>();


    public ArrayList<Menu> getMenus() {
        return menus;
    }

    public void setMenus(ArrayList<Menu> menus) {
        this.menus = menus;
    }

    public GetMenusRsp() {
    }

    public GetMenusRsp(ArrayList<Menu> menus) {
        this.menus = menus;
    }

    public GetMenusRsp withMenus(ArrayList<Menu> menus) {
        this.menus = menus;
        return this;
    }

}

/*
 * Builds one flat list of menu entries from the first menu group of a GetMenusRsp. Each top-level
 * item is followed directly by its children. Each child is marked nested, and so hidden, and is
 * also added to its parent's children list. MenuLocal.onArrowClick depends on this order to expand
 * and collapse a parent.
 */
package com.welletra.member.model.local;

import com.welletra.member.model.responses.menu.GetMenusRsp;
import com.welletra.member.model.responses.menu.Item;

import java.io.Serializable;
import java.util.ArrayList;

public class MenuData implements Serializable {
    public static final String TAG_ISSUE_REDEEM_POINTS = "Redeem Coins";
    public static final String TAG_ISSUE_GIFT_VOUCHER  = "TAG_ISSUE_GIFT_VOUCHER";
    public static final String TAG_MY_ADS              = "TAG_MY_ADS";

    public ArrayList<MenuLocal> list = new ArrayList<>();
    public MenuData(GetMenusRsp response)
    {
        // Only the first menu group is read. An empty menus list leaves the list empty.
        if(response.getMenus().size()>0)
        {
           for (Item menuItem : response.getMenus().get(0).getItems()) {
               MenuLocal mainMenu = new MenuLocal(menuItem);
               list.add(mainMenu);
               // Children are appended right after their parent, so a block such as [A, a1, a2, B]
               // keeps A's entries together.
               for (Item childMenuItem : menuItem.getChildren()) {
                   MenuLocal childMenu = new MenuLocal(childMenuItem);
                   childMenu.setNested(true);
                   mainMenu.getChildren().add(childMenu);
                   list.add(childMenu);

               }
           }

        }

    }

    /**
     * Leaves the list empty; callers fill it themselves.
     */
    public MenuData() {

    }

    public ArrayList<MenuLocal> getList() {
        return list;
    }


}

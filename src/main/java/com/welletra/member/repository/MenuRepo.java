/*
 * Fetches the menu tree for the current user, removes the MY_OFFERS entry when the user has no
 * club, caches the result as MenuData and hands it to the callback. With a stored guid, the club
 * check and the menu request are combined with Single.zip before the menu filter runs. Without
 * one, only the menu request is made and the menu passes through whole.
 */
package com.welletra.member.repository;

import com.welletra.cache.CedarPreference;
import com.welletra.framework.models.ApiResponse;
import com.welletra.member.model.body.menu.GuidBody;
import com.welletra.member.model.local.MenuData;
import com.welletra.member.model.responses.menu.GetMenusRsp;
import com.welletra.member.model.responses.menu.Item;
import com.welletra.member.model.responses.menu.Menu;
import com.welletra.member.repository.core.CoreRepo;

import io.reactivex.functions.BiFunction;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;

public class MenuRepo extends CoreRepo {

    public void getAllMenus(GuidBody body, Callback<MenuData> callback) {
        HashMap<String, String> map = new HashMap<>();
        String guid = CedarPreference.getGuid();
        // The UserGuid entry is added only for a non-empty guid, and in that case only the club
        // check below reads the map.
        if (!guid.isEmpty())
            map.put("UserGuid", guid);
        // An empty guid counts as having a club, so handleMenuResponse gets true and leaves the
        // menu untouched. A non-empty guid waits for both responses, and if either request fails
        // the zipped Single fails.
        Single<ApiResponse<GetMenusRsp>> singleResponse =
                CedarPreference.getGuid().isEmpty() ?
                        memberApi.getAllMenus(body).map(menusResponse -> handleMenuResponse(true, menusResponse)) :
                        Single.zip(memberApi.hasClub(map), memberApi.getAllMenus(body),
                                new BiFunction<ApiResponse<Boolean>, ApiResponse<GetMenusRsp>, ApiResponse<GetMenusRsp>>() {
                                    @Override
                                    public ApiResponse<GetMenusRsp> apply(ApiResponse<Boolean> hasClub, ApiResponse<GetMenusRsp> menusResponse) {
                                        return handleMenuResponse(hasClub.getData(), menusResponse);
                                    }
                                });
        // The menu is saved to CedarPreference inside map, so it is stored only on success and
        // before the callback receives it.
        Single<MenuData> menuDataSingle = singleResponse.map(menusResponse -> {
            MenuData menuData = new MenuData(menusResponse.getData());
            CedarPreference.putMenuData(menuData);
            return menuData;
        });
        subscribe(menuDataSingle, callback);
    }

    // Without a club, the MY_OFFERS entry is removed from the MY_STORE menu item.
    private ApiResponse<GetMenusRsp> handleMenuResponse(boolean hasClub, ApiResponse<GetMenusRsp> response) {
        if (!hasClub) {
            ArrayList<Menu> menus = response.getData().getMenus();
            // Only the first menu is searched, and only its first item tagged MY_STORE is changed.
            for (Item subMenu : menus.get(0).getItems()) {
                if (subMenu.getTag().equals("MY_STORE")) {
                    for (int i = 0; i < subMenu.getChildren().size(); i++) {
                        // Removal changes the response's own list in place, and breaking right
                        // after it avoids walking shifted indices. Example: children tagged A,
                        // MY_OFFERS, B lose index 1 and become A, B.
                        if (subMenu.getChildren().get(i).getTag().equals("MY_OFFERS")) {
                            subMenu.getChildren().remove(i);
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // The same response object is returned whether or not it was changed.
        return response;
    }
}

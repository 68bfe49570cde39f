/*
 * Wraps the catalog item and tax endpoints on one ItemsApi client. Each method forms a request,
 * passes the call and the callback to the inherited subscribe, and returns without waiting.
 * Lookups, listing and deletion send a string map carrying the user guid from CedarPreference,
 * while add and edit calls send the caller's object unchanged. Every call except deleteItem
 * unwraps the payload with ApiResponse::getData, so only deleteItem's callback sees the full
 * response.
 */
package com.welletra.accounting.repositry.items;

import com.welletra.Apis;
import com.welletra.accounting.api.items.ItemsApi;
import com.welletra.accounting.models.items.AddItemObj;
import com.welletra.accounting.models.items.ItemObj;
import com.welletra.accounting.models.items.ItemsRsp;
import com.welletra.accounting.models.tax.AddTaxObj;
import com.welletra.accounting.models.tax.TaxObjRsp;
import com.welletra.cache.CedarPreference;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;

import java.util.HashMap;

public class ItemsRepo extends BaseRepo {

    public ItemsApi itemsApi = Apis.getItemsApi();

    /**
     * Deletion keeps the ApiResponse wrapper so the caller can inspect it, unlike the other calls
     * in this class.
     */
    public void deleteItem(String itemGuid, Callback<ApiResponse<String>> callback) {
        HashMap<String, String> getAdsMap = new HashMap<>();
        getAdsMap.put("UserGuid", CedarPreference.getGuid());
        getAdsMap.put("Guid", itemGuid);

        subscribe(itemsApi.deleteItem(getAdsMap), callback);
    }

    public void addItem(AddItemObj obj, Callback<String> callback) {
        subscribe(itemsApi.addItem(obj).map(ApiResponse::getData), callback);
    }

    /**
     * Editing reuses AddItemObj; only the endpoint differs from addItem.
     */
    public void editItem(AddItemObj obj, Callback<String> callback) {
        subscribe(itemsApi.editItem(obj).map(ApiResponse::getData), callback);
    }

    public void addTax(AddTaxObj obj, Callback<String> callback) {
        subscribe(itemsApi.addTax(obj).map(ApiResponse::getData), callback);
    }

    public void getAllItems(int pageIndex, Callback<ItemsRsp> callback) {
        HashMap<String, String> itemsMap = new HashMap<>();
        itemsMap.put("UserGuid", CedarPreference.getGuid());
        // String concatenation turns pageIndex 2 into "2". The page size is fixed at "10", so
        // callers can only page through ten items at a time.
        itemsMap.put("PageIndex", "" + pageIndex);
        itemsMap.put("PageSize", "10");

        subscribe(itemsApi.getAllItems(itemsMap).map(ApiResponse::getData), callback);
    }

    /**
     * Unlike getAllItems, this sends no paging fields, only the user guid.
     */
    public void getAllTaxes(Callback<TaxObjRsp> callback) {
        HashMap<String, String> itemsMap = new HashMap<>();
        itemsMap.put("UserGuid", CedarPreference.getGuid());

        subscribe(itemsApi.getAllTaxes(itemsMap).map(ApiResponse::getData), callback);
    }

    public void getItemByGuid(String itemGuid, Callback<ItemObj> callback) {
        HashMap<String, String> itemsMap = new HashMap<>();
        itemsMap.put("UserGuid", CedarPreference.getGuid());
        itemsMap.put("Guid", itemGuid);

        subscribe(itemsApi.getItemByGUID(itemsMap).map(ApiResponse::getData), callback);
    }
}

/*
 * Combines a store response, buy-and-sell categories, deals categories, deals subcategories and a
 * club flag into one local store model. Every constructor funnels into the four-argument one,
 * which unwraps the ApiResponse data and calls build to derive userGuid, subCategories and imgUrl.
 * The copy constructors rewrap an existing storeResponse in order to add deals data.
 * isStoreAvailable compares userGuid with the guid from CedarPreference.
 */
package com.welletra.buyandsell.models.local.store;

import com.welletra.buyandsell.models.local.Category;
import com.welletra.buyandsell.models.local.SubCategory;
import com.welletra.buyandsell.models.local.SubCategoryStatus;
import com.welletra.buyandsell.models.response.store.StoreResponse;
import com.welletra.cache.CedarPreference;
import com.welletra.framework.models.ApiResponse;
import com.welletra.member.model.responses.menu.Item;

import java.util.ArrayList;

public class StoreLocal {
    public StoreResponse storeResponse;
    public ArrayList<Category> buySellCategories;
    public ArrayList<Category> dealsCategories;
    public ArrayList<SubCategory> dealsSubCategories ;
    public ArrayList<SubCategory> subCategories;

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Stays "" when the response or its media is null.
     */
    public String imgUrl = "";
    public String userGuid;

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public boolean isHasClub() {
        return hasClub;
    }

    public void setHasClub(boolean hasClub) {
        this.hasClub = hasClub;
    }

    /**
     * Set only in the four-argument constructor, from a non-null ApiResponse. The copy
     * constructors pass null, so a copy gets false whatever the source held.
     */
    public boolean hasClub = false;
    /**
     * build sets this to false when the response data is null, and nothing sets it back to true.
     */
    public boolean hasStore = true;

    public StoreLocal(ApiResponse<StoreResponse> storeResponseApiResponse,ArrayList<Category> categories) {
        this(storeResponseApiResponse,categories,null,null);
    }


    /**
     * Keeps the source's store response and buy-and-sell categories and replaces the deals
     * categories; deals subcategories are not carried over and stay null.
     */
    public StoreLocal(StoreLocal storeLocal, ArrayList<Category> dealCategory) {
        this(new ApiResponse<>(storeLocal.storeResponse),storeLocal.buySellCategories,dealCategory,null);
    }


    /**
     * The boolean is never read and only separates this overload from the one above by signature;
     * the deals categories come from the source.
     */
    public StoreLocal(StoreLocal storeLocal, ArrayList<SubCategory> dealsSubCategories,boolean isSub) {
        this(new ApiResponse<>(storeLocal.storeResponse),storeLocal.buySellCategories,storeLocal.dealsCategories,null);
        this.dealsSubCategories = dealsSubCategories;
    }

    public StoreLocal(ApiResponse<StoreResponse> storeResponse, ApiResponse<Boolean> hasClub) {
        this(storeResponse,null,null,hasClub);
    }

    public StoreLocal(ApiResponse<StoreResponse> storeResponse, ArrayList<Category> categories, ArrayList<Category> dealsCategories, ApiResponse<Boolean> hasClubs) {
        this.storeResponse = storeResponse.getData();
        this.buySellCategories = categories;
        this.dealsCategories = dealsCategories;
        build(storeResponse.getData());

        // The Boolean data is unboxed into the primitive field, so the wrapped data must be
        // non-null.
        if (hasClubs != null){
            hasClub = hasClubs.getData();
        }
    }

    private void build(StoreResponse storeResponse){
        // With no response, userGuid becomes "S" so that isStoreAvailable can call equals on it;
        // subCategories stays null in this case.
        if (storeResponse == null){
            hasStore = false;
            userGuid = "S";
        }
        else {
            userGuid = storeResponse.getUserGuid();
            subCategories = Item.getSubCategories(storeResponse.getItems(),userGuid);
            if(storeResponse.getMedia() != null){
                imgUrl = storeResponse.getMedia().getUrl();
            }
        }
    }

    /**
     * Builds a SubCategory with fixed text, PENDING status, favorite set and the current time. The
     * id is "1" concatenated with i, so i=7 gives "17" and i=12 gives "112".
     */
    private SubCategory createDummyData(int i){
        SubCategory subCategory = new SubCategory();
        subCategory.setImageUrl("http://media.example:4520/api/Content/Media/e3a22c06-e677-40ed-a79b-f6286892a99a");
        subCategory.setId("1"+i);
        subCategory.setSubCategoryStatus(SubCategoryStatus.PENDING);
        subCategory.setTitle("title");
        subCategory.setDate(System.currentTimeMillis());
        subCategory.setDescription("description");
        subCategory.setFavorite(true);
        subCategory.setLocation("location");
        return subCategory;
    }


    public ArrayList<SubCategory> getSubCategories() {
        return subCategories;
    }

    public StoreResponse getStoreResponse() {
        return storeResponse;
    }

    public void setStoreResponse(StoreResponse storeResponse) {
        this.storeResponse = storeResponse;
    }

    /**
     * Requires storeResponse to be non-null; a StoreLocal built from empty data throws here.
     */
    public String getTitle(){
        return storeResponse.getName();
    }

    public ArrayList<Category> getCategories() {
        return buySellCategories;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.buySellCategories = categories;
    }

    public ArrayList<Category> getDealsCategories() {
        return dealsCategories;
    }

    public void setDealsCategories(ArrayList<Category> dealsCategories) {
        this.dealsCategories = dealsCategories;
    }

    public ArrayList<SubCategory> getDealsSubCategories() {
        return dealsSubCategories;
    }

    public void setDealsSubCategories(ArrayList<SubCategory> dealsSubCategories) {
        this.dealsSubCategories = dealsSubCategories;
    }

    public boolean isStoreAvailable() {
        // When there is no store, the comparison is made against "S".
        return userGuid.equals(CedarPreference.getGuid());
    }
}

package com.welletra.buyandsell.api;

import com.welletra.buyandsell.models.local.merchant.MerchantResponse;
import com.welletra.buyandsell.models.response.AdLimitResponse;
import com.welletra.buyandsell.models.response.BoostItemResponse;
import com.welletra.buyandsell.models.response.CategoryDetailsResponse;
import com.welletra.buyandsell.models.response.VendorResponse;
import com.welletra.buyandsell.models.response.directory.DirectoryResponse;
import com.welletra.buyandsell.models.response.store.StoreResponse;
import com.welletra.catalog.models.DealsMainPageRsp.DealsCategoryAllRsp;
import com.welletra.catalog.models.DealsMainPageRsp.GUIDReq;
import com.welletra.catalog.models.dealsDetailsRsp.DealsDetailsReq;
import com.welletra.catalog.models.dealsDetailsRsp.DealsDetailsRsp;
import com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp;
import com.welletra.catalog.models.dealsSubItems.SearchReq;
import com.welletra.framework.models.ApiResponse;
import com.welletra.member.model.responses.menu.Menu;
import com.welletra.member.model.responses.profile.GetProfileRsp;
import com.google.gson.JsonObject;

import j.c.u;

import java.util.ArrayList;
import java.util.HashMap;

import o.d0;
import o.f0;

import s.j0.a;
import s.j0.m_2;
import s.j0.v;

public interface BuyAndCellApi {


    @m_2("Member/Profile/Get")
    u<ApiResponse<GetProfileRsp>> getMemberDetails(@a HashMap<String,String> hashMap);

    @m_2("Catalog/CedarClub/Join")
    u<ApiResponse<String>> joinClub(@a d0 body);

    @m_2("Catalog/CedarClub")
    u<ApiResponse<Boolean>> hasClub(@a HashMap<String,String> hashMap);


    @m_2
    u<f0> getAllEntities(@v String name,@a HashMap<String,String> hashMap);

    @m_2
    u<f0> getDetails(@v String name, @a HashMap<String,String> hashMap);


    @m_2("ClassifiedAds/Boost/Definition")
    u<ApiResponse<ArrayList<BoostItemResponse>>> boostAds(@a HashMap<String,String> hashMap);

    @m_2("ClassifiedAds/Vendor")
    u<ApiResponse<String>> createShop(@a d0 body);

    @m_2("ClassifiedAds/Item/ActivateDeactivate")
    u<ApiResponse<Boolean>> activate(@a HashMap<String,String> hashMap);

    @m_2("ClassifiedAds/Item/Renew")
    u<ApiResponse<Boolean>> renewAd(@a HashMap<String,String> hashMap);

    @m_2("ClassifiedAds/Item/Delete")
    u<ApiResponse<Boolean>> deleteAd(@a HashMap<String,String> hashMap);


    @m_2("ClassifiedAds/Vendor/Abuse")
    u<ApiResponse<Boolean>> reportStore(@a HashMap<String,String> hashMap);


    @m_2("ClassifiedAds/Item/WishList/AddRemove")
    u<ApiResponse<Boolean>> addOrRemoveFromWishList(@a HashMap<String,Object> hashMap);

    @m_2("ClassifiedAds/Item/Abuse")
    u<ApiResponse<Boolean>> reportAd(@a HashMap<String,String> hashMap);


    @m_2("ClassifiedAds/Vendor/Info")
    u<ApiResponse<StoreResponse>> getShopInfo(@a HashMap<String,String> hashMap);

    @m_2("ClassifiedAds/Item/Details")
    u<ApiResponse<CategoryDetailsResponse>> getDetails(@a HashMap<String,String> hashMap);

    @m_2("ClassifiedAds/Item/All")
    u<ApiResponse<Menu>> getAllItems(@a HashMap<String,String> hashMap);

    @m_2
    u<ApiResponse<Menu>>getSearchAds(@v String name,@a JsonObject jsonObject);

    @m_2("ClassifiedAds/Item/Profile")
    u<ApiResponse<Menu>> getMyAds(@a HashMap<String,String> hashMap);

    @m_2("ClassifiedAds/Item/Profile/WishList")
    u<ApiResponse<Menu>> getWishListBuySell(@a HashMap<String,String> hashMap);

    @m_2("ClassifiedAds/Vendor/Search")
    u<ApiResponse<VendorResponse>> searchStores(@a HashMap<String,String> hashMap);

    @m_2("ClassifiedAds/Vendor/Delete")
    u<ApiResponse<Boolean>> deleteShop(@a HashMap<String,String> hashMap);


    @m_2("ClassifiedAds/Vendor/All")
    u<ApiResponse<VendorResponse>>getAllStores(@a HashMap<String,String> hashMap);

    @m_2("ClassifiedAds/Search/Filter/Definition")
    u<ApiResponse<FilterSpinnerRsp>> getSortTypes(@a HashMap<String,String> hashMap);

    @m_2("ClassifiedAds/Vendor/All")
    u<ApiResponse<VendorResponse>> getStoreListing(@a HashMap<String,String> hashMap);

    @m_2("Member/Get/Directory")
    u<ApiResponse<DirectoryResponse>> getDirectories(@a HashMap<String, String> query);

    @m_2("Catalog/Merchant/Search")
    u<ApiResponse<MerchantResponse>> searchMerchants(@a HashMap<String,String> hashMap);

    @m_2("https://push-api.example/api/v1/Push/Badge")
    u<ApiResponse<Integer>> getBadges(@a HashMap<String,String> hashMap);

    @m_2("https://push-api.example/api/v1/Push/Badge/Reset")
    u<f0> resetBadge(@a HashMap<String,String> hashMap);


    //check limit
    @m_2("LimitManagement/ProvisionUser/CheckLimit")
    u<ApiResponse<AdLimitResponse>> checkLimit(@a HashMap<String,String> hashMap);



    @m_2("Catalog/Item")
    u<ApiResponse<DealsDetailsRsp>> getItem(@a DealsDetailsReq rqst);

    @m_2("Catalog/Item/Search")
    u<ApiResponse<Menu>> searchDeals(@a SearchReq rqst);

    @m_2("Catalog/Item/Create")
    u<ApiResponse<String>> createOffer(@a d0 body);

    @m_2("Catalog/Category/All")
    u<ApiResponse<ArrayList<DealsCategoryAllRsp>>> getDealsCategories(@a GUIDReq rqst);

    @m_2("Catalog/Item/Delete")
    u<ApiResponse<Boolean>> deleteDeal(@a HashMap<String, String> hashMap);

    @m_2("Catalog/Item/Update")
    u<ApiResponse<String>> updateOffer(@a d0 body);


    @m_2("Catalog/Item/Profile")
    u<ApiResponse<Menu>> getMyOffers(@a HashMap<String,Object> hashMap);

    @m_2("Catalog/Item/Profile/WishList")
    u<ApiResponse<Menu>> getWishListDeals(@a HashMap<String,String> hashMap);


    @m_2
    u<ApiResponse<Menu>> getMyOffers(@v String name,@a HashMap<String,Object> hashMap);




}

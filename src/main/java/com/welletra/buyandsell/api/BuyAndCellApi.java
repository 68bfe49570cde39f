/*
 * Declares Retrofit POST endpoints for member profile, classified ads, vendors, catalog items,
 * directories, badges and limit checks, each returning an RxJava Single. Fixed relative paths
 * resolve against the base URL of the client built from this interface, @Url parameters let the
 * caller choose the path on each call, and absolute paths bypass the base URL. Most calls return
 * the ApiResponse envelope with a typed payload, while those returning plain ResponseBody leave
 * parsing to the caller. Most bodies are string maps; typed request objects, a JsonObject or a
 * prebuilt RequestBody are used where the payload is not flat strings.
 */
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

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface BuyAndCellApi {


    @POST("Member/Profile/Get")
    Single<ApiResponse<GetProfileRsp>> getMemberDetails(@Body HashMap<String,String> hashMap);

    /**
     * The RequestBody is sent exactly as the caller built it, so its media type and content are
     * set there, not by the converter.
     */
    @POST("Catalog/CedarClub/Join")
    Single<ApiResponse<String>> joinClub(@Body RequestBody body);

    @POST("Catalog/CedarClub")
    Single<ApiResponse<Boolean>> hasClub(@Body HashMap<String,String> hashMap);


    @POST
    Single<ResponseBody> getAllEntities(@Url String name,@Body HashMap<String,String> hashMap);

    /**
     * Java picks between this method and the fixed-path getDetails below by argument list; this
     * one takes its path from the caller and returns the raw body.
     */
    @POST
    Single<ResponseBody> getDetails(@Url String name, @Body HashMap<String,String> hashMap);


    @POST("ClassifiedAds/Boost/Definition")
    Single<ApiResponse<ArrayList<BoostItemResponse>>> boostAds(@Body HashMap<String,String> hashMap);

    @POST("ClassifiedAds/Vendor")
    Single<ApiResponse<String>> createShop(@Body RequestBody body);

    @POST("ClassifiedAds/Item/ActivateDeactivate")
    Single<ApiResponse<Boolean>> activate(@Body HashMap<String,String> hashMap);

    @POST("ClassifiedAds/Item/Renew")
    Single<ApiResponse<Boolean>> renewAd(@Body HashMap<String,String> hashMap);

    @POST("ClassifiedAds/Item/Delete")
    Single<ApiResponse<Boolean>> deleteAd(@Body HashMap<String,String> hashMap);


    @POST("ClassifiedAds/Vendor/Abuse")
    Single<ApiResponse<Boolean>> reportStore(@Body HashMap<String,String> hashMap);


    /**
     * The map allows non-String values, which Gson writes by their runtime type, so a Boolean goes
     * out as true rather than as the string "true".
     */
    @POST("ClassifiedAds/Item/WishList/AddRemove")
    Single<ApiResponse<Boolean>> addOrRemoveFromWishList(@Body HashMap<String,Object> hashMap);

    @POST("ClassifiedAds/Item/Abuse")
    Single<ApiResponse<Boolean>> reportAd(@Body HashMap<String,String> hashMap);


    @POST("ClassifiedAds/Vendor/Info")
    Single<ApiResponse<StoreResponse>> getShopInfo(@Body HashMap<String,String> hashMap);

    @POST("ClassifiedAds/Item/Details")
    Single<ApiResponse<CategoryDetailsResponse>> getDetails(@Body HashMap<String,String> hashMap);

    @POST("ClassifiedAds/Item/All")
    Single<ApiResponse<Menu>> getAllItems(@Body HashMap<String,String> hashMap);

    /**
     * Takes a ready JsonObject so the caller can send nested or non-string search fields, with the
     * path supplied per call.
     */
    @POST
    Single<ApiResponse<Menu>>getSearchAds(@Url String name,@Body JsonObject jsonObject);

    @POST("ClassifiedAds/Item/Profile")
    Single<ApiResponse<Menu>> getMyAds(@Body HashMap<String,String> hashMap);

    @POST("ClassifiedAds/Item/Profile/WishList")
    Single<ApiResponse<Menu>> getWishListBuySell(@Body HashMap<String,String> hashMap);

    @POST("ClassifiedAds/Vendor/Search")
    Single<ApiResponse<VendorResponse>> searchStores(@Body HashMap<String,String> hashMap);

    @POST("ClassifiedAds/Vendor/Delete")
    Single<ApiResponse<Boolean>> deleteShop(@Body HashMap<String,String> hashMap);


    /**
     * getStoreListing below posts to this same path with the same body and response types.
     */
    @POST("ClassifiedAds/Vendor/All")
    Single<ApiResponse<VendorResponse>>getAllStores(@Body HashMap<String,String> hashMap);

    @POST("ClassifiedAds/Search/Filter/Definition")
    Single<ApiResponse<FilterSpinnerRsp>> getSortTypes(@Body HashMap<String,String> hashMap);

    @POST("ClassifiedAds/Vendor/All")
    Single<ApiResponse<VendorResponse>> getStoreListing(@Body HashMap<String,String> hashMap);

    @POST("Member/Get/Directory")
    Single<ApiResponse<DirectoryResponse>> getDirectories(@Body HashMap<String, String> query);

    @POST("Catalog/Merchant/Search")
    Single<ApiResponse<MerchantResponse>> searchMerchants(@Body HashMap<String,String> hashMap);

    /**
     * An absolute URL in the annotation replaces the client's base URL, so this call goes to a
     * separate host.
     */
    @POST("https://push-api.example/api/v1/Push/Badge")
    Single<ApiResponse<Integer>> getBadges(@Body HashMap<String,String> hashMap);

    /**
     * Uses the same separate host as getBadges, and returns the reply unparsed.
     */
    @POST("https://push-api.example/api/v1/Push/Badge/Reset")
    Single<ResponseBody> resetBadge(@Body HashMap<String,String> hashMap);


    //check limit
    @POST("LimitManagement/ProvisionUser/CheckLimit")
    Single<ApiResponse<AdLimitResponse>> checkLimit(@Body HashMap<String,String> hashMap);



    @POST("Catalog/Item")
    Single<ApiResponse<DealsDetailsRsp>> getItem(@Body DealsDetailsReq rqst);

    @POST("Catalog/Item/Search")
    Single<ApiResponse<Menu>> searchDeals(@Body SearchReq rqst);

    @POST("Catalog/Item/Create")
    Single<ApiResponse<String>> createOffer(@Body RequestBody body);

    @POST("Catalog/Category/All")
    Single<ApiResponse<ArrayList<DealsCategoryAllRsp>>> getDealsCategories(@Body GUIDReq rqst);

    @POST("Catalog/Item/Delete")
    Single<ApiResponse<Boolean>> deleteDeal(@Body HashMap<String, String> hashMap);

    @POST("Catalog/Item/Update")
    Single<ApiResponse<String>> updateOffer(@Body RequestBody body);


    /**
     * Overloaded by getMyOffers below, which takes its path per call; both send an Object-valued
     * map.
     */
    @POST("Catalog/Item/Profile")
    Single<ApiResponse<Menu>> getMyOffers(@Body HashMap<String,Object> hashMap);

    @POST("Catalog/Item/Profile/WishList")
    Single<ApiResponse<Menu>> getWishListDeals(@Body HashMap<String,String> hashMap);


    @POST
    Single<ApiResponse<Menu>> getMyOffers(@Url String name,@Body HashMap<String,Object> hashMap);




}

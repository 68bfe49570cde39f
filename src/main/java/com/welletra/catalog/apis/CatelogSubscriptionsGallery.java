/*
 * Declares the Retrofit endpoints for catalog items, wish lists, abuse reports, wallet points,
 * payments and subscriptions. Each one is a POST resolved against the base URL set in
 * CatelogSubscriptionConfig. Every call returns an RxJava Single that emits one parsed response or
 * an error. Most calls wrap the payload in ApiResponse, and any @Body argument is serialized as
 * the request body.
 */
package com.welletra.catalog.apis;

import com.welletra.catalog.models.DealsMainPageRsp.DealsCategoryAllRsp;
import com.welletra.catalog.models.DealsMainPageRsp.GUIDReq;
import com.welletra.catalog.models.dealsDetailsRsp.AddToWishListReq;
import com.welletra.catalog.models.dealsDetailsRsp.DealsDetailsReq;
import com.welletra.catalog.models.dealsDetailsRsp.DealsDetailsRsp;
import com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq;
import com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp;
import com.welletra.catalog.models.dealsSubItems.DealsSubItems;
import com.welletra.catalog.models.dealsSubItems.SearchReq;
import com.welletra.catalog.models.response.DigitalCardResponse;
import com.welletra.catalog.models.response.DownGradeResponse;
import com.welletra.catalog.models.response.PaymentResponse;
import com.welletra.catalog.models.response.PaymentSubmit;
import com.welletra.catalog.models.response.catelog.CatelogItemRsp;
import com.welletra.catalog.models.response.subscriptions.purchase.PurchasingOptionsRsp;
import com.welletra.framework.models.ApiResponse;
import com.welletra.loyalty.response.LoyaltyResponse;
import com.welletra.member.model.responses.PaymentInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CatelogSubscriptionsGallery {

    @POST("Catalog/Item/All")
    Single<ApiResponse<ArrayList<CatelogItemRsp>>> getAllItems();

    @POST("Catalog/Category/All")
    Single<ApiResponse<ArrayList<DealsCategoryAllRsp>>> getAllCategories(@Body GUIDReq guidReq);

    @POST("Catalog/Item")
    Single<ApiResponse<DealsDetailsRsp>> getItem(@Body DealsDetailsReq dealsDetailsReq);

    @POST("Catalog/Item/Search")
    Single<ApiResponse<DealsSubItems>> search(@Body SearchReq searchReq);

    @POST("Catalog/Item/Search/Filter/Definition")
    Single<ApiResponse<FilterSpinnerRsp>> getSortTypes(@Body FilterSpinnerReq filterSpinnerReq);

    /**
     * Shares its path with abuse below, which returns the raw ResponseBody instead of a parsed
     * list.
     */
    @POST("Catalog/Item/Profile/WishList")
    Single<ApiResponse<ArrayList<CatelogItemRsp>>> getWishList();

    @POST("Catalog/Item/Profile/WishList/AddRemove")
    Single<ApiResponse<Boolean>> addRemove(@Body AddToWishListReq addToWishListReq);

    /**
     * Takes free-form string pairs instead of a request type, so each caller decides the key
     * names.
     */
    @POST("Catalog/Item/Abuse")
    Single<ApiResponse<Boolean>> reportDeals(@Body HashMap<String,String> param);

    /**
     * Uses the same path as getDigitalCard but sends no body and reads the payload as a Boolean.
     */
    @POST("Subscription/DigitalCard")
    Single<ApiResponse<Boolean>> getDigitalSubscriptions();

    @POST("Subscription/History")
    Single<ApiResponse<Boolean>> getSubscriptionsHistory();

    @POST("Wallet/My")
    Single<ApiResponse<LoyaltyResponse>> getLoyaltyPoints(@Body HashMap<String, String> param);

    @POST("Wallet/WithDraw")
    Single<ApiResponse<Boolean>> redeemPoints(@Body HashMap<String, String> param);

    @POST("Catalog/Item/Profile/WishList")
    Single<ResponseBody> abuse();

    // Relative path supplied per call
    @POST
    Single<ApiResponse<PurchasingOptionsRsp>> getPurchasingOptions(@Url String type, @Body HashMap<String, String> param);

    /**
     * Unlike the map-based wallet calls, the payment request uses a typed body.
     */
    @POST("Wallet/Payment/Prepare")
    Single<ApiResponse<PaymentResponse>> submitPayment(@Body PaymentSubmit paymentSubmit);

    @POST("Subscription/DigitalCard")
    Single<ApiResponse<DigitalCardResponse>> getDigitalCard(@Body HashMap<String, String> param);

    /**
     * These calls use the same HashMap body form as the wallet calls, each parsed into its own
     * response type.
     */
    @POST("Subscription/Downgrade/Definition")
    Single<ApiResponse<DownGradeResponse>> getDownGrade(@Body HashMap<String, String> param);

    @POST("Subscription/Payment/Info")
    Single<ApiResponse<PaymentInfo>> getPaymentInfo(@Body HashMap<String, String> param);


}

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

import j.c.u;

import java.util.ArrayList;
import java.util.HashMap;

import o.f0;

import s.j0.a;
import s.j0.m_2;
import s.j0.v;

public interface CatelogSubscriptionsGallery {

    @m_2("Catalog/Item/All")
    u<ApiResponse<ArrayList<CatelogItemRsp>>> getAllItems();

    @m_2("Catalog/Category/All")
    u<ApiResponse<ArrayList<DealsCategoryAllRsp>>> getAllCategories(@a GUIDReq guidReq);

    @m_2("Catalog/Item")
    u<ApiResponse<DealsDetailsRsp>> getItem(@a DealsDetailsReq dealsDetailsReq);

    @m_2("Catalog/Item/Search")
    u<ApiResponse<DealsSubItems>> search(@a SearchReq searchReq);

    @m_2("Catalog/Item/Search/Filter/Definition")
    u<ApiResponse<FilterSpinnerRsp>> getSortTypes(@a FilterSpinnerReq filterSpinnerReq);

    @m_2("Catalog/Item/Profile/WishList")
    u<ApiResponse<ArrayList<CatelogItemRsp>>> getWishList();

    @m_2("Catalog/Item/Profile/WishList/AddRemove")
    u<ApiResponse<Boolean>> addRemove(@a AddToWishListReq addToWishListReq);

    @m_2("Catalog/Item/Abuse")
    u<ApiResponse<Boolean>> reportDeals(@a HashMap<String,String> param);

    @m_2("Subscription/DigitalCard")
    u<ApiResponse<Boolean>> getDigitalSubscriptions();

    @m_2("Subscription/History")
    u<ApiResponse<Boolean>> getSubscriptionsHistory();

    @m_2("Wallet/My")
    u<ApiResponse<LoyaltyResponse>> getLoyaltyPoints(@a HashMap<String, String> param);

    @m_2("Wallet/WithDraw")
    u<ApiResponse<Boolean>> redeemPoints(@a HashMap<String, String> param);

    @m_2("Catalog/Item/Profile/WishList")
    u<f0> abuse();

    // Relative path supplied per call
    @m_2
    u<ApiResponse<PurchasingOptionsRsp>> getPurchasingOptions(@v String type, @a HashMap<String, String> param);

    @m_2("Wallet/Payment/Prepare")
    u<ApiResponse<PaymentResponse>> submitPayment(@a PaymentSubmit paymentSubmit);

    @m_2("Subscription/DigitalCard")
    u<ApiResponse<DigitalCardResponse>> getDigitalCard(@a HashMap<String, String> param);

    @m_2("Subscription/Downgrade/Definition")
    u<ApiResponse<DownGradeResponse>> getDownGrade(@a HashMap<String, String> param);

    @m_2("Subscription/Payment/Info")
    u<ApiResponse<PaymentInfo>> getPaymentInfo(@a HashMap<String, String> param);


}

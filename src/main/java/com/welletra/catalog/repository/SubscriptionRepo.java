/*
 * Wraps subscription, payment, loyalty and digital-card calls. Each method builds a string map of
 * request parameters, most adding the user guid from CedarPreference, and hands the resulting
 * Single to BaseRepo.subscribe with the caller's callback. getPaymentPage chains calls: it zips
 * purchasing options with payment info into a PaymentPage and, only for a downgrade, makes a third
 * call and rebuilds the page.
 */
package com.welletra.catalog.repository;

import com.welletra.Apis;
import com.welletra.cache.CedarPreference;
import com.welletra.catalog.apis.CatelogSubscriptionsGallery;
import com.welletra.catalog.models.local.PayOptions;
import com.welletra.catalog.models.response.DigitalCardResponse;
import com.welletra.catalog.models.response.PaymentResponse;
import com.welletra.catalog.models.response.PaymentSubmit;
import com.welletra.catalog.models.response.subscriptions.purchase.PaymentPage;
import com.welletra.catalog.models.response.subscriptions.purchase.PurchasingOptionsRsp;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.welletra.loyalty.response.LoyaltyResponse;
import com.welletra.member.model.responses.PaymentInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import java.util.HashMap;

public class SubscriptionRepo extends BaseRepo {
    public CatelogSubscriptionsGallery api = Apis.getCatelogApi();

    public Disposable getDigitalCard(Callback<ApiResponse<DigitalCardResponse>> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserGuid", CedarPreference.getGuid());
        return subscribe(api.getDigitalCard(map), callback);
    }

    public Disposable getLoyalityPoints(Callback<ApiResponse<LoyaltyResponse>> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("LastTransaction", "00000000-0000-0000-0000-000000000000");
        map.put("UserGuid", CedarPreference.getGuid());
        return subscribe(api.getLoyaltyPoints(map), callback);
    }

    public Disposable getPaymentInfo(String guid, String purchaseOptions, Callback<ApiResponse<PaymentInfo>> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Guid", guid);
        map.put("UserGuid", purchaseOptions);
        return subscribe(api.getPaymentInfo(map), callback);
    }

    /**
     * accountTag is sent as "ActionTag", and apiUrl selects the purchasing-options endpoint. Only
     * the payment-info map carries the current user guid.
     */
    public Disposable getPaymentPage(String apiUrl, String accountTag, String typeTag, String guid, String userGuid, Callback<PaymentPage> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Guid", guid);
        map.put("TypeTag", typeTag);
        map.put("ActionTag", accountTag);

        HashMap<String, String> map2 = new HashMap<>();
        map2.put("Guid", guid);
        map2.put("UserGuid", CedarPreference.getGuid());
        map2.put("TypeTag", typeTag);
        map2.put("ActionTag", accountTag);

        // zip waits for both responses and uses the two-ApiResponse constructor; an error from
        // either source ends the chain with that error.
        return subscribe(Single.zip(api.getPurchasingOptions(apiUrl, map), api.getPaymentInfo(map2), PaymentPage::new)
                .flatMap(paymentPage -> {
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("Guid", guid);
                    map1.put("UserGuid", CedarPreference.getGuid());
                    // isDownGrade is true here only when payment info returned 605. The second zip
                    // then uses the page-plus-downgrade constructor, whose status depends only on
                    // the downgrade response.
                    if (paymentPage.isDownGrade)
                        return Single.zip(Single.just(paymentPage), api.getDownGrade(map1), PaymentPage::new);
                    return Single.just(paymentPage);
                }), callback);
    }

    public Disposable getPurchasingOptions(String apiName, PayOptions payOptions, Callback<ApiResponse<PurchasingOptionsRsp>> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserGuid", CedarPreference.getGuid());
        map.put("TypeTag", payOptions.getTypeTag());
        map.put("ActionTag", payOptions.getActionTag());
        return subscribe(api.getPurchasingOptions(apiName, map), callback);
    }

    public Disposable redeemPoints(String points, Callback<ApiResponse<Boolean>> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Amount", points);
        map.put("UserGuid", CedarPreference.getGuid());
        return subscribe(api.redeemPoints(map), callback);
    }

    /**
     * The Disposable returned by subscribe is dropped, so this call cannot be cancelled by the
     * caller.
     */
    public void submitPayment(PaymentSubmit map, Callback<ApiResponse<PaymentResponse>> callback) {
        subscribe(api.submitPayment(map), callback);
    }
}

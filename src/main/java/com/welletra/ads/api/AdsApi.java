/*
 * Declares three Retrofit POST endpoints for ads. Only getAllByTag is parsed into a typed model;
 * the other two hand back raw response bodies for the caller to read.
 */
package com.welletra.ads.api;

import com.welletra.ads.models.body.AdTagBody;
import com.welletra.ads.models.body.AdsResponse;
import com.welletra.framework.models.ApiResponse;

import io.reactivex.Single;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdsApi {
    @POST("Ads/ByTag")
    Single<ApiResponse<ResponseBody>> getAdsByTag(@Body HashMap<String, String> query);

    @POST("Ads/Activity")
    Single<ResponseBody> getAdsActivity(@Body AdTagBody adTagBody);

    @POST("Ads/All/ByTag")
    Single<ApiResponse<AdsResponse>> getAllByTag(@Body HashMap<String, String> query);
}

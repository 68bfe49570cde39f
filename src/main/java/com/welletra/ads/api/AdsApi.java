package com.welletra.ads.api;

import com.welletra.ads.models.body.AdTagBody;
import com.welletra.ads.models.body.AdsResponse;
import com.welletra.framework.models.ApiResponse;

import j.c.u;

import java.util.HashMap;

import o.f0;

import s.j0.a;
import s.j0.m_2;

public interface AdsApi {
    @m_2("Ads/ByTag")
    u<ApiResponse<f0>> getAdsByTag(@s.j0.a HashMap<String, String> query);

    @m_2("Ads/Activity")
    u<f0> getAdsActivity(@s.j0.a AdTagBody adTagBody);

    @m_2("Ads/All/ByTag")
    u<ApiResponse<AdsResponse>> getAllByTag(@a HashMap<String, String> query);
}

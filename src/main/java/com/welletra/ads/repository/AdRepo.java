/*
 * Issues the three ads requests through the inherited subscribe helper. For the full tag list, it
 * stores the parsed result in CedarPreference before the callback sees it.
 */
package com.welletra.ads.repository;

import com.welletra.Apis;
import com.welletra.ads.api.AdsApi;
import com.welletra.ads.models.body.AdTagBody;
import com.welletra.ads.models.body.AdsResponse;
import com.welletra.cache.CedarPreference;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;

import java.util.HashMap;

public class AdRepo extends BaseRepo {
    public AdsApi adsApi = Apis.getAdsApi();

    public void getAdsByTag(String categoryTag, Callback callback) {
        HashMap<String, String> query = new HashMap<>();
        query.put("CategoryTag", categoryTag);
        // The callback is a raw Callback, so it receives the unparsed ApiResponse<ResponseBody>
        // with no compile-time type check.
        subscribe(adsApi.getAdsByTag(query), callback);
    }

    public void getAdsActivity(AdTagBody body, Callback callback) {
        subscribe(adsApi.getAdsActivity(body), callback);
    }

    public void getAllByTag(Callback<ApiResponse<AdsResponse>> callback) {
        HashMap<String, String> query = new HashMap<>();
        query.put("CountryISO", CedarPreference.getCountryIso());
        // doOnSuccess runs saveAdsLocally before the success reaches the callback. A failed
        // request saves nothing, and an exception thrown while saving becomes an error for the
        // callback.
        subscribe(adsApi.getAllByTag(query).doOnSuccess(response -> saveAdsLocally(response)), callback);
    }

    private void saveAdsLocally(ApiResponse<AdsResponse> response) {
        CedarPreference.putAds(response.getData());
    }
}

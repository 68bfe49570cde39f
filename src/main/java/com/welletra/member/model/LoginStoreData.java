/*
 * Pairs the profile and store responses for LoginData, which reads both fields directly and treats
 * a null holder as neither response present.
 */
package com.welletra.member.model;

import com.welletra.buyandsell.models.response.store.StoreResponse;
import com.welletra.framework.models.ApiResponse;
import com.welletra.member.model.responses.profile.GetProfileRsp;

public class LoginStoreData {
    public LoginStoreData(ApiResponse<GetProfileRsp> profile, ApiResponse<StoreResponse> storeApiResponse) {
        this.profile = profile;
        this.storeApiResponse = storeApiResponse;
    }

    public ApiResponse<GetProfileRsp> profile;
    public ApiResponse<StoreResponse> storeApiResponse;

}

/*
 * Turns a sign-in response, plus optional profile and store responses, into a login outcome while
 * updating CedarPreference. The store check runs first and records whether the user owns a store.
 * When sign-in and profile both have status 1, profile tags are copied into the SignInRsp, which
 * is saved through putUserInfo; a failed sign-in instead records its message and status.
 */
package com.welletra.member.model;

import com.welletra.buyandsell.models.response.store.StoreResponse;
import com.welletra.cache.CedarPreference;
import com.welletra.framework.models.ApiResponse;
import com.welletra.member.model.responses.login.signin.SignInRsp;
import com.welletra.member.model.responses.profile.GetProfileRsp;
import com.welletra.member.model.responses.profile.dropdown.GetProfileSpinnerValue;

public class LoginData {
    public boolean isSuccess = false;
    public String message = null, guid;
    public int status = 0;


    public LoginData(ApiResponse<SignInRsp> response, LoginStoreData loginStoreData) {
        ApiResponse<GetProfileRsp> profile = null;
        ApiResponse<StoreResponse> apiStore = null;
        if (loginStoreData != null) {
            profile = loginStoreData.profile;
            apiStore = loginStoreData.storeApiResponse;
        }

        // The store counts as the user's only when its user guid equals the guid already held by
        // CedarPreference; a missing holder, response or data records false.
        if (apiStore != null && apiStore.getData() != null && CedarPreference.getGuid().equals(apiStore.getData().getUserGuid())) {
            CedarPreference.putHaveStore(true);
        } else {
            CedarPreference.putHaveStore(false);
        }
        // If sign-in succeeds but the profile is absent or not status 1, neither branch runs:
        // isSuccess stays false, message null and status 0.
        if (response.getStatus() == 1 && profile != null && profile.getStatus() == 1) {
            SignInRsp signRes = response.getData();
            signRes.setFullName(profile.getData().getProfileTag("FIRSTNAME").getValue() + " " + profile.getData().getProfileTag("LASTNAME").getValue());
            signRes.setProfileUrl(profile.getData().getProfileTag("PICTURE").getValue());
            signRes.setPhoneNumber(profile.getData().getProfileTag("MOBILE").getValue());
            signRes.setEmail(profile.getData().getProfileTag("EMAIL_PERSONAL").getValue());
            signRes.setCountriesArray(((GetProfileSpinnerValue) profile.getData().dropDowns.get("NATIONALITY")).getValues());
            if (signRes.getProfileUrl() != null) {
                // the media guid is the last path segment of the profile url
                String[] value = signRes.getProfileUrl().split("/");
                signRes.setMediaGuid(value[value.length - 1]);
            }
            CedarPreference.putUserInfo(signRes);
            isSuccess = true;
        } else if (response.getStatus() != 1) {
            message = response.getMessage();
            status = response.getStatus();
            if (status == 102) {
                guid = response.getData().getGuid();
            }
        }
    }
}

/*
 * Declares Retrofit POST endpoints for reading currencies and user settings and for adding or
 * editing settings. Each returns an RxJava Single wrapping ApiResponse.
 */
package com.welletra.accounting.api.settings;

import com.welletra.accounting.models.settings.AddSettingsRqst;
import com.welletra.accounting.models.settings.SettingsBasicObj;
import com.welletra.accounting.models.settings.SettingsCurrencies;
import com.welletra.framework.models.ApiResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SettingsApi {

    /**
     * The body is a free-form string map, so its key names are not checked at compile time.
     */
    @POST("Accounting/Currency/All/Get")
    Single<ApiResponse<SettingsCurrencies>> getSettingsCurrency(@Body HashMap<String,String> getCurrency);

    @POST("Accounting/User/Settings")
    Single<ApiResponse<ArrayList<SettingsBasicObj>>> getUserSettings(@Body HashMap<String,String> getSettingsRqst);

    /**
     * Edit and add share the AddSettingsRqst body type, and both return only a String result.
     */
    @POST("Accounting/User/EditSettings")
    Single<ApiResponse<String>> editSettings(@Body AddSettingsRqst editSettingRqst);

    @POST("Accounting/User/AddSettings")
    Single<ApiResponse<String>> addSettings(@Body AddSettingsRqst addSettingsRqst);
}

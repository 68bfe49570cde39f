/*
 * Retrofit service for the form backend: entity definitions and details, lookups, gallery upload
 * and delete, and submitting answers. Every method is a POST that returns an RxJava Single.
 * Methods taking a @Url argument send to the address the caller supplies instead of a fixed path.
 */
package com.welletra.formbuilder.core.api;

import com.welletra.formbuilder.model.response.ApiResponse;
import com.welletra.formbuilder.model.response.EntityResponse;
import com.welletra.formbuilder.model.response.Submit;
import com.welletra.formbuilder.model.response.SubmitCreate;
import com.welletra.formbuilder.model.response.SubmitEdit;
import com.welletra.formbuilder.model.response.lookup.FindLookUpResponse;
import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface DynamicFormApi {

    /**
     * Used by FormRepo.getEntityDetails with the form's own address and Guid, UserGuid and
     * CountryISO fields.
     */
    @POST
    Single<ApiResponse<EntityResponse>> getUrl(@Url String url, @Body HashMap<String, String> queryParam);

    /**
     * A path starting with a slash replaces the base URL's path, so this resolves from the host
     * root instead of being appended after "/api/v1/".
     */
    @POST("/api/v1/ClassifiedAds/Entity/Definition")
    Single<ApiResponse<EntityResponse>> getEntityDefinition(@Body HashMap<String, String> queryParam);

    @POST
    Single<ApiResponse<EntityResponse>> getEntityDetails(@Url String url, @Body HashMap<String, String> queryParam);

    @POST("/api/v1/ClassifiedAds/Lookup")
    Single<ApiResponse<FindLookUpResponse>> lookupDropdown(@Body HashMap<String, String> queryParam);

    @POST("/api/v1/Gallery/Album/Upload")
    Single<ApiResponse<String>> uploadApi(@Body RequestBody file);

    /**
     * With no leading slash this path is appended to the base URL's path, giving
     * ".../api/v1/Gallery/Media/Delete".
     */
    @POST("Gallery/Media/Delete")
    Single<ApiResponse<Boolean>> deleteImg(@Body HashMap<String, String> queryParam);

    @Multipart
    @POST("/api/v1/Gallery/Album/Upload")
    Single<ApiResponse<String>> uploadAttachment(@Part MultipartBody.Part file);


    /**
     * The overloads are chosen by the static type of the body; FormRepo casts to SubmitCreate or
     * SubmitEdit to pick one.
     */
    @POST
    Single<ResponseBody> submit(@Url String url, @Body SubmitCreate adDetail);

    @POST
    Single<ResponseBody> submit(@Url String url, @Body SubmitEdit adDetail);

    @POST
    Single<ResponseBody> submitEdit(@Url String url, @Body Submit adDetail);

    /**
     * Sends a body built outside the library, used when the form data supplies its own submit
     * builder.
     */
    @POST
    Single<ResponseBody> submitManually(@Url String url, @Body JsonObject body);


}

/*
 * Loads form definitions, lookups and submissions through the shared service, and each call ends
 * in BaseRepo.subscribe so its callback runs on the main thread. getEntityDetails either builds a
 * response from locally supplied attributes or fetches the form. A fetched form, still off the
 * main thread, gets the extra attributes placed first, the first image attribute's value stored as
 * the album guid, and is then passed to the factory handler. submit turns the attributes into a
 * body through FormUtils and posts either that model or a body built by the caller.
 */
package com.welletra.formbuilder.core.api;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.welletra.formbuilder.core.Callback;
import com.welletra.formbuilder.factory.FactoryHandler;
import com.welletra.formbuilder.model.local.CustomFormData;
import com.welletra.formbuilder.model.response.ApiResponse;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.EntityResponse;
import com.welletra.formbuilder.model.response.Media;
import com.welletra.formbuilder.model.response.Submit;
import com.welletra.formbuilder.model.response.SubmitCreate;
import com.welletra.formbuilder.model.response.SubmitEdit;
import com.welletra.formbuilder.model.response.Type;
import com.welletra.formbuilder.model.response.lookup.FindLookUpResponse;
import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

@SuppressLint("CheckResult")
public class FormRepo extends BaseRepo {

    public static FormRepo formRepo;

    public static FormRepo getFormRepo() {
        if (formRepo == null) formRepo = new FormRepo();
        return formRepo;
    }


    public FormRepo() {
        super();
    }


    public void getEntityDetails(CustomFormData data, final Callback<ApiResponse<EntityResponse>> responseCallback) {
        Single<ApiResponse<EntityResponse>> single;
        if (data.getGetFormUrl() == null) {
            // no form url: build the form from the extra responses only
            single = Single.defer(() -> {
                ApiResponse<EntityResponse> apiResponse = new ApiResponse<>();
                apiResponse.data = new EntityResponse();
                apiResponse.data.attributeResponse = data.getExtraResponses();
                return Single.just(apiResponse);
            });

        } else {
            HashMap<String, String> queryParam = new HashMap<>();
            queryParam.put("Guid", data.getGuid());
            // TextUtils.isEmpty treats null and "" alike, so an absent UserGuid or CountryISO is
            // left out of the body.
            if (!TextUtils.isEmpty(data.getUserGuid()))
                queryParam.put("UserGuid", data.getUserGuid());
            if (!TextUtils.isEmpty(data.countryIso))
                queryParam.put("CountryISO", data.countryIso);
            // This map runs on the IO scheduler set in subscribe, so prepareEntityResponse
            // finishes before results reach the main thread.
            single = dynamicFormApi.getUrl(data.getGetFormUrl(), queryParam).map(response -> prepareEntityResponse(data, response));
        }
        subscribe(single, (response, error) -> {
            if (error == null) {
                responseCallback.onResult(response, error);
            } else {
                // Callers get the fixed text "error" instead of the underlying message.
                responseCallback.onResult(null, "error");
            }
        });
    }

    public void getLookup(String filter, final Callback<ApiResponse<FindLookUpResponse>> responseCallback) {

        HashMap<String, String> queryParam = new HashMap<>();
        // The lookup tag is fixed, so only the caller's filter varies between calls.
        queryParam.put("Tag", "MODEL");
        queryParam.put("Filter", filter);

        Single<ApiResponse<FindLookUpResponse>> lookups = dynamicFormApi.lookupDropdown(queryParam);

        subscribe(lookups, responseCallback);
    }

    @SuppressLint("CheckResult")
    public void submit(String guid, ArrayList<AttributeResponse> data, CustomFormData customFormData, final Callback<ResponseBody> responseCallback) {
        // The guid argument is passed as the album guid, so image attributes are submitted with it
        // as their value.
        Submit submitData = FormUtils.getSubmitData(data, guid, customFormData);
        Single<ResponseBody> submit;
        if (customFormData.getOnSubmitManually() != null) {
            // The caller's builder receives the converted attributes and the form guid and returns
            // the whole JSON body that is sent.
            JsonObject object = customFormData.getOnSubmitManually().getSubmitBodyManually(submitData.attributes, customFormData.getGuid());
            submitData.userGuid = customFormData.getUserGuid();
            submit = dynamicFormApi.submitManually(customFormData.getSubmitUrl(), object);
        } else {
            submitData.userGuid = customFormData.getUserGuid();
            submitData.countryIso = customFormData.countryIso;

            // The cast picks the matching overload in DynamicFormApi; FormUtils returns SubmitEdit
            // when editing and SubmitCreate otherwise.
            if(submitData instanceof SubmitCreate) {
                submit = dynamicFormApi.submit(customFormData.getSubmitUrl(), (SubmitCreate) submitData);
            } else {
                submit = dynamicFormApi.submit(customFormData.getSubmitUrl(), (SubmitEdit) submitData);
            }
        }

        subscribe(submit, responseCallback);
    }


    private static ApiResponse prepareEntityResponse(CustomFormData data, ApiResponse apiResponse) {
        FactoryHandler factoryHandler = FactoryHandler.getFactoryHandler();

        // Extras go to the front: two extras and five fetched attributes give a list of seven,
        // with the extras first.
        if (data.getExtraResponses() != null) {
            ((EntityResponse) apiResponse.getData()).attributeResponse.addAll(0, data.getExtraResponses());
        }
        // Only the first image attribute counts; the loop stops there and later image attributes
        // are ignored.
        for (AttributeResponse response : ((EntityResponse) apiResponse.getData()).attributeResponse) {
            if (response.getType() == Type.MediaImage) {
                ((EntityResponse) apiResponse.getData()).localAlbumGuid = response.getValue();
                break;
            }
        }
        // Runs after the merged list and the album guid are set, so the handler sees both.
        factoryHandler.handleResponse(data, ((EntityResponse) apiResponse.getData()));
        return apiResponse;
    }

    public final String DEFAULT_URL = "ClassifiedAds/Entity/Definition";

    public final String SEARCH_URL = "ClassifiedAds/Search/Definition";

    public void deleteImg(Media media, Callback<ApiResponse<Boolean>> listener) {
        HashMap<String, String> queryParam = new HashMap<>();
        queryParam.put("Guid", media.getGuid());

        subscribe(dynamicFormApi.deleteImg(queryParam), listener);
    }
}

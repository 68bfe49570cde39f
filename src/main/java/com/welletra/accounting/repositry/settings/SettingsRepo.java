/*
 * Sends settings and currency requests through the settings client and image uploads through the
 * gallery client, handing each to the inherited subscribe with the caller's callback. Every call
 * unwraps the response envelope with getData, so callbacks receive only the payload.
 */
package com.welletra.accounting.repositry.settings;

import com.welletra.Apis;
import com.welletra.accounting.api.settings.SettingsApi;
import com.welletra.accounting.models.settings.AddSettingsRqst;
import com.welletra.accounting.models.settings.SettingsBasicObj;
import com.welletra.accounting.models.settings.SettingsCurrencies;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.welletra.gallery.api.GalleryApi;
import com.welletra.gallery.models.UploadFileRsp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class SettingsRepo extends BaseRepo {
    public SettingsApi settingsApi = Apis.getSettingsApi();
    public GalleryApi galleryApi = Apis.getGalleryApi();

    public void addSettings(AddSettingsRqst rqst, Callback<String> callback) {
        subscribe(settingsApi.addSettings(rqst).map(ApiResponse::getData), callback);
    }

    public void editSettings(AddSettingsRqst rqst, Callback<String> callback) {
        subscribe(settingsApi.editSettings(rqst).map(ApiResponse::getData), callback);
    }

    public void getSettings(String guid, Callback<ArrayList<SettingsBasicObj>> callback) {
        // The body carries a single key, Guid, holding the caller's value as given, null included.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Guid", guid);
        subscribe(settingsApi.getUserSettings(hashMap).map(ApiResponse::getData), callback);
    }

    public void getSettingsCurrency(Callback<SettingsCurrencies> callback) {
        HashMap<String, String> hashMap = new HashMap<>();
        // PageSize goes as the string "1000" because the map is String to String, and no other
        // paging key is sent.
        hashMap.put("PageSize", "1000");
        subscribe(settingsApi.getSettingsCurrency(hashMap).map(ApiResponse::getData), callback);
    }

    public void uploadImage(String img_path, String serviceName, Callback<UploadFileRsp> callback) {
        File file = new File(img_path);
        // The file is not opened here; OkHttp reads it only when the request body is written, so a
        // missing or unreadable path surfaces as a failed request, not as an exception from this
        // method.
        RequestBody reqFile = RequestBody.create(file, MediaType.parse("image/*"));
        MultipartBody.Part upload = MultipartBody.Part.createFormData("upload", file.getName(), reqFile);

        // serviceName travels as its own text/plain part beside the image part named upload, whose
        // filename is the last segment of img_path.
        RequestBody name = RequestBody.create(serviceName, MediaType.parse("text/plain"));
        subscribe(galleryApi.uploadImage(upload, name).map(ApiResponse::getData), callback);
    }
}

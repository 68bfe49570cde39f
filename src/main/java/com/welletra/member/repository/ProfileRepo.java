/*
 * Loads, reshapes and sends member profile data through memberApi, keyed by the guid stored in
 * CedarPreference. One method returns a Single whose success updates the cached user info. Others
 * pass their Single to the inherited subscribe with a callback, and the template path sorts
 * profiles by order first. The two upload methods build multipart forms with JSON parts and a JPEG
 * picture part made from a bitmap by ImageUtils.toFile.
 */
package com.welletra.member.repository;

import android.content.Context;
import android.graphics.Bitmap;

import com.welletra.cache.CedarPreference;
import com.welletra.formbuilder.core.utils.ImageUtils;
import com.welletra.framework.AppContext;
import com.welletra.framework.models.ApiResponse;
import com.welletra.member.model.body.common.ProfileItemFormData;
import com.welletra.member.model.body.updateprofile.PaymentFormData;
import com.welletra.member.model.body.updateprofile.SubProfileFormData;
import com.welletra.member.model.responses.login.signin.SignInRsp;
import com.welletra.member.model.responses.profile.GetProfileRsp;
import com.welletra.member.model.responses.profile.Profile;
import com.welletra.member.repository.core.CoreRepo;
import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

public class ProfileRepo extends CoreRepo {

    /**
     * Nothing is subscribed here; the cache update in doOnSuccess runs only when the caller
     * subscribes and the request succeeds.
     */
    public Single<ApiResponse<GetProfileRsp>> getAndSaveMyProfileRx(Callback<ApiResponse<GetProfileRsp>> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Guid", CedarPreference.getGuid());
        Single<ApiResponse<GetProfileRsp>> subProfileResponseSingle = memberApi.getProfiles(map);
        return subProfileResponseSingle.doOnSuccess(data -> {
            SignInRsp userInfo = CedarPreference.getUserInfo();
            // First and last names are joined with a single space, so values "A" and "B" give "A B".
            userInfo.setFullName(data.getData().getProfileTag("FIRSTNAME").getValue() + " " + data.getData().getProfileTag("LASTNAME").getValue());
            // The picture tag's value becomes the profile URL. The changed user info object is
            // then written back, so later reads of CedarPreference see the new name and picture.
            userInfo.setProfileUrl(data.getData().getProfileTag("PICTURE").getValue());
            CedarPreference.putUserInfo(userInfo);
        });
    }

    public void getProfile(Callback<ApiResponse<GetProfileRsp>> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Guid", CedarPreference.getGuid());
        subscribe(memberApi.getProfiles(map), callback);
    }

    /**
     * addGuid picks the request: true sends the stored guid to getProfile, false calls
     * getProfileTemplate with no parameters.
     */
    public void getProfileTemplate(boolean addGuid, ThrowCallback<ApiResponse<GetProfileRsp>> callback) {
        HashMap<String, String> map = new HashMap<>();
        if (addGuid)
            map.put("Guid", CedarPreference.getGuid());
        Single<ApiResponse<GetProfileRsp>> single = addGuid ? memberApi.getProfile(map) : memberApi.getProfileTemplate();

        single = single.map(getMembershipRspApiResponse -> {
            // Profiles are sorted in place by ascending order value using Float.compare. The sort
            // is stable, so equal orders keep the server's order. Example: orders 2, 0.5, 1 become
            // 0.5, 1, 2.
            Collections.sort(getMembershipRspApiResponse.getData().getProfiles(), new Comparator<Profile>() {
                @Override
                public int compare(Profile p, Profile p1) {
                    return Float.compare(p.getOrder(), p1.getOrder());
                }
            });
            return getMembershipRspApiResponse;
        });
        subscribe(single, callback);
    }

    /**
     * The Profile part holds the form data as JSON, and the PICTURE part carries the image file
     * under its own file name with type image/jpeg. The file is made with the application context,
     * not a caller context.
     */
    public void createSubProfile(SubProfileFormData formData, Callback<ResponseBody> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("Profile", new Gson().toJson(formData.getProfileFormData()));
        File file = ImageUtils.toFile(AppContext.getApplicationInstance(), formData.getProfileImg(), "anyname.jpeg");
        builder.addFormDataPart("PICTURE", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        MultipartBody requestBody = builder.build();
        subscribe(memberApi.createSubProfile(requestBody), callback);
    }

    /**
     * Builds the same form as createSubProfile plus a BankInfo JSON part. The observer returned by
     * subscribe is passed back so the caller can dispose of the upload.
     */
    public DisposableSingleObserver updateProfile(Context context, ArrayList<ProfileItemFormData> formData, PaymentFormData paymentFormData, Bitmap imgBitMap, Callback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("Profile", new Gson().toJson(formData))
                .addFormDataPart("BankInfo", new Gson().toJson(paymentFormData));
        File file = ImageUtils.toFile(context, imgBitMap, "anyname.jpeg");
        builder.addFormDataPart("PICTURE", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        MultipartBody requestBody = builder.build();
        return subscribe(memberApi.updateProfile(requestBody), callback);
    }


}

package com.welletra.gallery.api;

import com.welletra.framework.models.ApiResponse;
import com.welletra.gallery.models.UploadFileRsp;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface GalleryApi {

    /**
     * Stores one image file, sent as the "upload" part, for the service named in "ServiceName".
     */
    @Multipart
    @POST("Gallery/Media/Upload")
    Single<ApiResponse<UploadFileRsp>> uploadImage(@Part MultipartBody.Part upload, @Part("ServiceName") RequestBody serviceName);
}

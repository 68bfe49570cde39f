/*
 * Declares the four multipart POST endpoints used for uploads. Each one sends one file part, and
 * the video endpoint also sends a thumbnail part. All four pass the repository user name, password
 * and application ID as URL query parameters and return the server's reply as a String.
 */
package com.welletra.happychat.media.uploader;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface MyApiEndpointInterface {
    /**
     * The leading slash makes Retrofit resolve each path from the host root of the base URL,
     * dropping any path segments the base URL carries.
     */
    @retrofit2.http.Multipart
    @POST("/UploadImage.ashx")
    Call<String> uploadImage(
            @Part MultipartBody.Part image,
            @Query("UserName") String username,
            @Query("Password") String password,
            @Query("applicationID") String appID
    );

    @retrofit2.http.Multipart
    @POST("/UploadVideo.ashx")
    Call<String> uploadVideo(
            @Part MultipartBody.Part video,
            @Part MultipartBody.Part picture,
            @Query("UserName") String username,
            @Query("Password") String password,
            @Query("applicationID") String appID
    );

    @retrofit2.http.Multipart
    @POST("/UploadAudio.ashx")
    Call<String> uploadAudio(
            @Part MultipartBody.Part audio,
            @Query("UserName") String username,
            @Query("Password") String password,
            @Query("applicationID") String appID
    );

    @retrofit2.http.Multipart
    @POST("/UploadFile.ashx")
    Call<String> uploadFile(
            @Part MultipartBody.Part file,
            @Query("UserName") String username,
            @Query("Password") String password,
            @Query("applicationID") String appID
    );
}

/*
 * Generic Gson wrapper that maps the JSON keys FormStatus, Message and Data onto a status, a
 * message and a typed payload.
 */
package com.welletra.formbuilder.model.response;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
    @SerializedName("FormStatus")
    public int Status;
    @SerializedName("Message")
    public String message;
    @SerializedName("Data")
    public T data;



    public T getData() {
        return data;
    }
}

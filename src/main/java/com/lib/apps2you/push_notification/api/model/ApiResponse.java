package com.lib.apps2you.push_notification.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The push server's envelope: status 1 means success, the message and the payload beside it.
 */
public class ApiResponse<T> {

    public static final String APIS_MAINPARSER_Response = "APIS_MAINPARSER_Response";
    public static final String APIS_MAINPARSER_Message = "APIS_MAINPARSER_Message";

    @SerializedName(APIS_MAINPARSER_Response)
    private int response;
    @SerializedName(APIS_MAINPARSER_Message)
    private String message;
    @SerializedName("Data")
    private T data;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}

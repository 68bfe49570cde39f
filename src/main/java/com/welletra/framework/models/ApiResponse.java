package com.welletra.framework.models;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @SerializedName("fileName")
    public String fileName;
    /**
     * Lower-case "message" and capitalised "Message" are separate keys, held in message2 and
     * message respectively.
     */
    @SerializedName("message")
    public String message2;
    @SerializedName("Data")
    public T data;
    @SerializedName("success")
    public Boolean success;
    @SerializedName("Message")
    public String message;
    /**
     * Primitive int, so a response without "Status" leaves it at 0.
     */
    @SerializedName("Status")
    public int Status;

    public ApiResponse() {
    }

    public T getData() {
        return data;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMessage() {
        return message;
    }

    public String getMessage2() {
        return message2;
    }

    public int getStatus() {
        return Status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage2(String message2) {
        this.message2 = message2;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public ApiResponse(T data) {
        this.data = data;
    }

}

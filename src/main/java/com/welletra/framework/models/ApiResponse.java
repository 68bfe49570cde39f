package com.welletra.framework.models;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @SerializedName("fileName")
    public String fileName;
    /**
     * Lower-case "message" and capitalised "Message" are separate keys, held in lowerCaseMessage
     * and message respectively.
     */
    @SerializedName("message")
    public String lowerCaseMessage;
    @SerializedName("Data")
    public T data;
    /**
     * Boxed, so it stays null when the key is absent.
     */
    @SerializedName("success")
    public Boolean success;
    @SerializedName("Message")
    public String message;
    /**
     * Primitive, so it stays 0 when the key is absent.
     */
    @SerializedName("Status")
    public int Status;

    /**
     * Gson uses this no-argument constructor to create instances while parsing.
     */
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

    public String getLowerCaseMessage() {
        return lowerCaseMessage;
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

    public void setLowerCaseMessage(String lowerCaseMessage) {
        this.lowerCaseMessage = lowerCaseMessage;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Wraps a payload directly; the other fields keep their defaults, null or 0.
     */
    public ApiResponse(T data) {
        this.data = data;
    }

}

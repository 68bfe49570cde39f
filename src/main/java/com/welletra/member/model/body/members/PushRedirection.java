/*
 * Maps the JSON keys Name, ImgLink, msg, From and chatId onto fields; Gson matches these keys
 * case-sensitively, so the mixed casing must be kept.
 */
package com.welletra.member.model.body.members;

import com.google.gson.annotations.SerializedName;

public class PushRedirection {
    @SerializedName(value = "Name")
    public String name;
    @SerializedName(value = "ImgLink")
    public String imageLink;
    @SerializedName(value = "msg")
    public String msg;
    @SerializedName(value = "From")
    public String from;
    @SerializedName(value = "chatId")
    public String chatId;
}

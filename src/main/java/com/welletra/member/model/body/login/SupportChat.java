/*
 * Pairs a room id and pwd, read from the JSON keys RoomID and PWD.
 */
package com.welletra.member.model.body.login;

import com.google.gson.annotations.SerializedName;

public class SupportChat {
    @SerializedName("RoomID")
    public String roomId;
    @SerializedName("PWD")
    public String pwd;
}

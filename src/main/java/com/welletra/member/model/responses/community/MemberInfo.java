/*
 * Maps a member's full name, Guid and media. The media field is read from the "Media" key, and the
 * other fields use their own names as keys. It is Serializable so it can travel with its community
 * node.
 */
package com.welletra.member.model.responses.community;

import com.welletra.formbuilder.model.response.Media;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberInfo implements Serializable {
    public String FullName;
    public String Guid;
    @SerializedName("Media")
    public Media MediaObject;

    public String getFullName() {
        return FullName;
    }

    public String getGuid() {
        return Guid;
    }

    public Media getMedia() {
        return MediaObject;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setMedia(Media media) {
        MediaObject = media;
    }
}

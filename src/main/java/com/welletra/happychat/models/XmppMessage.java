/*
 * Holds one chat message for Gson's JSON mapping and for XmppMessage$$Parcelable, which copies it
 * through these accessors: text, an image link, a name and an optional list of Medium attachments.
 */
package com.welletra.happychat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XmppMessage {
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("imgLink")
    @Expose
    public String imgLink;

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("media")
    @Expose
    public List<Medium> media = null;

    public String getImgLink() {
        return imgLink;
    }

    public void setImgLink(String imgLink) {
        this.imgLink = imgLink;
    }

    public List<Medium> getMedia() {
        return media;
    }

    public void setMedia(List<Medium> media) {
        this.media = media;
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

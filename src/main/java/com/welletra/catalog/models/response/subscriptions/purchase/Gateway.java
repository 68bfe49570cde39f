/*
 * Gson model of one payment gateway returned with the purchasing options, carrying an id, display
 * name, type tag, URL and an icon. Only media is remapped, to the "Media" key; the other fields
 * keep their own names as JSON keys. PaymentPage picks gateways out of a list by type tag.
 */
package com.welletra.catalog.models.response.subscriptions.purchase;

import com.welletra.member.model.responses.menu.Media;
import com.google.gson.annotations.SerializedName;

public class Gateway {

    @SerializedName("Media")
    public Media media;

    public String Guid;
    public String Name;
    /**
     * Matched with case-sensitive equals() in PaymentPage.getGateway against fixed tags such as
     * "ECARD".
     */
    public String TypeTag;
    public String Url = null;

    public String getGuid() {
        return Guid;
    }

    public Media getMedia() {
        return media;
    }

    public String getName() {
        return Name;
    }

    public String getTypeTag() {
        return TypeTag;
    }

    public String getUrl() {
        return Url;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTypeTag(String typeTag) {
        TypeTag = typeTag;
    }

    public void setUrl(String url) {
        Url = url;
    }
}

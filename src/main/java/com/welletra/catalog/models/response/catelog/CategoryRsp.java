/*
 * Maps one catalog category from JSON: localized details, a guid, an item count, a tag and the
 * Children value. Children has no annotation, so Gson reads it by its field name.
 */
package com.welletra.catalog.models.response.catelog;

import com.welletra.member.model.responses.menu.Detail;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryRsp {
    public String Children;
    @SerializedName("Details")
    public ArrayList<Detail> details;
    @SerializedName("Guid")
    public String guid;
    /**
     * The item count is a float, so a caller that shows it as a whole number must convert it.
     */
    @SerializedName("ItemCount")
    public float ItemCount;
    @SerializedName("Tag")
    public String tag;

    /**
     * Gson uses this no-argument constructor, so details is an empty list, not null, when the JSON
     * has no Details key.
     */
    public CategoryRsp() {
        Children = null;
        details = new ArrayList<>();

    }

    public String getChildren() {
        return Children;
    }

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public String getGuid() {
        return guid;
    }

    public float getItemCount() {
        return ItemCount;
    }

    public String getTag() {
        return tag;
    }

    public void setChildren(final String children) {
        Children = children;
    }

    public void setDetails(final ArrayList<Detail> details) {
        this.details = details;
    }

    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setItemCount(final float itemCount) {
        ItemCount = itemCount;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }

}

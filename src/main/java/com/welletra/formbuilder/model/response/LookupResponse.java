/*
 * Represents one selectable option of a form field, identified by its Tag. It also holds a display
 * name, disabled and selected flags, an optional media string and a default-option flag.
 */
package com.welletra.formbuilder.model.response;

import com.google.gson.Gson;

import java.io.Serializable;

public class LookupResponse implements Serializable {
    public String Name;
    public String Tag;
    public boolean IsDisabled;
    public boolean IsSelected;

    public String Media = null;

    public boolean isDefaultOption=false;

    /**
     * Checks whether lTag is among the attribute's selected values, matching by tag. Each selected
     * value needs a non-null tag.
     */
    public static boolean isSelected(AttributeResponse attr, String lTag) {
        for (int i = 0; i < attr.getSelectedValues().size(); i++) {
            if (attr.getSelectedValues().get(i).getTag().equals(lTag)) {
                return true;
            }
        }
        return false;
    }

    public String getMedia() {
        return Media;
    }

    public void setMedia(String media) {
        Media = media;
    }

    /**
     * Matches on Tag alone and ignores name, flags and media. This object's Tag must be non-null.
     */
    public boolean areEqual(LookupResponse other) {
        if(Tag.equals(other.getTag()))
            return true;
        else
            return false;
    }

    /**
     * Deep copy through a Gson round trip, so every field, including IsSelected and the default
     * flag, carries over.
     */
    public LookupResponse cloneData() {
        String json = new Gson().toJson(this);

        return new Gson().fromJson(json, LookupResponse.class);
    }

    public void setIsDisabled(boolean disabled) {
        IsDisabled = disabled;
    }

    public boolean getIsDisabled() {
        return IsDisabled;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getName() {
        return Name;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public String getTag() {
        return Tag;
    }

    public void setIsSelected(boolean isSelected) {
        IsSelected = isSelected;
    }

    public boolean getIsSelected() {
        return IsSelected;
    }

    public boolean isDefaultOption() {
        return isDefaultOption;
    }

    public void setDefaultOption(boolean defaultOption) {
        isDefaultOption = defaultOption;
    }

    /**
     * Delegates to Object, so equals and hashCode are identity-based; tag comparison is done
     * through areEqual.
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}

/*
 * Holds one form field's definition and its current answer, read from the server by Gson and then
 * edited by the form screens. The setters for the answer (value, selected options, chosen bitmaps,
 * name, error) raise the isDataChanged flag through notifyDataChanged, and callers can read that
 * flag or clear it. The getters for options, selections, bitmaps, image URIs and media URLs
 * replace a null field with an empty list, so none of them returns null. cloneData copies the
 * answer state and deep-copies the options through Gson. isEqualValue and isDataChanged compare
 * two instances on options, selections, bitmap lists and text value.
 */
package com.welletra.formbuilder.model.response;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.DrawableRes;

import com.welletra.formbuilder.Validator.Validator;
import com.welletra.formbuilder.dependency.Dependency;
import com.welletra.formbuilder.model.response.validation.ValidationResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

public class AttributeResponse implements Serializable {
    /**
     * Options the field can offer. They are compared by tag, in order, through
     * LookupResponse.areEqual, and copied one by one in cloneData.
     */
    @SerializedName("LookupValues")
    public ArrayList<LookupResponse> lookupResponse;
    @SerializedName("Range")
    public RangeResponse rangeResponse;
    @SerializedName("Dependencies")
    public ArrayList<DependencyResponse> dependencies;
    public String Format = null;
    /**
     * Null unless the server sends a value; getPlaceHolder turns null into an empty string.
     */
    public String PlaceHolder = null;
    public boolean IsVisible;
    public boolean IsRequired;
    public boolean IsAutoComplete;
    public boolean isPrivate;

    public boolean enablePrivacy = false;
    /**
     * getError reports null as an empty string, so callers can compare error text without null
     * checks.
     */
    public String error;

    /**
     * Transient, so Java serialization and Gson both skip it; getChosenBitmap recreates an empty
     * list. For MediaImage fields the equality methods compare this list by reference.
     */
    public transient ArrayList<Bitmap> chosenBitmap;
    /**
     * Media already held on the server; getNumberOfImages counts it together with chosenBitmap.
     */
    public ArrayList<Media> chosenBitmapUrl;
    public ArrayList<LookupResponse> selectedValues;

    /**
     * getValue turns null into an empty string and stores it, so reading the value can also change
     * the field.
     */
    public String Value = null;
    /**
     * Transient, so lost on serialization. getAllImagesUri recreates it as an empty list.
     */
    public transient ArrayList<Uri> allImagesUri = new ArrayList<>();
    public transient JSONObject localValues;
    public String Tag;
    /**
     * When set, its code takes precedence over typeCode in getTypeCode.
     */
    public Type type;
    public boolean IsMultiSelect;
    public boolean IsInteractive;
    public boolean toDisable = false;
    @SerializedName("ValidationRules")
    public ArrayList<ValidationResponse> validationResponses;
    @DrawableRes
    public int labelDrawableEnd = 0;
    /**
     * Transient and shared by reference with clones made by cloneData, so a clone and its original
     * use the same validator list.
     */
    public transient ArrayList<Validator> viewValidations;
    @SerializedName("Gallery")
    public GalleryResponse galleryResponse;

    public String Name;

    public String extraData;

    public boolean isSingleImageSelection = false;

    /**
     * Set to true by the answer setters and only cleared when notifyDataChanged(false) is called.
     */
    public boolean isDataChanged = false;
    /**
     * Type code used when no type is set.
     */
    public Integer typeCode = null;

    public boolean canBeCropped = false;
    public String attrCountryIso="";
    public boolean enableSwitch=true;
    public String publicMessage="";

    /**
     * Transient and shared by reference with clones made by cloneData.
     */
    public transient ArrayList<Dependency> viewDependencies;


    /**
     * Only writes the flag. Every call in this class passes true, so clearing the flag is left to
     * outside callers.
     */
    public void notifyDataChanged(boolean b) {
        isDataChanged = b;
    }

    public boolean getIsAutoComplete() {
        return IsAutoComplete;
    }

    public void setIsAutoComplete(boolean autoComplete) {
        IsAutoComplete = autoComplete;
    }

    public void setGalleryResponse(GalleryResponse galleryResponse) {
        this.galleryResponse = galleryResponse;
    }

    public GalleryResponse getGalleryResponse() {
        return galleryResponse;
    }

    public ArrayList<Validator> getViewValidations() {
        return viewValidations;
    }

    public void setViewValidations(ArrayList<Validator> viewValidations) {
        this.viewValidations = viewValidations;
    }

    public ArrayList<ValidationResponse> getValidationResponses() {
        return validationResponses;
    }

    public void setValidationResponses(ArrayList<ValidationResponse> validationResponses) {
        this.validationResponses = validationResponses;
    }

    public boolean isDataChanged() {
        return isDataChanged;
    }

    public ArrayList<DependencyResponse> getDependencies() {
        return dependencies;
    }

    public void setDependencies(ArrayList<DependencyResponse> dependencies) {
        this.dependencies = dependencies;
    }

    public ArrayList<Dependency> getViewDependencies() {
        return viewDependencies;
    }

    public void setViewDependencies(ArrayList<Dependency> viewDependencies) {
        this.viewDependencies = viewDependencies;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public String getTag() {
        return Tag;
    }

    public void setIsVisible(boolean visible) {
        IsVisible = visible;
    }

    public boolean getIsInteractive() {
        return IsInteractive;
    }

    public void setIsInteractive(boolean isInteractive) {
        IsInteractive = isInteractive;
    }

    public RangeResponse getRangeResponse() {
        return rangeResponse;
    }

    public void setRangeResponse(RangeResponse rangeResponse) {
        this.rangeResponse = rangeResponse;
    }

    public boolean getIsVisible() {
        return IsVisible;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public boolean getIsRequired() {
        return IsRequired;
    }

    public void setIsRequired(boolean isRequired) {
        this.IsRequired = isRequired;
    }

    /**
     * Raises the changed flag even when the new error text equals the old one.
     */
    public void setError(String error) {
        this.error = error;
        notifyDataChanged(true);
    }

    public String getError() {
        return error == null ? "" : error;
    }

    public void setIsMultiSelect(boolean isMultiselect) {
        IsMultiSelect = isMultiselect;
    }

    public boolean getIsMultiSelect() {
        return IsMultiSelect;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public ArrayList<LookupResponse> getLookupResponse() {
        // Lazily stores an empty list, so later calls return that same list object.
        return lookupResponse == null ? (lookupResponse = new ArrayList<>()) : lookupResponse;
    }

    /**
     * Deep-copies each option through LookupResponse.cloneData, which is a Gson round trip. A null
     * list gives null, not an empty list.
     */
    private ArrayList<LookupResponse> cloneLookUps(ArrayList<LookupResponse> lookupResponse) {
        ArrayList<LookupResponse> lUps = new ArrayList<>();
        if (lookupResponse == null)
            return null;
        for (int i = 0; i < lookupResponse.size(); i++) {
            lUps.add(lookupResponse.get(i).cloneData());
        }
        return lUps;
    }

    /**
     * Builds a new instance: options and selections are deep-copied, while type, tag, visibility,
     * name, multi-select, required and value are copied as they are. The bitmap list, view
     * dependencies and validators are shared by reference. All other fields (error, range, format,
     * dependencies, media URLs and so on) keep their defaults. setLookupResponse and setName raise
     * the changed flag, so the clone always starts out marked as changed.
     */
    public AttributeResponse cloneData() {
        AttributeResponse res = new AttributeResponse();
        res.setLookupResponse(cloneLookUps(getLookupResponse()));
        res.setType(getType());
        res.setTag(getTag());
        res.setChosenBitmap(getChosenBitmap());
        res.setSelectedValues(cloneLookUps(getSelectedValues()));

        res.setIsVisible(getIsVisible());
        res.setName(getName());
        res.setIsMultiSelect(getIsMultiSelect());
        res.setViewDependencies(getViewDependencies());
        res.setIsRequired(getIsRequired());
        res.setValue(getValue());
        res.setChosenBitmap(getChosenBitmap());
        res.setViewDependencies(getViewDependencies());

        res.setViewValidations(getViewValidations());
        return res;
    }

    /**
     * The changed flag is always set, whether or not the new list matches the old one. A null list
     * throws NullPointerException in the size comparison.
     */
    public void setLookupResponse(ArrayList<LookupResponse> lookupResponse) {
        if (!areLookUpValuesTheSame(getLookupResponse(), lookupResponse))
            notifyDataChanged(true);
        this.lookupResponse = lookupResponse;

        notifyDataChanged(true);
    }

    /**
     * Compares by tag and is sensitive to order: [A,B] against [B,A] gives false, and lists of
     * different sizes give false at once. Both lists must be non-null, and each element of the
     * first list needs a non-null Tag, because areEqual calls Tag.equals.
     */
    public static boolean areLookUpValuesTheSame(ArrayList<LookupResponse> selectedClone, ArrayList<LookupResponse> selectedValues) {
        if (selectedClone.size() != selectedValues.size())
            return false;

        for (int i = 0; i < selectedClone.size(); i++) {
            if (!selectedClone.get(i).areEqual(selectedValues.get(i)))
                return false;
        }

        return true;
    }

    /**
     * Marks only the option at adapterPosition as selected and replaces selectedValues with a
     * one-element list holding that same option object, not a copy. For example, position 2 of 4
     * deselects items 0, 1 and 3 and leaves selectedValues as [item 2]. A position outside
     * 0..size-1 deselects every option and leaves selectedValues unchanged.
     */
    public void setSingleSeletectionLookUp(int adapterPosition) {
        for (int i = 0; i < getLookupResponse().size(); i++) {
            if (adapterPosition == i) {
                getLookupResponse().get(i).setIsSelected(true);
                setSelectedValues(new ArrayList<LookupResponse>());
                getSelectedValues().add(getLookupResponse().get(i));
            } else {
                getLookupResponse().get(i).setIsSelected(false);
            }
        }
        notifyDataChanged(true);
    }

    public String getFormat() {
        return Format;
    }

    public void setFormat(String format) {
        Format = format;
    }

    /**
     * Raises the changed flag on every call, even when the name is unchanged.
     */
    public void setName(String name) {
        this.Name = name;
        notifyDataChanged(true);
    }

    public String getName() {
        return Name;
    }

    /**
     * Null is turned into an empty string before the comparison, so setting null on an empty field
     * raises no change. The flag goes up only when the text actually differs.
     */
    public void setValue(String value) {
        if (value == null)
            value = "";

        if (!value.equals(getValue()))
            notifyDataChanged(true);

        this.Value = value;
    }

    public String getValue() {
        if (Value == null)
            Value = "";
        return Value;
    }

    public String getPlaceHolder() {
        return PlaceHolder == null ? "" : PlaceHolder;
    }

    public void setPlaceHolder(String placeHolder) {
        PlaceHolder = placeHolder;
    }

    /**
     * Creates new LookupResponse objects that carry only the tag and name of each option whose tag
     * equals id. No match gives an empty selection, and duplicate tags give several entries. Every
     * option tag must be non-null, because equals is called on it.
     */
    public void setSelectedValue(String id) {
        ArrayList<LookupResponse> list = new ArrayList<LookupResponse>();
        for (LookupResponse look : getLookupResponse()) {
            if (look.getTag().equals(id)) {
                LookupResponse lResponse = new LookupResponse();
                lResponse.setTag(id);
                lResponse.setName(look.getName());
                list.add(lResponse);
            }
        }
        setSelectedValues(list);
    }

    public ArrayList<Bitmap> getChosenBitmap() {
        return chosenBitmap == null ? chosenBitmap = new ArrayList<Bitmap>() : chosenBitmap;
    }

    /**
     * Raises the changed flag even when the same list is passed in again.
     */
    public void setChosenBitmap(ArrayList<Bitmap> chosenBitmap) {
        this.chosenBitmap = chosenBitmap;
        notifyDataChanged(true);
    }


    public ArrayList<LookupResponse> getSelectedValues() {
        return selectedValues == null ? (selectedValues = new ArrayList<>()) : selectedValues;
    }

    /**
     * The flag goes up only when the new list differs in size or in tag order. A null argument
     * throws in that comparison before the field is assigned.
     */
    public void setSelectedValues(ArrayList<LookupResponse> selectedValues) {
        if (!areLookUpValuesTheSame(getSelectedValues(), selectedValues))
            notifyDataChanged(true);
        this.selectedValues = selectedValues;
    }

    public void setTypeCode(Integer typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Returns the type's code whenever type is set. Otherwise it returns the stored typeCode,
     * which may be null.
     */
    public Integer getTypeCode() {

        return getType() == null ? this.typeCode : getType().getCode();
    }

    public boolean isToDisable() {
        return toDisable;
    }

    public void setToDisable(boolean toDisable) {
        this.toDisable = toDisable;
    }

    public void setLabelDrawableEnd(int labelDrawableEnd) {
        this.labelDrawableEnd = labelDrawableEnd;
    }

    public int getLabelDrawableEnd() {
        return labelDrawableEnd;
    }

    public void setSingleImageSelection(boolean singleImageSelection) {
        isSingleImageSelection = singleImageSelection;
    }

    public boolean isSingleImageSelection() {
        return isSingleImageSelection;
    }

    /**
     * getSelectedValues and getLookupResponse never return null, so when either side has options
     * the result depends only on equal selection counts, the same option tags in order and the
     * same selection tags in order. For example, options [A,B] on both sides with selections [A]
     * and [B] gives false. Fields with no options on either side go on to the bitmap check and
     * then to the value check.
     */
    public boolean isEqualValue(AttributeResponse other) {
        if (getSelectedValues() != null || other.getSelectedValues() != null) {
            if ((getLookupResponse().size() > 0 || other.getLookupResponse().size() > 0)) {

                if ((getSelectedValues() == null && other.getSelectedValues() == null))
                    return true;

                if ((getSelectedValues() == null && other.getSelectedValues() != null) || (getSelectedValues() != null && other.getSelectedValues() == null))
                    return false;

                if (getSelectedValues().size() != other.getSelectedValues().size())
                    return false;

                if ((getLookupResponse() == null && other.getLookupResponse() == null))
                    return true;

                if ((getLookupResponse() == null && other.getLookupResponse() != null) || (getLookupResponse() != null && other.getLookupResponse() == null))
                    return false;

                if (getLookupResponse().size() != other.getLookupResponse().size())
                    return false;


                for (int i = 0; i < getLookupResponse().size(); i++) {
                    if (!getLookupResponse().get(i).areEqual(other.getLookupResponse().get(i)))
                        return false;
                }

                for (int i = 0; i < getSelectedValues().size(); i++) {
                    if (!getSelectedValues().get(i).areEqual(other.getSelectedValues().get(i)))
                        return false;
                }

                return true;

            }
        }
        // For image fields the bitmap lists are compared by reference, so two separately built
        // lists holding the same bitmaps count as different.
        if (getType() == Type.MediaImage && getChosenBitmap() != other.getChosenBitmap())
            return false;


        // getValue never returns null, so in practice this is a plain string comparison.
        String value1 = getValue();
        String value2 = other.getValue();
        if (value1 == null && value2 == null)
            return true;
        else if ((value1 == null && value2 != null) || (value1 != null && value2 == null))
            return false;
        else {
            return value1.equals(value2);
        }
    }

    /**
     * Returns true only when both instances agree on error text, option tags in order, selection
     * tags in order, bitmap-list identity for MediaImage fields, and value. The first difference
     * returns false, so true means the two are alike.
     */
    public boolean isDataChanged(AttributeResponse other) {
        if (getError().equals(other.getError()) == false)
            return false;
        if (getLookupResponse().size() != other.getLookupResponse().size())
            return false;

        if (getSelectedValues().size() != getSelectedValues().size())
            return false;

        for (int i = 0; i < getLookupResponse().size(); i++) {
            if (getLookupResponse().get(i).areEqual(other.getLookupResponse().get(i)) == false)
                return false;
        }

        if (areLookUpValuesTheSame(getLookupResponse(), other.getLookupResponse()) == false)
            return false;

        if (areLookUpValuesTheSame(getSelectedValues(), other.getSelectedValues()) == false)
            return false;


        if (getType() == Type.MediaImage && getChosenBitmap() != other.getChosenBitmap())
            return false;


        String value1 = getValue();
        String value2 = other.getValue();

        if (value1 == null && value2 == null)
            return true;
        else if ((value1 == null && value2 != null) || (value1 != null && value2 == null))
            return false;
        else {
            return value1.equals(value2);
        }
    }

    public void setAllImagesUri(ArrayList<Uri> allImagesUri) {
        this.allImagesUri = allImagesUri;
    }

    /**
     * Rebuilds the transient list after deserialization, so callers always get a list they can add
     * to.
     */
    public ArrayList<Uri> getAllImagesUri() {
        return allImagesUri == null ? allImagesUri = new ArrayList<Uri>() : allImagesUri;
    }


    public void setChosenBitmapUrl(ArrayList<Media> chosenBitmapUrl) {
        this.chosenBitmapUrl = chosenBitmapUrl;
    }

    public ArrayList<Media> getChosenBitmapUrl() {
        return chosenBitmapUrl == null ? chosenBitmapUrl = new ArrayList<Media>() : chosenBitmapUrl;
    }

    /**
     * Defaults to 8. The first validation rule tagged PICTUREMAX replaces that with its value
     * parsed as an int, so a non-numeric value throws NumberFormatException. Every rule checked
     * needs a non-null tag.
     */
    public int getMaxNumbers() {
        int max = 8;
        if (getValidationResponses() != null && getValidationResponses().size() > 0) {
            for (ValidationResponse validationResponse : getValidationResponses()) {
                if (validationResponse.getTag().equals("PICTUREMAX")) {
                    max = Integer.parseInt(validationResponse.getValue());
                    break;
                }

            }
        }

        return max;
    }

    /**
     * Same lookup as getMaxNumbers, but it uses the PICTUREMIN tag and a default of 1.
     */
    public int getMinNumbers() {
        int max = 1;
        if (getValidationResponses() != null && getValidationResponses().size() > 0) {
            for (ValidationResponse validationResponse : getValidationResponses()) {
                if (validationResponse.getTag().equals("PICTUREMIN")) {
                    max = Integer.parseInt(validationResponse.getValue());
                    break;
                }

            }
        }

        return max;
    }

    public void setLocalValues(JSONObject localValues) {
        this.localValues = localValues;
    }

    public JSONObject getLocalValues() {
        return localValues;
    }

    /**
     * Adds newly picked bitmaps to already-uploaded media; for example, 2 picked and 3 existing
     * gives 5. Both getters create empty lists when needed, so neither side is null.
     */
    public int getNumberOfImages() {
        return getChosenBitmap().size() + getChosenBitmapUrl().size();
    }

    public boolean isEnablePrivacy() {
        return enablePrivacy;
    }

    public void setEnablePrivacy(boolean enablePrivacy) {
        this.enablePrivacy = enablePrivacy;
    }

    public boolean isCanBeCropped() {
        return canBeCropped;
    }

    public void setCanBeCropped(boolean canBeCropped) {
        this.canBeCropped = canBeCropped;
    }

    public String getAttrCountryIso() {
        return attrCountryIso;
    }

    public void setAttrCountryIso(String attrCountryIso) {
        this.attrCountryIso = attrCountryIso;
    }

}

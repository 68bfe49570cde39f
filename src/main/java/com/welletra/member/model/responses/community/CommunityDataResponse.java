/*
 * Maps one member node of a community tree from JSON. Each node lists its child nodes in Children,
 * so one object can hold a whole subtree, and implementing Serializable lets that subtree be
 * serialized together. The capitalised fields have no @SerializedName, so their names are the JSON
 * keys. MemberInfoObject is the one renamed field: it is read from "MemberInfo". ROIDetailsObject
 * keeps its own name as its key. Counts such as Depth, DirectChildren, TotalChildren and
 * TotalVacancy are stored as floats.
 */
package com.welletra.member.model.responses.community;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CommunityDataResponse implements Serializable{
    /**
     * Starts as an empty list, but a JSON null or setChildren(null) can set it to null;
     * getChildren replaces that null.
     */
    public ArrayList<CommunityDataResponse> Children = new ArrayList<>();
    public float Depth;
    public float DirectChildren;
    public String EPIN;
    public boolean HasVacancy;
    public boolean IsActive;
    public boolean IsLeaf;
    /**
     * Without this annotation Gson would look for a "MemberInfoObject" key.
     */
    @SerializedName("MemberInfo")
    public MemberInfo MemberInfoObject;
    public String MemberTypeTag;
    public String ModifiedOn;
    public ROIDetails ROIDetailsObject;
    public String RenderingTag;
    public float TotalChildren;
    public float TotalVacancy;
    public String XmppJid;

    /**
     * Replaces a null list with an empty one and keeps it, so callers can always iterate or add
     * children without a null check.
     */
    public ArrayList<CommunityDataResponse> getChildren() {
        if(Children ==null)
            Children = new ArrayList<>();
        return Children;
    }

    public float getDepth() {
        return Depth;
    }

    public float getDirectChildren() {
        return DirectChildren;
    }

    public String getEPIN() {
        return EPIN;
    }

    public boolean getHasVacancy() {
        return HasVacancy;
    }

    public boolean getIsActive() {
        return IsActive;
    }

    public boolean getIsLeaf() {
        return IsLeaf;
    }

    public MemberInfo getMemberInfo() {
        return MemberInfoObject;
    }

    public String getMemberTypeTag() {
        return MemberTypeTag;
    }

    public String getModifiedOn() {
        return ModifiedOn;
    }

    public ROIDetails getROIDetails() {
        return ROIDetailsObject;
    }

    public String getRenderingTag() {
        return RenderingTag;
    }

    public float getTotalChildren() {
        return TotalChildren;
    }

    public float getTotalVacancy() {
        return TotalVacancy;
    }

    public String getXmppJid() {
        return XmppJid;
    }

    /**
     * Accepts null; a later getChildren call then swaps in a new empty list.
     */
    public void setChildren(ArrayList<CommunityDataResponse> children) {
        Children = children;
    }

    public void setDepth(float depth) {
        Depth = depth;
    }

    public void setDirectChildren(float directChildren) {
        DirectChildren = directChildren;
    }

    public void setEPIN(String EPIN) {
        this.EPIN = EPIN;
    }

    public void setHasVacancy(boolean hasVacancy) {
        HasVacancy = hasVacancy;
    }

    public void setIsActive(boolean active) {
        IsActive = active;
    }

    public void setIsLeaf(boolean leaf) {
        IsLeaf = leaf;
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        MemberInfoObject = memberInfo;
    }

    public void setMemberTypeTag(String memberTypeTag) {
        MemberTypeTag = memberTypeTag;
    }

    public void setModifiedOn(String modifiedOn) {
        ModifiedOn = modifiedOn;
    }

    public void setROIDetails(ROIDetails ROIDetails) {
        ROIDetailsObject = ROIDetails;
    }

    public void setRenderingTag(String renderingTag) {
        RenderingTag = renderingTag;
    }

    public void setTotalChildren(float totalChildren) {
        TotalChildren = totalChildren;
    }

    public void setTotalVacancy(float totalVacancy) {
        TotalVacancy = totalVacancy;
    }

    public void setXmppJid(String xmppJid) {
        XmppJid = xmppJid;
    }
}

/*
 * Holds one layout resource id for each chat bubble kind and side, plus a header layout, in a
 * single object shared by the whole process. getInstance creates that object on its first call;
 * the setters store the ids given by the chat page and the getters return them. Every field reads
 * 0 until its setter has run, and nothing checks that a stored id names a real layout.
 */
package com.welletra.happychat;

import androidx.annotation.LayoutRes;

/**
 * Layout resources of each chat bubble type, set by the chat page and read by ChatAdapter.
 */
public class BubbleLayouts {

    /**
     * Public and mutable, so it can also be assigned directly; getInstance only creates a new
     * object while this is null.
     */
    public static BubbleLayouts instance;

    /**
     * Despite the constant-style names these are instance fields holding layout ids, each starting
     * at 0, in _LEFT and _RIGHT pairs per bubble kind.
     */
    public int TEXTTYPE_LEFT;
    public int TEXTTYPE_RIGHT;
    public int IMAGETYPE_LEFT;
    public int IMAGETYPE_RIGHT;
    public int VIDEOTYPE_LEFT;
    public int VIDEOTYPE_RIGHT;
    public int AUDIOTYPE_LEFT;
    public int AUDIOTYPE_RIGHT;
    public int FILETYPE_LEFT;
    public int FILETYPE_RIGHT;
    public int LOCATION_LEFT;
    public int LOCATION_RIGHT;
    public int LINK_LEFT;
    public int LINK_RIGHT;
    /**
     * Layout of header rows, stored and read the same way as the bubble layouts.
     */
    public int TYPE_HEADER;

    /**
     * The first call builds the object and each later call returns that same one, so every setter
     * and getter works on shared state.
     */
    public static BubbleLayouts getInstance() {
        if (instance == null) {
            instance = new BubbleLayouts();
        }
        return instance;
    }

    public int getTEXTTYPE_LEFT() {
        return TEXTTYPE_LEFT;
    }

    public void setTEXTTYPE_LEFT(@LayoutRes int layout) {
        TEXTTYPE_LEFT = layout;
    }

    public int getTEXTTYPE_RIGHT() {
        return TEXTTYPE_RIGHT;
    }

    public void setTEXTTYPE_RIGHT(@LayoutRes int layout) {
        TEXTTYPE_RIGHT = layout;
    }

    public int getIMAGETYPE_LEFT() {
        return IMAGETYPE_LEFT;
    }

    public void setIMAGETYPE_LEFT(@LayoutRes int layout) {
        IMAGETYPE_LEFT = layout;
    }

    public int getIMAGETYPE_RIGHT() {
        return IMAGETYPE_RIGHT;
    }

    public void setIMAGETYPE_RIGHT(@LayoutRes int layout) {
        IMAGETYPE_RIGHT = layout;
    }

    public int getVIDEOTYPE_LEFT() {
        return VIDEOTYPE_LEFT;
    }

    public void setVIDEOTYPE_LEFT(@LayoutRes int layout) {
        VIDEOTYPE_LEFT = layout;
    }

    public int getVIDEOTYPE_RIGHT() {
        return VIDEOTYPE_RIGHT;
    }

    public void setVIDEOTYPE_RIGHT(@LayoutRes int layout) {
        VIDEOTYPE_RIGHT = layout;
    }

    public int getAUDIOTYPE_LEFT() {
        return AUDIOTYPE_LEFT;
    }

    public void setAUDIOTYPE_LEFT(@LayoutRes int layout) {
        AUDIOTYPE_LEFT = layout;
    }

    public int getAUDIOTYPE_RIGHT() {
        return AUDIOTYPE_RIGHT;
    }

    public void setAUDIOTYPE_RIGHT(@LayoutRes int layout) {
        AUDIOTYPE_RIGHT = layout;
    }

    public int getFILETYPE_LEFT() {
        return FILETYPE_LEFT;
    }

    public void setFILETYPE_LEFT(@LayoutRes int layout) {
        FILETYPE_LEFT = layout;
    }

    public int getFILETYPE_RIGHT() {
        return FILETYPE_RIGHT;
    }

    public void setFILETYPE_RIGHT(@LayoutRes int layout) {
        FILETYPE_RIGHT = layout;
    }

    public int getLOCATION_LEFT() {
        return LOCATION_LEFT;
    }

    public void setLOCATION_LEFT(@LayoutRes int layout) {
        LOCATION_LEFT = layout;
    }

    public int getLOCATION_RIGHT() {
        return LOCATION_RIGHT;
    }

    public void setLOCATION_RIGHT(@LayoutRes int layout) {
        LOCATION_RIGHT = layout;
    }

    public int getLINK_LEFT() {
        return LINK_LEFT;
    }

    public void setLINK_LEFT(@LayoutRes int layout) {
        LINK_LEFT = layout;
    }

    public int getLINK_RIGHT() {
        return LINK_RIGHT;
    }

    public void setLINK_RIGHT(@LayoutRes int layout) {
        LINK_RIGHT = layout;
    }

    public int getTYPE_HEADER() {
        return TYPE_HEADER;
    }

    public void setTYPE_HEADER(@LayoutRes int layout) {
        TYPE_HEADER = layout;
    }
}

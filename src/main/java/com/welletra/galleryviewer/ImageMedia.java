package com.welletra.galleryviewer;

import java.io.Serializable;

/**
 * One image of the viewer: its id and the URL or URI it is loaded from.
 */
public class ImageMedia implements Serializable {
    public String id;
    public String url;

    public ImageMedia(String id, String url) {
        this.id = id;
        this.url = url;
    }
}

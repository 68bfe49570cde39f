/*
 * Fields are set only through the constructors and have no setters; the three-argument form leaves
 * badge at 0.
 */
package com.lib.apps2you.push_notification.response;

import java.io.Serializable;

/**
 * The visible part of a push: title, body, optional image URL and badge count.
 */
public class Notification implements Serializable {
    private String title;
    private String body;
    private String image;
    /**
     * Has no getter; only the four-argument constructor sets it.
     */
    private int badge;

    public Notification(String title, String body, String image) {
        this.title = title;
        this.body = body;
        this.image = image;
    }

    public Notification(String title, String body, String image, int badge) {
        // Reuses the three-field constructor, then adds the badge.
        this(title, body, image);
        this.badge = badge;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }
}

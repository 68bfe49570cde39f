/*
 * Bare holder pairing an id string with a getDataUrl string, with no logic.
 */
package com.welletra.buyandsell.models.response;

public class ChildData {
    public String id;
    public String getDataUrl;
}

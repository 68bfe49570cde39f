/*
 * Holds a fixed absolute address for the entity details endpoint.
 */
package com.welletra.formbuilder.core.api;

public class FormUrl {

    public static String ENTITY_DETAILS = "http://core1.example:4520/api/v1/ClassifiedAds/Entity/Details";

}

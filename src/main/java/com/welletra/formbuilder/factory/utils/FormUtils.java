/*
 * Groups a static helper that takes one attribute response and returns nothing.
 */
package com.welletra.formbuilder.factory.utils;

import com.welletra.formbuilder.model.response.AttributeResponse;

public class FormUtils {
    public static void addDropDownDefaultOption(AttributeResponse item ){
    }
}

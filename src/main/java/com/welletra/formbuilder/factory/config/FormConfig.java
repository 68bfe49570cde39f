/*
 * Holds the form's submit URL and whether submit responses are handled.
 */
package com.welletra.formbuilder.factory.config;

public class FormConfig {
    public String submitUrl;
    public boolean handleSubmitResponse = false;

}

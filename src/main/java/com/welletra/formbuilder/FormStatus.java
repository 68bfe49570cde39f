/*
 * Carries a form loading or submission stage from TYPE together with a message string.
 */
package com.welletra.formbuilder;

public class FormStatus {
    public enum TYPE{GET_FORM_IN_PROGRESS, GET_FORM_DONE, SUBMIT_IN_PROGRESS, SUBMIT_IN_ERROR, SUBMIT_SUCCESS, ERROR}
    public TYPE type;
    public String msg;
    public FormStatus(TYPE type, String msg) {
        this.type = type;
        this.msg = msg;
    }

}

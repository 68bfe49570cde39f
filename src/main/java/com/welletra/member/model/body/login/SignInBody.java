/*
 * Holds three sign-in values, an int type plus privatekey and identity strings, under the JSON
 * keys Type, Privatekey and Identity. @Expose keeps each field when Gson is built to skip fields
 * without that annotation.
 */
package com.welletra.member.model.body.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignInBody implements Serializable {

    @SerializedName("Type")
    @Expose
    public int type;

    @SerializedName("Privatekey")
    @Expose
    public String privatekey;

    @SerializedName("Identity")
    @Expose
    public String identity;


    public String getIdentity() {
        return identity;
    }

    public String getPrivatekey() {
        return privatekey;
    }

    public int getType() {
        return type;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setPrivatekey(String privatekey) {
        this.privatekey = privatekey;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints all three fields, each value wrapped in single quotes and separated by commas.
     */
    @Override
    public String toString() {
        return "SignInBody{" +
                "type = '" + type + '\'' +
                ",privatekey = '" + privatekey + '\'' +
                ",identity = '" + identity + '\'' +
                "}";
    }
}

/*
 * Groups Identifier, Password and Code strings with plain accessors; with no @SerializedName, Gson
 * uses the capitalised field names themselves as the JSON keys.
 */
package com.welletra.member.model.body.login.changepassword;

public class ChangePassCodeBody {
    public String Identifier;
    public String Password;
    public String Code;

    public String getCode() {
        return Code;
    }

    public String getIdentifier() {
        return Identifier;
    }

    public String getPassword() {
        return Password;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setIdentifier(String identifier) {
        Identifier = identifier;
    }

    public void setPassword(String password) {
        Password = password;
    }
}

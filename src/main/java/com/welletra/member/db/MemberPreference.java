/*
 * Keeps the signed-in account in shared preferences: the whole SignInRsp as JSON under one key,
 * with its access token and guid copied to their own keys so either can be read without parsing.
 */
package com.welletra.member.db;

import com.welletra.member.model.responses.login.signin.SignInRsp;

public class MemberPreference extends SharedPreferenceUtil {
    private static final String tokenT = "token";
    private static final String putAccountInfoT = "putAccountInfo";
    private static final String putGuidT = "putGuid";

    public static String getToken() {
        // Yields an empty string, not null, when no token is stored.
        return getString(tokenT, "");
    }

    public static void putToken(String value) {
        putString(tokenT, value);
    }

    public static SignInRsp getAccountInfo() {
        return getJsonObject(putAccountInfoT, SignInRsp.class);
    }

    public static void putAccountInfo(SignInRsp signUpRsp) {
        putJsonObj(putAccountInfoT, signUpRsp);
        putToken(signUpRsp.getAccessToken());
        putGuid(signUpRsp.getGuid());
    }

    public static String getGuid() {
        // Unlike getToken, this yields null when unset.
        return getString(putGuidT);
    }

    public static void putGuid(String value) {
        putString(putGuidT, value);
    }

}

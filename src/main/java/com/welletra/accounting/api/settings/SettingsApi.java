package com.welletra.accounting.api.settings;

import com.welletra.accounting.models.settings.AddSettingsRqst;
import com.welletra.accounting.models.settings.SettingsBasicObj;
import com.welletra.accounting.models.settings.SettingsCurrencies;
import com.welletra.framework.models.ApiResponse;

import j.c.u;

import java.util.ArrayList;
import java.util.HashMap;

import s.j0.a;
import s.j0.m_2;

/**
 * The currency and user-settings lookups send a plain string map as the body. Edit and add share
 * the AddSettingsRqst type.
 */
public interface SettingsApi {

    @m_2("Accounting/Currency/All/Get")
    u<ApiResponse<SettingsCurrencies>> getSettingsCurrency(@a HashMap<String,String> getCurrency);

    @m_2("Accounting/User/Settings")
    u<ApiResponse<ArrayList<SettingsBasicObj>>> getUserSettings(@a HashMap<String,String> getSettingsRqst);

    @m_2("Accounting/User/EditSettings")
    u<ApiResponse<String>> editSettings(@a AddSettingsRqst editSettingRqst);

    @m_2("Accounting/User/AddSettings")
    u<ApiResponse<String>> addSettings(@a AddSettingsRqst addSettingsRqst);
}

/*
 * Keeps app-wide state in shared preferences through static helpers inherited from
 * SharedPreferenceUtil. It stores signed-in user info, menu data, country choice, ads, business
 * details, a push badge count, temporary sign-up values and per-URL sort/filter choices. Objects
 * are saved as serialized strings with putJsonObj and read back with getJsonObject or Gson, while
 * plain values use the string, boolean and int helpers. Several getters read fields of the stored
 * SignInRsp instead of keys of their own. Some writes also update network config or the launcher
 * badge, and logout wipes every key not in exceptionList.
 */
package com.welletra.cache;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welletra.URL;
import com.welletra.ads.models.body.AdsResponse;
import com.welletra.formbuilder.core.api.FormBuilderApiConfig;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.framework.AppContext;
import com.welletra.framework.network.ApiConfigOld;
import com.welletra.member.db.SharedPreferenceUtil;
import com.welletra.member.model.local.MenuData;
import com.welletra.member.model.local.MenuLocal;
import com.welletra.member.model.responses.login.signin.SignInRsp;
import com.welletra.member.model.responses.profile.dropdown.SpinnerValue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.jetbrains.annotations.Nullable;

public class CedarPreference extends SharedPreferenceUtil {


    public static final String MY_ADS = "putAds";
    public static final String MY_COUNTRY_ISO = "getCountryIso";
    public static final String MY_COUNTRY_ISO_LIST = "putCountriesIso";
    public static final String MY_COUNTRY_ISO_OBJ = "putCountryIsoObj";
    public static final String MY_MENU_NOT_LOGIN = "MY_MENU_NOT_LOGIN";
    // Keys that survive logout
    public static ArrayList<String> exceptionList = new ArrayList<>();

    static {
        // MY_MENU_NOT_LOGIN is not added here, so logout removes it along with every other key.
        exceptionList.add(MY_ADS);
        exceptionList.add(MY_COUNTRY_ISO);
        exceptionList.add(MY_COUNTRY_ISO_LIST);
        exceptionList.add(MY_COUNTRY_ISO_OBJ);
    }

    /**
     * Takes a snapshot of all entries, queues removal of each key missing from exceptionList on
     * one editor, and applies them together. apply updates the in-memory values at once and writes
     * to disk asynchronously, so reads right after logout already see the cleared state.
     */
    public static void logout() {
        Map<String, ?> prefs = getSharedInstance().getAll();
        SharedPreferences.Editor editor = getSharedInstance().edit();
        for (Map.Entry<String, ?> entry : prefs.entrySet()){
            if(!exceptionList.contains(entry.getKey()))
                editor.remove(entry.getKey());
        }
        editor.apply();

    }

    public static void putUserInfo(SignInRsp signInRsp) {
        putJsonObj("getUserInfo", signInRsp);
    }

    public static void putMenuData(MenuData getMenuData) {
        putJsonObj("getMenuData", getMenuData);
    }

    public static void putNewRegister(boolean newRegister) {
        putBoolean("newRegister", newRegister);
    }

    public static boolean getNewRegister() {
        return getBoolean("newRegister");
    }

    public static void putCountriesIso(ArrayList<SpinnerValue> countriesIso) {
        putJsonObj(MY_COUNTRY_ISO_LIST, countriesIso);
    }

    /**
     * Returns null when the stored string is empty or absent. Otherwise Gson rebuilds the list,
     * with a TypeToken keeping the SpinnerValue element type that erasure would lose.
     */
    public static ArrayList<SpinnerValue> getCountriesIso() {
        String string = getString(MY_COUNTRY_ISO_LIST);
        if (TextUtils.isEmpty(string))
            return null;
        return new Gson().fromJson(string, new TypeToken<ArrayList<SpinnerValue>>() {
        }.getType());
    }

    /**
     * Also pushes the value into ApiConfigOld, so later requests use the new country without
     * rereading preferences.
     */
    public static void putCountryIso(String countriesIso) {
        putString(MY_COUNTRY_ISO, countriesIso);
        ApiConfigOld.setCountryIso(countriesIso);
    }

    public static void putCountryIsoObj(SpinnerValue countriesIsoObj) {
        putJsonObj(MY_COUNTRY_ISO_OBJ, countriesIsoObj);
    }

    public static SpinnerValue getCountryIsoObj() {
        return getJsonObject(MY_COUNTRY_ISO_OBJ, SpinnerValue.class);
    }

    /**
     * Falls back to "lb" when nothing is stored and sets ApiConfigOld on every call, so reading
     * the country also resyncs the network config.
     */
    public static String getCountryIso() {
        String countryIso = getString(MY_COUNTRY_ISO, "lb");
        ApiConfigOld.setCountryIso(countryIso);
        return countryIso;
    }

    public static void putAds(AdsResponse ads) {
        putJsonObj(MY_ADS, ads);
    }

    public static AdsResponse getAds() {
        return getJsonObject(MY_ADS, AdsResponse.class);
    }

    public static void putBusinessName(String businessName) {
        putString("KEY_BUSINESS_NAME", businessName);
    }

    public static void putBusinessAddress(String businessAddress) {
        putString("KEY_BUSINESS_ADDRESS", businessAddress);
    }

    public static void putCurrency(String currency) {
        putString("KEY_CURRENCY", currency);
    }

    public static void putLogo(String logo) {
        putString("KEY_LOGO", logo);
    }

    public static void putExchangeRate(String ExchangeRate) {
        putString("KEY_EXCHANGE_RATE", ExchangeRate);
    }

    public static void putHaveStore(boolean haveStore) {
        putBoolean("putHaveStore", haveStore);
    }


    public static void putTempUsername(String username) {
        putString("putTempUsername", username);
    }

    public static String getTempUsername() {
        return getString("putTempUsername");
    }

    public static void putTempPassword(String password) {
        putString("putTempPassword", password);
    }

    public static String getTempPassword() {
        return getString("putTempPassword");
    }

    public static void putTempPhoneNumber(String phoneNumber){
        putString("getTempPhoneNumber",phoneNumber);
    }

    public static String getTempPhoneNumber(){
        return getString("getTempPhoneNumber");
    }



    public static String getBusinessName() {
        return getString("KEY_BUSINESS_NAME");
    }

    public static String getBusinessAddress() {
        return getString("KEY_BUSINESS_ADDRESS");
    }

    public static String getCurrency() {
        return getString("KEY_CURRENCY");
    }
    public static String getLogo() {
        return getString("KEY_LOGO","");
    }

    public static String getExchangeRate() {
        return getString("KEY_EXCHANGE_RATE");
    }
    public static String getMenu() {
        return getString("getMenu", "lb");
    }

    public static Boolean getHaveStore() {
        return getBoolean("putHaveStore", false);
    }

    public static SignInRsp getUserInfo() {
        return getJsonObject("getUserInfo", SignInRsp.class);
    }

    /**
     * Returns null when no menu is stored. After rehydrating the menu, it overwrites the badge of
     * each item tagged MY_MESSAGES with the live push counter, so the badge follows incrementPush
     * and clearPushes rather than the value saved with the menu.
     */
    public static MenuData getMenuData() {
        MenuData menuData = getJsonObject("getMenuData", MenuData.class);
        if (menuData == null) return null;
        for (MenuLocal menuLocal : menuData.getList()) {
            if (menuLocal.getTag().equals("MY_MESSAGES"))
                menuLocal.setBadge(getPushCounts());
        }
        return menuData;
    }

    /**
     * Also copies the access token into FormBuilderApiConfig.token, so form-builder calls use the
     * current token. It returns an empty string and leaves that field untouched when no user is
     * stored.
     */
    public static String getToken() {
        SignInRsp signInRsp = getUserInfo();
        if (signInRsp != null) {
            FormBuilderApiConfig.token = signInRsp.getAccessToken();
            return signInRsp.getAccessToken();
        }
        return "";
    }

    /**
     * Returns null when no user is stored, whereas getGuid returns an empty string in that case.
     */
    public static String getNullableGuid() {
        SignInRsp signInRsp = getUserInfo();
        if (signInRsp == null)
            return null;
        return signInRsp.getGuid();
    }

    public static String getGuid() {
        String guid = "";
        SignInRsp signInRsp = getUserInfo();
        if (signInRsp != null)
            guid = signInRsp.getGuid();
        return guid;
    }

    /**
     * Writes only the counter; unlike incrementPush and clearPushes it leaves the launcher badge
     * as it is.
     */
    public static void putPushCount(int count) {
        putInt("clearPushes", count);
    }

    /**
     * The stored counter has no cap, but the badge is clamped at URL.BADGE_MAX. For example, a
     * stored 4 below the cap makes both badge and store 5. Once the new count exceeds BADGE_MAX,
     * the badge stays at BADGE_MAX while the store keeps counting.
     */
    public static void incrementPush() {
        int count = getPushCounts() + 1;
        if (count > URL.BADGE_MAX)
            ShortcutBadger.applyCount(AppContext.getContext(), URL.BADGE_MAX);
        else
            ShortcutBadger.applyCount(AppContext.getContext(), count);
        putInt("clearPushes", count);
    }

    public static int getPushCounts() {
        return getInt("clearPushes", 0);
    }

    public static String getServerIp() {
        String ip = null;
        SignInRsp signInRsp = getUserInfo();
        if (signInRsp != null && signInRsp.getXmpp() != null) {
            ip = signInRsp.getXmpp().getServer();
        }
        return ip;
    }


    /**
     * Edits the server inside the deserialized user info and saves the whole object back. It does
     * nothing when there is no user or no XMPP block.
     */
    public static void putServerIp(String serverIp) {
        SignInRsp signInRsp = getUserInfo();
        if (signInRsp != null && signInRsp.getXmpp() != null) {
            signInRsp.getXmpp().setServer(serverIp);
            putUserInfo(signInRsp);
        }
    }

    /**
     * Resets both the launcher badge and the counter that getMenuData copies into the messages
     * item.
     */
    public static void clearPushes() {
        ShortcutBadger.applyCount(AppContext.getContext(), 0);
        putInt("clearPushes", 0);
    }


    /**
     * Both values are keyed by url so each screen keeps its own state. For url "deals" the keys
     * are "putSortFilterDatadeals" and "putSortFilterDataSearchdeals".
     */
    public static void putSortFilterData(String sortSearch, @Nullable ArrayList<AttributeResponse> sortFilter, String url) {
        putJsonObj("putSortFilterData" + url, sortFilter);
        putString("putSortFilterDataSearch" + url, sortSearch);
    }

    public static ArrayList<AttributeResponse> getSortFilterData(String url) {
        String string = getString("putSortFilterData" + url);
        return new Gson().fromJson(string, new TypeToken<ArrayList<AttributeResponse>>() {
        }.getType());
    }

    public static String getSortFilterSearch(String url) {
        return getString("putSortFilterDataSearch" + url, "");
    }

    public static void putDealsSelectedSortType(String sortType) {
        putString("getDealsSelectedSortType",sortType);
    }

    public static String getDealsSelectedSortType() {
        return getString("getDealsSelectedSortType","NEWEST");
    }

    public static void putSettingsImgPath(String path){
        putString("KEY_FILE_PATH",path);
    }

    public static String getSettingsImgPath(){
        return getString("KEY_FILE_PATH","");
    }
}

/*
 * Gathers shared constants: relative API endpoint paths for sign-up, profile updates, member
 * lookups and classified ads, string tags naming ad screens and account actions, a status code, a
 * request code and a badge limit.
 */
package com.welletra;

public class URL {

    public static final int STATUS_VERIFY = 102;
    public static final String ADS_DEALS = "DEALS";
    public static final String ADS_DEALS_DETAILS = "DEALS_DETAILS";
    public static final String ADS_BUY_SELL = "BUY_AND_SELL";
    public static final String ADS_BUY_SELL_DETAILS = "BUY_AND_SELL_DETAILS";
    public static final String TYPE_TAG_SUBSCRIPTION = "SUBSCRIPTION";
    public static final String TYPE_TAG_RENEW = "RENEW";
    public static final String TYPE_TAG_BOOST = "BOOSTADS";
    public static final String TYPE_TAG_MY_ADS = "BUYANDSELL";
    public static final String TYPE_TAG_MY_CEDARSTORES = "STORE";
    public static final String ACTION_TAG_UPGRADE = "UPGRADE";

    /**
     * Unlike the other values, this request code and BADGE_MAX are not final, so any code can
     * reassign them at run time.
     */
    public static int REQUEST_CODE_HTML_EDITOR = 23;
    /**
     * Endpoint paths carry no host and no leading slash, so callers have to join them to a base
     * address.
     */
    public static final String BUY_SELL_CATEGORY_URL = "ClassifiedAds/Entity/All";
    public static final String MY_OFFERS = "Catalog/Item/Profile";

    public static final String BROADCAST_PUSH_RECEIVED = "BROADCAST_PUSH_RECEIVED";
    public static final String SIGN_UP = "Member/SignUp";
    public static final String BUY_SELL_CREATE_NEW_ADD = "ClassifiedAds/Entity/Definition";
    public static final String BUY_SELL_SEARCH_DYNAMIC_FORM = "ClassifiedAds/Search/Definition";

    public static final String BUY_SELL_DETAILS_URL = "ClassifiedAds/Item/Details";

    public static final String BUY_SELL_CREATE_EDIT_AD = "ClassifiedAds/Entity/Details";

    public static final String BUY_SELL_SEARCH_SUBMIT_DYNAMIC_FORM = "ClassifiedAds/Search";

    public static final String BUY_SELL_SUBMIT_NEW_ADD = "ClassifiedAds/Entity";

    public static final String BUY_SELL_DIRECTORY_URL = "Member/Get/JobTitleResponse/All";
    public static final String UPDATE_PROFILE = "Member/Profile/Update";


    public static int BADGE_MAX = 10;


}

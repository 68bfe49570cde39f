/*
 * Integer Android string resource ids passed to getString. PushManager reads the registration
 * retry count and interval from two of them, and VersionCheckHandler takes dialog titles and
 * button labels from four others. Each value has to match an id in the app's generated resource
 * table, because Resources.getString throws Resources.NotFoundException for an id with no string
 * resource. The constants are compile-time finals, so code that reads them has the value inlined
 * when it is compiled, and changing one here means recompiling its users.
 */
package h.q.a.push;

public final class StringIds {
    public static final int abc_action_bar_home_description = 2131820556;
    public static final int abc_action_bar_up_description = 2131820557;
    public static final int abc_action_menu_overflow_description = 2131820558;
    public static final int abc_action_mode_done = 2131820559;
    public static final int abc_activity_chooser_view_see_all = 2131820560;
    public static final int abc_activitychooserview_choose_application = 2131820561;
    public static final int abc_capital_off = 2131820562;
    public static final int abc_capital_on = 2131820563;
    public static final int abc_search_hint = 2131820574;
    public static final int abc_searchview_description_clear = 2131820575;
    public static final int abc_searchview_description_query = 2131820576;
    public static final int abc_searchview_description_search = 2131820577;
    public static final int abc_searchview_description_submit = 2131820578;
    public static final int abc_searchview_description_voice = 2131820579;
    public static final int abc_shareactionprovider_share_with = 2131820580;
    public static final int abc_shareactionprovider_share_with_application = 2131820581;
    public static final int abc_toolbar_collapse_description = 2131820582;
    public static final int app_name = 2131820614;
    public static final int check_version_control = 2131820659;
    public static final int common_google_play_services_enable_button = 2131820691;
    public static final int common_google_play_services_enable_text = 2131820692;
    public static final int common_google_play_services_enable_title = 2131820693;
    public static final int common_google_play_services_install_button = 2131820694;
    public static final int common_google_play_services_install_text = 2131820695;
    public static final int common_google_play_services_install_title = 2131820696;
    public static final int common_google_play_services_notification_channel_name = 2131820697;
    public static final int common_google_play_services_notification_ticker = 2131820698;
    public static final int common_google_play_services_unknown_issue = 2131820699;
    public static final int common_google_play_services_unsupported_text = 2131820700;
    public static final int common_google_play_services_update_button = 2131820701;
    public static final int common_google_play_services_update_text = 2131820702;
    public static final int common_google_play_services_update_title = 2131820703;
    public static final int common_google_play_services_updating_text = 2131820704;
    public static final int common_google_play_services_wear_update_text = 2131820705;
    public static final int common_open_on_phone = 2131820706;
    public static final int common_signin_button_text = 2131820707;
    public static final int common_signin_button_text_long = 2131820708;
    public static final int error_app_id_not_found = 2131820805;
    public static final int error_cannot_store_corrupted = 2131820806;
    public static final int error_corrupted_data = 2131820807;
    public static final int error_exception = 2131820808;
    public static final int error_invalid_server_response = 2131820811;
    public static final int error_no_internet_connection = 2131820812;
    public static final int error_no_internet_connection_small = 2131820813;
    /**
     * retryRegistration throws a PushException whose message is the literal name of this constant,
     * not this id.
     */
    public static final int error_not_registered_with_fcm = 2131820815;
    public static final int error_registration_not_found = 2131820822;
    public static final int fcm_fallback_notification_channel_label = 2131820836;
    public static final int get_zone = 2131820860;
    /**
     * Read once in PushManager.getInstance; the string must parse as an int, otherwise the retry
     * count falls back to 5. For example, "3" gives three attempts and "three" gives five.
     */
    public static final int number_of_registration_trial = 2131820973;
    public static final int place_autocomplete_clear_button = 2131821004;
    public static final int place_autocomplete_search_hint = 2131821005;
    public static final int push_app_id = 2131821023;
    public static final int push_get_languages = 2131821024;
    public static final int push_get_plaforms = 2131821025;
    public static final int push_get_push_settings = 2131821026;
    public static final int push_register = 2131821027;
    public static final int push_set_push_settings = 2131821028;
    public static final int push_set_status = 2131821029;
    public static final int push_set_statuses = 2131821030;
    public static final int push_un_register = 2131821031;
    public static final int search_menu_title = 2131821058;
    public static final int set_zone = 2131821071;
    public static final int status_bar_notification_info_overflow = 2131821082;
    /**
     * Read once in PushManager.getInstance as the delay between registration attempts; a value
     * that does not parse leaves 1000 ms, and "2000" waits two seconds.
     */
    public static final int trial_interval_in_milliseconds = 2131821141;
    public static final int user_set_info = 2131821148;
    /**
     * Negative button label of the update dialog; pressing it exits on a forced update and
     * proceeds into the app otherwise.
     */
    public static final int version_control_cancel = 2131821177;
    public static final int version_control_new_version_available = 2131821178;
    /**
     * Label of the deny-access dialog's only button, whose click runs ExitOnClickListener and ends
     * the process.
     */
    public static final int version_control_ok = 2131821179;
    /**
     * Positive button of the update dialog; pressing it reports the action, opens the store page
     * and exits when the update is forced.
     */
    public static final int version_control_update = 2131821180;
    public static final int version_control_update_application = 2131821181;
    /**
     * Title shared by the deny-access and update dialogs in VersionCheckHandler.
     */
    public static final int version_control_warning = 2131821182;
}

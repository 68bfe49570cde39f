/*
 * Sends this push library's backend requests as POSTs through AsyncHttpClient: device registration
 * and unregistration, push delivery statuses, registration settings, languages, platforms, user
 * info, version-control checks and zones. Each public request method builds a params and a headers
 * RequestParams and adds its own fields. It then lets AddAllGeneralParams append the device and
 * app fields that every call shares, gives the API callbacks held by PushManager a chance to edit
 * both sets, and posts to a URL read from a string resource. Every JSON reply is judged by its
 * APIS_MAINPARSER_Response value: 1 goes to the listener's Success, while any other value, a
 * transport error or a thrown exception goes to failure. The only shared state is the two
 * version-control statics, which checkVersionControl uses to run at most one check at a time and
 * none once lastVersionControlStatus holds a result.
 */
package com.lib.apps2you.push_notification.api;

import android.content.Context;
import android.os.Build;
import android.preference.PreferenceActivity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.apps2you.push_notification.api.gson.JsonProvider;
import com.lib.apps2you.push_notification.api.http_handler.AsyncHttpClient;
import com.lib.apps2you.push_notification.api.http_handler.JsonHttpResponseHandler;
import com.lib.apps2you.push_notification.api.http_handler.RequestParams;
import com.lib.apps2you.push_notification.api.listener.CheckVersionListener;
import com.lib.apps2you.push_notification.api.listener.OnActionTaken;
import com.lib.apps2you.push_notification.api.listener.ResponseListener;
import com.lib.apps2you.push_notification.api.model.ApiResponse;
import com.lib.apps2you.push_notification.api.model.CheckVersionControl;
import com.lib.apps2you.push_notification.api.model.KeyValuePair;
import com.lib.apps2you.push_notification.api.model.Language;
import com.lib.apps2you.push_notification.api.model.Platform;
import com.lib.apps2you.push_notification.api.model.PushMessage;
import com.lib.apps2you.push_notification.api.model.Registration;
import com.lib.apps2you.push_notification.api.model.RegistrationSetting;
import com.lib.apps2you.push_notification.api.model.Zone;

import h.q.a.push.PushManager;
import h.q.a.push.StringIds;
import sdk.notification.core.push.device.DeviceIdHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so every request shares the two version-control fields and the class
 * lock taken by the synchronized methods.
 */
public class APICalls {

    /** Last version of versionControl status */
    public static JSONObject lastVersionControlStatus = null;
    /** to determine if there is an ongoing versionControl Check */
    public static boolean isCheckingVersionControlInProgress = false;
    /** Object describing the mobile associated with the API, in this case “MOB” for mobile */
    public static String APIS_CHANNELTAG_MOBILE = "MOB";
    /** Mobile Platform tag, Android */
    public static String APIS_PLATFORM_TAG = "Android";

    /** each Function call Requires list of params and Headers
     * this method will add the Required Params for each function call
     * @param params Params: list of parameter needed for the calling its going to differ from one
     *               function to another
     * @param headers Header: request Header values sent with every call
     */
    public static void AddAllGeneralParams(RequestParams params,RequestParams headers,String appReferenceCode,Context con){
        // The appReferenceCode argument is sent as AppGuid; every endpoint passes its app
        // identifier through here, which is why callers name the same value appGuid, appGUID or
        // appReferenceCode.
        params.add("AppGuid",appReferenceCode);
        // languageid is filled from PushManager's appIdentifier field, not from any language
        // chosen in this class.
        params.add("languageid",PushManager.getInstance().appIdentifier);
        // The device identifier is requested from DeviceIdHelper with a fixed key string, and the
        // same call is repeated below for the deviceid header, so parameter and header carry
        // matching values.
        params.add("deviceudid",DeviceIdHelper.getDeviceUdid(con,"com.apps2you.fcm"));
        params.add("devicename", Build.MODEL);
        // isproduction and platformid are constant strings, "1" and "2", on every request; no
        // argument or configuration changes them.
        params.add("isproduction","1");
        params.add("OSVersion",Build.VERSION.RELEASE);
        params.add("platformid","2");
        // getCountryCode reads PushManager's config without a null test, so this line needs config
        // to be set, whereas the Version lines below send "" when config is null.
        String countryCode=getCountryCode();
        params.add("CountryCode",countryCode);
        // Version is the configured application version, or an empty string while PushManager has
        // no config.
        params.add("Version",PushManager.getInstance().config!=null?PushManager.getInstance().config.getApplicationVersion():"");
        // MCC and MNC are added only when getNetwork returns a non-null array with at least two
        // entries: for {"111","22"} the request gets MCC=111 and MNC=22, while null or a
        // one-element array leaves both out.
        String[] net = APICallsUtils.getNetwork(con);
        if(net!=null && net.length>1){
            params.add("MCC",net[0]);
            params.add("MNC",net[1]);
        }

        // The headers repeat the app version and device id and add the channel and platform tags
        // from the static fields, so reassigning APIS_CHANNELTAG_MOBILE or APIS_PLATFORM_TAG
        // changes the headers of every later request.
        headers.add("appversion",PushManager.getInstance().config!=null?PushManager.getInstance().config.getApplicationVersion():"");
        headers.add("channeltag",APIS_CHANNELTAG_MOBILE);
        headers.add("platformtag",APIS_PLATFORM_TAG);
        headers.add("deviceid",DeviceIdHelper.getDeviceUdid(con,"com.apps2you.fcm"));
        // onAllAPIs runs only after every general field is in place, so an app-supplied callback
        // sees the complete shared set; each endpoint's own hook is called by the caller after
        // this returns and can therefore still change anything added here.
        PushManager.getInstance().getApiCallbacks().onAllAPIs(params,headers);

    }

    /**
     * Registers the device token: the push token is the only endpoint-specific parameter, and on a
     * flag of 1 the whole reply is mapped into ApiResponse<Registration> for the listener;
     * printPushInfo runs on failure and, through the finally block, after every onSuccess path.
     */
    public static void registerPush(Context context,String token,String appReferenceCode,ResponseListener<ApiResponse<Registration>> callback){
        // The endpoint URL comes from a string resource, so each endpoint address can be changed
        // in resources without touching this class.
        String apiString = context.getString(StringIds.push_register);

        final AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        final RequestParams headers = new RequestParams();

        params.add("devicetoken",token);

        AddAllGeneralParams(params,headers,appReferenceCode,context);

        // The register hook runs after AddAllGeneralParams, so it can still alter or add any
        // general field before the post.
        PushManager.getInstance().getApiCallbacks().onRegisterPush(params,headers);
        // isFormURLEnabled is read from PushManager at each call, so the body encoding follows the
        // current PushManager setting, not anything decided here.
        client.post(context, apiString, params, headers,PushManager.getInstance().isFormURLEnabled(), new JsonHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers,
                                  String res, Throwable t) {
                // super runs first so JsonHttpResponseHandler's own failure handling happens
                // before the logging and the listener call.
                super.onFailure(statusCode, headers, res, t);
                // Together with the finally block in onSuccess, this makes printPushInfo run once
                // for each finished request, whichever way it ends.
                PushManager.getInstance().printPushInfo();
                if(t!=null && t.getMessage() != null)
                    Log.e("Register Push Failure", t.getMessage());
                // The listener gets the Throwable's message, which Throwable allows to be null.
                if(callback!=null)
                    callback.failure(t.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers,
                                  JSONObject res) {
                super.onSuccess(statusCode, headers, res);
                try {
                    // The anonymous TypeToken subclass captures the full generic type
                    // ApiResponse<Registration>, which a plain class literal cannot express, so
                    // the mapper knows the type of the data field.
                    Type type = new TypeToken<ApiResponse<Registration>>() {}.getType();
                    // The flag is read from the parsed JSONObject first; only a value of 1 leads
                    // to mapping, and any other value, such as 0, sends the
                    // APIS_MAINPARSER_Message text to failure instead.
                    if(res.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1){
                        // res.toString() turns the parsed JSONObject back into text because
                        // JsonProvider.getObject takes a JSON string and a Type.
                        ApiResponse<Registration> apiResponse = JsonProvider.getObject(res.toString(),type);
                        if(callback!=null)
                            callback.Success(apiResponse);
                    }
                    else {
                        Log.e("Register Push Failure", res.getString(ApiResponse.APIS_MAINPARSER_Message));
                        if(callback!=null)
                            callback.failure(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }
                } catch (JSONException e) {
                    // A missing or non-integer flag, or a missing message, makes getInt or
                    // getString throw JSONException, which ends here as a failure carrying the
                    // exception message.
                    e.printStackTrace();
                    if(callback!=null)
                        callback.failure(e.getMessage());
                }
                catch(Exception e){
                    // Any other exception lands here, including one from JsonProvider or from the
                    // listener's own Success, in which case the listener then also receives
                    // failure.
                    e.printStackTrace();
                    if(callback!=null)
                        callback.failure(e.getMessage());
                }
                finally {
                    // finally runs after the Success branch, the failure branch and both catch
                    // blocks, so the printPushInfo call happens in every onSuccess outcome.
                    PushManager.getInstance().printPushInfo();
                }
            }

        });
    }

    /**
     * Sends the same registration request as registerPush but calls the onRegisterPushSync hook,
     * does not call printPushInfo and does not log transport failures; the reply is judged and
     * mapped in the same way.
     */
    public static void registerPushSync(Context context,String token,String appReferenceCode,ResponseListener<ApiResponse<Registration>> callback){
        String apiString = context.getString(StringIds.push_register);

        final AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        final RequestParams headers = new RequestParams();

        params.add("devicetoken",token);

        AddAllGeneralParams(params, headers, appReferenceCode, context);

        // Only this hook name differs from registerPush, so an app callback can tell the two
        // registration paths apart here.
        PushManager.getInstance().getApiCallbacks().onRegisterPushSync(params, headers);

        // The same client.post is used, so the outcome still reaches the caller only through the
        // listener, not as a return value.
        client.post(context, apiString, params, headers, PushManager.getInstance().isFormURLEnabled(), new JsonHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers,
                                  String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                // On transport failure only the listener is told; nothing is logged on this path.
                if(callback!=null)
                    callback.failure(t.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers,
                                  JSONObject res) {
                super.onSuccess(statusCode, headers, res);
                try {
                    Type type = new TypeToken<ApiResponse<Registration>>() {}.getType();
                    // As in registerPush, mapping happens only after the flag equals 1, so a
                    // failed reply never has to fit the Registration shape.
                    if(res.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1){
                        ApiResponse<Registration> apiResponse = JsonProvider.getObject(res.toString(),type);
                        if(callback!=null)
                            callback.Success(apiResponse);
                    }
                    else {
                        Log.e("Register Push Failure",res.getString(ApiResponse.APIS_MAINPARSER_Message));
                        if(callback!=null)
                            callback.failure(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(callback!=null)
                        callback.failure(e.getMessage());
                }
                catch(Exception e){
                    e.printStackTrace();
                    if(callback!=null)
                        callback.failure(e.getMessage());
                }
            }

        });
    }

    /**
     * Delegates with a null listener, so the result is only logged; every listener call in the
     * target method is guarded against null.
     */
    public static void setPushStatus(Context context,String appGuid , PushMessage pushMessage){
        setPushStatus(context, appGuid, pushMessage, null);
    }

    /**
     * sends appGuid and the statuses of a list of push messages to the server
     * @param context needed for possible localization
     * @param appGuid AppReferenceCode
     * @param pushMessages List of push messages whose statuses are sent to the server
     */
    public static void setPushStatusList(Context context,String appGuid , ArrayList<PushMessage> pushMessages) {
        // Delegates with a null listener; the outcome is visible only in the log.
        setPushStatusList(context, appGuid, pushMessages, null);
    }

    /**
     * Being static synchronized, this takes the APICalls class lock, the same one
     * checkVersionControl uses, so two callers cannot run this method body at once; the handler
     * methods below are not synchronized and run outside that lock.
     */
    public static synchronized void setPushStatusListSync(Context context,String appGuid , ArrayList<PushMessage> pushMessages , ResponseListener<String> callback) {
        // It posts to the same push_set_statuses resource URL as setPushStatusList; the two differ
        // only in the lock and the hook.
        String apiString = context.getString(StringIds.push_set_statuses);

        final AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        final RequestParams headers = new RequestParams();

        // Gson serialises the whole list into one JSON array string under PushStatuses, so n
        // messages travel as one parameter; an empty list gives "[]" and a null list gives "null".
        params.add("PushStatuses",new Gson().toJson(pushMessages));

        AddAllGeneralParams(params,headers,appGuid,context);
        // This hook, onSetPushStatusListSync, is the only thing besides the lock that sets the
        // request apart from setPushStatusList.
        PushManager.getInstance().getApiCallbacks().onSetPushStatusListSync(params,headers);
        client.post(context, apiString, params, headers, PushManager.getInstance().isFormURLEnabled(), new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                Log.e("Send Push List",t.getMessage() );
                if(callback!=null)
                    callback.failure(t.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers,
                                  JSONObject res) {
                super.onSuccess(statusCode, headers, res);
                try {
                    // Mapping runs before the flag is read, so a body that cannot be mapped to
                    // ApiResponse<ArrayList<RegistrationSetting>> reaches the generic catch and is
                    // reported as failure even when the flag is 1.
                    Type type = new TypeToken<ApiResponse<ArrayList<RegistrationSetting>>>() {}.getType();
                    ApiResponse<ArrayList<RegistrationSetting>> apiResponse = JsonProvider.getObject(res.toString(),type);
                    // On a flag of 1 the listener receives only the server's message string, not a
                    // mapped object.
                    if(res.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1){
                        if(callback!=null)
                            callback.Success(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }
                    else {
                        Log.e("Send Push List",res.getString(ApiResponse.APIS_MAINPARSER_Message));
                        if(callback!=null)
                            callback.failure(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if(callback!=null)
                        callback.failure(e.getMessage());
                }
                catch(Exception e){
                    e.printStackTrace();
                    if(callback!=null)
                        callback.failure(e.getMessage());
                }
            }

        });
    }

    /**
     * Reports the status of one message; all three endpoint fields are read straight from
     * pushMessage, so it must not be null.
     */
    public static void setPushStatus(Context context,String appGuid , PushMessage pushMessage,final ResponseListener<String> callback){
        String apiString = context.getString(StringIds.push_set_status);

        final AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        final RequestParams headers = new RequestParams();

        // String.valueOf gives the status as its decimal text and, on the IsBroadcast line, the
        // boolean as "true" or "false".
        params.add("pushstatusId",String.valueOf(pushMessage.getStatus()));
        params.add("pushid",pushMessage.getId());
        params.add("IsBroadcast",String.valueOf(pushMessage.isBroadcast()));

        AddAllGeneralParams(params,headers,appGuid,context);
        // The single-status hook runs after the general fields, like every other endpoint hook
        // here.
        PushManager.getInstance().getApiCallbacks().onSetPushStatus(params,headers);
        client.post(context, apiString, params, headers, PushManager.getInstance().isFormURLEnabled(), new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                // The log line and the listener both take t.getMessage(), so the listener sees the
                // same text that is logged.
                Log.e("Send Push Status", t.getMessage());
                if (callback != null)
                    callback.failure(t.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers,
                                  JSONObject res) {
                super.onSuccess(statusCode, headers, res);
                try {
                    // Mapping again comes before the flag check, so a reply that fails to map is
                    // reported as failure regardless of its flag.
                    Type type = new TypeToken<ApiResponse<ArrayList<RegistrationSetting>>>() {}.getType();
                    ApiResponse<ArrayList<RegistrationSetting>> apiResponse = JsonProvider.getObject(res.toString(),type);
                    // A flag of 1 passes only the APIS_MAINPARSER_Message text to Success.
                    if(res.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1){
                        if (callback != null)
                            callback.Success(res.getString(ApiResponse.APIS_MAINPARSER_Message));

                    }
                    else {
                        Log.e("Send Push Status",res.getString(ApiResponse.APIS_MAINPARSER_Message));
                        if (callback != null)
                            callback.failure(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null)
                        callback.failure(e.getMessage());
                }
                catch(Exception e){
                    e.printStackTrace();
                    if (callback != null)
                        callback.failure(e.getMessage());
                }
            }

        });

    }

    /**
     * Same request body, endpoint and reply handling as setPushStatusListSync, but without the
     * class lock and with the onSetPushStatusList hook.
     */
    public static void setPushStatusList(Context context,String appGuid , ArrayList<PushMessage> pushMessages,final ResponseListener<String> callback){
        String apiString = context.getString(StringIds.push_set_statuses);

        final AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        final RequestParams headers = new RequestParams();

        // The list is sent as a single Gson JSON array string; see the Sync variant for the empty
        // and null cases.
        params.add("PushStatuses",new Gson().toJson(pushMessages));

        AddAllGeneralParams(params,headers,appGuid,context);
        PushManager.getInstance().getApiCallbacks().onSetPushStatusList(params,headers);
        client.post(context, apiString, params, headers,PushManager.getInstance().isFormURLEnabled(), new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                Log.e("Send Push List",t.getMessage() );
                if(callback!=null)
                    callback.failure(t.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers,
                                  JSONObject res) {
                super.onSuccess(statusCode, headers, res);
                try {
                    // Mapping precedes the flag check here as well, so an unmappable body is
                    // treated as failure.
                    Type type = new TypeToken<ApiResponse<ArrayList<RegistrationSetting>>>() {}.getType();
                    ApiResponse<ArrayList<RegistrationSetting>> apiResponse = JsonProvider.getObject(res.toString(),type);
                    if(res.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1){
                        if(callback!=null)
                            callback.Success(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }
                    else {
                        Log.e("Send Push List",res.getString(ApiResponse.APIS_MAINPARSER_Message));
                        if(callback!=null)
                            callback.failure(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if(callback!=null)
                        callback.failure(e.getMessage());
                }
                catch(Exception e){
                    e.printStackTrace();
                    if(callback!=null)
                        callback.failure(e.getMessage());
                }
            }

        });

    }

    /**
     * called for getting push settings
     * @param context needed for possible localization
     * @param registrationGuid required String, registration guid
     * @param appGuid required String, APP Guid to differentiate between different apps
     * @param callback callback, success and failure are to be implemented accordingly
     */
    public static void getRegistrationSettings(Context context,String registrationGuid,String appGuid ,final ResponseListener<ApiResponse<ArrayList<Object>>> callback){
        // Fetches a registration's settings; registrationguid is the only endpoint-specific
        // parameter.
        String apiString = context.getString(StringIds.push_get_push_settings);

        final AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        final RequestParams headers = new RequestParams();



        params.add("registrationguid" , registrationGuid);

        AddAllGeneralParams(params, headers, appGuid, context);
        // The settings hook receives params and headers after the general fields are added.
        PushManager.getInstance().getApiCallbacks().onGetRegistrationSettings(params,headers);
        client.post(context, apiString, params, headers,PushManager.getInstance().isFormURLEnabled(), new JsonHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers,
                                  String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                // The message is logged only when both the Throwable and its message are non-null.
                if(t!=null && t.getMessage() != null)
                    Log.e("Get Reg Settings", t.getMessage());
                if (callback != null)
                    callback.failure(t.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers,
                                  JSONObject res) {
                super.onSuccess(statusCode, headers, res);
                try {
                    // Elements are typed only as Object, so the listener gets whatever the mapper
                    // produces for each entry rather than RegistrationSetting instances.
                    Type type = new TypeToken<ApiResponse<ArrayList<Object>>>(){}.getType();
                    ApiResponse<ArrayList<Object>> apiResponse = JsonProvider.getObject(res.toString(),type);
                    // The flag decides the outcome after mapping; a flag other than 1 sends the
                    // server message to failure.
                    if(res.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1){
                        if(callback!=null)
                            callback.Success(apiResponse);
                    }
                    else {
                        Log.e("Get Reg Settings", res.getString(ApiResponse.APIS_MAINPARSER_Message));
                        if(callback!=null)
                            callback.failure(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null)
                        callback.failure(e.getMessage());
                }
                catch(Exception e){
                    e.printStackTrace();
                    if (callback != null)
                        callback.failure(e.getMessage());
                }
            }

        });

    }

    /**
     * Unregisters by registration guid; no model mapping is done, and success hands the listener
     * the server's message string.
     */
    public static void unRegisterPush(Context context,String registrationGuid,String appGuid ,final ResponseListener<String> callback){
        String apiString = context.getString(StringIds.push_un_register);

        final AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        final RequestParams headers = new RequestParams();



        params.add("registrationguid" , registrationGuid);

        AddAllGeneralParams(params, headers, appGuid, context);
        // The unregister hook can change params and headers before the post.
        PushManager.getInstance().getApiCallbacks().onUnRegisterPush(params,headers);
        client.post(context, apiString, params, headers,PushManager.getInstance().isFormURLEnabled(), new JsonHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers,
                                  String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                if(t!=null && t.getMessage() != null)
                    Log.e("UnRegister Push Failure", t.getMessage());
                if (callback != null)
                    callback.failure(t.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers,
                                  JSONObject res) {
                super.onSuccess(statusCode, headers, res);
                try {
                    // With no mapping step, the only parsing that can fail here is getInt or
                    // getString, which throw JSONException when a key is missing.
                    if(res.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1){
                        if(callback!=null)
                            callback.Success(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }
                    else {
                        // On a flag other than 1 the server message is logged and then passed to
                        // failure.
                        Log.e("UnRegister Push Failure", res.getString(ApiResponse.APIS_MAINPARSER_Message));
                        if(callback!=null)
                            callback.failure(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null)
                        callback.failure(e.getMessage());
                }
                catch(Exception e){
                    e.printStackTrace();
                    if (callback != null)
                        callback.failure(e.getMessage());
                }
            }

        });
    }

    /**
     * called for setting push settings
     * @param context needed for possible localization
     * @param appGUID required String, APP Guid to differentiate between different apps
     * @param registrationSettingsListID required String
     * @param settingValue required String, the new setting value
     * @param callback callback, success and failure are to be implemented accordingly
     */
    public static void setRegistrationSetting(Context context,String appGUID,String registrationSettingsListID , String settingValue ,final ResponseListener<String> callback){
        // Updates one registration setting; the caller supplies the setting list entry's ID and
        // the new value, both sent as strings.
        String apiString = context.getString(StringIds.push_set_push_settings);

        final AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        final RequestParams headers = new RequestParams();



        // The ID goes under registrationsettinglistID, and the new value goes under settingvalue
        // on the next line.
        params.add("registrationsettinglistID" , registrationSettingsListID);
        params.add("settingvalue" , settingValue);

        AddAllGeneralParams(params, headers, appGUID, context);
        // The hook here is named onSetRegistrationSettings, plural, though this call changes a
        // single setting.
        PushManager.getInstance().getApiCallbacks().onSetRegistrationSettings(params,headers);
        client.post(context, apiString, params, headers,PushManager.getInstance().isFormURLEnabled(),new JsonHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers,
                                  String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                if(t!=null && t.getMessage() != null)
                    Log.e("Update Reg Settings", t.getMessage());
                if (callback != null)
                    callback.failure(t.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers,
                                  JSONObject res) {
                super.onSuccess(statusCode, headers, res);
                try {
                    // As with unregistering, no mapping is done; the listener receives the message
                    // text on either outcome.
                    if(res.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1){
                        if(callback!=null)
                            callback.Success(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }
                    else {
                        Log.e("Update Reg Settings", res.getString(ApiResponse.APIS_MAINPARSER_Message));
                        if(callback!=null)
                            callback.failure(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null)
                        callback.failure(e.getMessage());
                }
                catch(Exception e){
                    e.printStackTrace();
                    if (callback != null)
                        callback.failure(e.getMessage());
                }
            }

        });
    }

    /**
     * called for getting all languages of the given applications
     * @param context needed for possible localization
     * @param appGUID used to get languages per application
     * @param callback callback, success and failure are to be implemented accordingly
     */
    public static void getLanguages(Context context,String appGUID,final ResponseListener<ApiResponse<ArrayList<Language>>> callback){
        // Requests the app's language list; the body consists only of the general fields.
        String apiString = context.getString(StringIds.push_get_languages);

        final AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        final RequestParams headers = new RequestParams();

        AddAllGeneralParams(params, headers, appGUID, context);
        // The hook here is onGetLanguage, called after the general fields like the other endpoint
        // hooks.
        PushManager.getInstance().getApiCallbacks().onGetLanguage(params,headers);
        client.post(context, apiString, params, headers,PushManager.getInstance().isFormURLEnabled(),new JsonHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers,
                                  String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                if(t!=null && t.getMessage() != null)
                    Log.e("Get Languages", t.getMessage());
                if (callback != null)
                    callback.failure(t.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers,
                                  JSONObject res) {
                super.onSuccess(statusCode, headers, res);
                try {
                    // The reply is mapped to ApiResponse<ArrayList<Language>> before the flag is
                    // read, so a mapping exception becomes a failure even for a flag of 1.
                    Type type = new TypeToken<ApiResponse<ArrayList<Language>>>() {}.getType();
                    ApiResponse<ArrayList<Language>> apiResponse = JsonProvider.getObject(res.toString(),type);
                    // Only a flag of 1 passes the mapped response to Success.
                    if(res.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1){
                        if (callback != null)
                            callback.Success(apiResponse);
                    }
                    else {
                        Log.e("Get Languages",res.getString(ApiResponse.APIS_MAINPARSER_Message));
                        if (callback != null)
                            callback.failure(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null)
                        callback.failure(e.getMessage());
                }
                catch(Exception e){
                    e.printStackTrace();
                    if (callback != null)
                        callback.failure(e.getMessage());
                }
            }

        });
    }

    /**
     * called for getting all platforms IDs and display names
     * @param context needed for possible localization
     * @param appGUID used to get platforms per application
     * @param callback callback, success and failure are to be implemented accordingly
     */
    public static void getPlatforms(Context context,String appGUID,final ResponseListener<ApiResponse<ArrayList<Platform>>> callback){
        // Requests the platform list; the body consists only of the general fields.
        String apiString = context.getString(StringIds.push_get_plaforms);

        final AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        final RequestParams headers = new RequestParams();

        // No endpoint-specific hook is called after this, so onAllAPIs is the only callback that
        // can change this request.
        AddAllGeneralParams(params,headers,appGUID,context);

        client.post(context, apiString, params, headers, PushManager.getInstance().isFormURLEnabled(), new JsonHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers,
                                  String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                if(t!=null && t.getMessage() != null)
                    Log.e("Get Platforms", t.getMessage());
                if(callback!=null)
                    callback.failure(t.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers,
                                  JSONObject res) {
                super.onSuccess(statusCode, headers, res);
                try {
                    // The mapped type is ApiResponse<ArrayList<Platform>>, built before the flag
                    // check like the other list endpoints.
                    Type type = new TypeToken<ApiResponse<ArrayList<Platform>>>() {}.getType();
                    ApiResponse<ArrayList<Platform>> apiResponse = JsonProvider.getObject(res.toString(),type);
                    // A flag of 1 hands the mapped list response to Success; any other value sends
                    // the message to failure.
                    if(res.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1){
                        if(callback!=null)
                            callback.Success(apiResponse);
                    }
                    else {
                        Log.e("Get Platforms",res.getString(ApiResponse.APIS_MAINPARSER_Message));
                        if(callback!=null)
                            callback.failure(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(callback!=null)
                        callback.failure(e.getMessage());
                }
                catch(Exception e){
                    e.printStackTrace();
                    if(callback!=null)
                        callback.failure(e.getMessage());
                }
            }

        });
    }

    /**
     * Sends user details for a user guid; the key/value list is serialised by Gson into one JSON
     * array string under UserInfo, beside UserGuid.
     */
    public static void setUserInfo(Context context,String appGUID,String userGuid,ArrayList<KeyValuePair> userInfo,final ResponseListener<String> callback){
        String apiString = context.getString(StringIds.user_set_info);

        final AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        final RequestParams headers = new RequestParams();

        params.add("UserGuid",userGuid);
        params.add("UserInfo",new Gson().toJson(userInfo));

        AddAllGeneralParams(params,headers,appGUID,context);

        // The user-info hook runs after the general fields and before the post.
        PushManager.getInstance().getApiCallbacks().onSetUserInfo(params,headers);
        client.post(context, apiString, params, headers,PushManager.getInstance().isFormURLEnabled(),new JsonHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers,
                                  String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                Log.e("Set User Info", t.getMessage());
                if (callback != null)
                    callback.failure(t.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers,
                                  JSONObject res) {
                super.onSuccess(statusCode, headers, res);
                try {
                    // The reply is mapped as ApiResponse<CheckVersionControl> before the flag is
                    // read, so a body that cannot be mapped to that type is reported as failure.
                    Type type = new TypeToken<ApiResponse<CheckVersionControl>>() {}.getType();
                    ApiResponse<CheckVersionControl> apiResponse = JsonProvider.getObject(res.toString(),type);
                    // A flag of 1 passes only the message text to Success.
                    if(res.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1) {
                        if(callback != null)
                            if (callback != null)
                                callback.Success(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }
                    else {
                        // Any other flag value logs the server message and hands it to failure.
                        Log.e("Set User Info",res.getString(ApiResponse.APIS_MAINPARSER_Message));
                        if (callback != null)
                            callback.failure(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null)
                        callback.failure(e.getMessage());
                }
                catch(Exception e){
                    e.printStackTrace();
                    if (callback != null)
                        callback.failure(e.getMessage());
                }
            }

        });
    }

    /**
     * called to check for Version control status
     * @param context needed for possible localization
     * @param appGuid AppReferenceCode
     * @param versionCode Used Version Code
     * @param appVersion Used App Version
     * @param callback CheckVersionListener to be notified on all possible version control response types
     */
    public static synchronized void checkVersionControl(Context context,String appGuid, String versionCode,String appVersion,final CheckVersionListener callback) {

        // The in-progress test and the assignment below run under the class lock, so two callers
        // cannot both pass; a call made while a check is pending returns at once without calling
        // the listener.
        if(isCheckingVersionControlInProgress)
            return;

        // After a listener has acknowledged a result through OnActionTaken,
        // lastVersionControlStatus is non-null and every later call returns here, again without
        // calling the listener.
        if(APICalls.lastVersionControlStatus != null)
            return;

        // Set before the request is built and cleared as the first step of both handler methods.
        isCheckingVersionControlInProgress = true;


        String apiString = context.getString(StringIds.check_version_control);

        final AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        final RequestParams headers = new RequestParams();


        AddAllGeneralParams(params,headers,appGuid,context);
        // The version-control hook can change params and headers before the post.
        PushManager.getInstance().getApiCallbacks().onCheckVersionControl(params, headers);

        client.post(context, apiString, params, headers,PushManager.getInstance().isFormURLEnabled(), new JsonHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers,
                                  String res, Throwable t) {
                // Cleared before anything else, so a new check can start later even if logging or
                // the listener throws.
                isCheckingVersionControlInProgress = false;
                super.onFailure(statusCode, headers, res, t);
                Log.e("Check Version", t.getMessage());
                if(callback != null)
                    callback.failure(t.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers,
                                  final JSONObject res) {
                // Cleared first on success as well, before any parsing that might throw.
                isCheckingVersionControlInProgress = false;
                super.onSuccess(statusCode, headers, res);
                try {
                    Type type = new TypeToken<ApiResponse<CheckVersionControl>>() {}.getType();
                    // Mapping happens before the flag check, so the CheckVersionControl data must
                    // map even though it is used only when the flag is 1.
                    ApiResponse<CheckVersionControl> apiResponse = JsonProvider.getObject(res.toString(),type);

                    // The acknowledgement stores this reply in lastVersionControlStatus only when
                    // the listener calls onActionTaken; a listener that never calls it leaves
                    // later checks allowed.
                    OnActionTaken onActionTaken = new OnActionTaken() {
                        @Override
                        public void onActionTaken() {
                            APICalls.lastVersionControlStatus = res;
                        }
                    };

                    if(res.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1){
                        // With a null listener nothing is called, and lastVersionControlStatus
                        // stays null, since only a listener can trigger OnActionTaken.
                        if(callback != null){

                            // getStatusId selects the listener method: 1 denyAccess, 2
                            // forceUpdate, 3 optionalUpdate, 4 allowAccess, each given the return
                            // message and the same OnActionTaken; for example a status of 3 calls
                            // optionalUpdate, while any other value calls nothing.
                            switch (apiResponse.getData().getStatusId()){
                                case 1:
                                    callback.denyAccess(apiResponse.getData().getReturnMessage()
                                            , onActionTaken);
                                    break;
                                case 2:
                                    callback.forceUpdate(apiResponse.getData().getReturnMessage()
                                            , onActionTaken);
                                    break;
                                case 3:
                                    callback.optionalUpdate(apiResponse.getData().getReturnMessage()
                                            , onActionTaken);
                                    break;
                                case 4:
                                    callback.allowAccess(apiResponse.getData().getReturnMessage()
                                            , onActionTaken);
                                    break;
                            }
                        }
                    }
                    else {
                        // A flag other than 1 reports the server message through failure;
                        // lastVersionControlStatus is not touched on this path.
                        Log.e("Check Version", res.getString(ApiResponse.APIS_MAINPARSER_Message));
                        if (callback != null)
                            callback.failure(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }

                } catch (JSONException e) {
                    // A missing flag or message key ends here as failure; the in-progress flag was
                    // already cleared at the top of onSuccess.
                    e.printStackTrace();
                    if(callback != null)
                        callback.failure(e.getMessage());
                }
                catch(Exception e){
                    // Exceptions from mapping, from a null data object, or from a listener method
                    // also end as failure calls.
                    e.printStackTrace();
                    if (callback != null)
                        callback.failure(e.getMessage());
                }
            }

        });


    }

    /** called for getting your Country code
     */
    public static String getCountryCode(){
        // Returns the country code held in PushManager's config rather than querying the device;
        // config must be non-null when this is called.
        return PushManager.getInstance().config.getCountryCode();
    }

    /**
     * Requests the zone list for a device token; on a flag of 1 the reply is mapped to
     * ApiResponse<ArrayList<Zone>> for the listener.
     */
    public static void getZones(Context context,String token,String appReferenceCode,final ResponseListener<ApiResponse<ArrayList<Zone>>> callback){
        String apiString = context.getString(StringIds.get_zone);

        final AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        final RequestParams headers = new RequestParams();

        params.add("devicetoken", token);
        AddAllGeneralParams(params, headers, appReferenceCode, context);
        // The onZoneRequest hook is shared with setZone, so a callback cannot tell the two zone
        // requests apart by the hook alone.
        PushManager.getInstance().getApiCallbacks().onZoneRequest(params, headers);
        client.post(context, apiString, params, headers, PushManager.getInstance().isFormURLEnabled(), new JsonHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers,
                                  String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                // The message is logged only when both the Throwable and its message are non-null.
                if(t!=null && t.getMessage() != null)
                    Log.e("Register Push Failure",t.getMessage() );
                if(callback!=null)
                    callback.failure(t.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers,
                                  JSONObject res) {
                super.onSuccess(statusCode, headers, res);
                try {
                    Type type = new TypeToken<ApiResponse<ArrayList<Zone>>>() {}.getType();
                    // Mapping happens only after the flag equals 1, as in registerPush.
                    if(res.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1){
                        ApiResponse<ArrayList<Zone>> apiResponse = JsonProvider.getObject(res.toString(),type);
                        if(callback!=null)
                            callback.Success(apiResponse);
                    }
                    else {
                        Log.e("Zone Failure",res.getString(ApiResponse.APIS_MAINPARSER_Message));
                        if(callback!=null)
                            callback.failure(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(callback!=null)
                        callback.failure(e.getMessage());
                }
                catch(Exception e){
                    e.printStackTrace();
                    if(callback!=null)
                        callback.failure(e.getMessage());
                }
            }

        });
    }

    /**
     * Assigns zones to a registration; the caller's zones string is sent unchanged as Identity,
     * together with the registration guid and the device token.
     */
    public static void setZone(Context context,String zones,String registrationGUID,String token,String appReferenceCode,final ResponseListener<ApiResponse<Boolean>> callback){
        String apiString = context.getString(StringIds.set_zone);

        final AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        final RequestParams headers = new RequestParams();

        params.add("devicetoken", token);
        // The zones value is passed through as given; this method does not split or validate it.
        params.add("Identity", zones);
        params.add("RegistrationGuid", registrationGUID);

        AddAllGeneralParams(params, headers, appReferenceCode, context);
        // The same onZoneRequest hook as getZones, called after the general fields.
        PushManager.getInstance().getApiCallbacks().onZoneRequest(params, headers);
        client.post(context, apiString, params, headers, PushManager.getInstance().isFormURLEnabled(), new JsonHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers,
                                  String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                if(t!=null && t.getMessage() != null)
                    Log.e("Register Push Failure",t.getMessage() );
                if(callback!=null)
                    callback.failure(t.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers,
                                  JSONObject res) {
                super.onSuccess(statusCode, headers, res);
                try {
                    Type type = new TypeToken<ApiResponse<Boolean>>() {}.getType();
                    // The flag is checked before mapping, so only a successful reply has to fit
                    // ApiResponse<Boolean>.
                    if(res.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1){
                        ApiResponse<Boolean> apiResponse = JsonProvider.getObject(res.toString(),type);
                        if(callback!=null)
                            callback.Success(apiResponse);
                    }
                    else {
                        // Any other flag value logs and reports the server message through
                        // failure.
                        Log.e("set Zone Failure",res.getString(ApiResponse.APIS_MAINPARSER_Message));
                        if(callback!=null)
                            callback.failure(res.getString(ApiResponse.APIS_MAINPARSER_Message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(callback!=null)
                        callback.failure(e.getMessage());
                }
                catch(Exception e){
                    e.printStackTrace();
                    if(callback!=null)
                        callback.failure(e.getMessage());
                }
            }

        });
    }

}

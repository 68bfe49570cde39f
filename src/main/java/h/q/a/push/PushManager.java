/*
 * Singleton that ties push registration, zone fetching, version checks and notification clicks to
 * the activity lifecycle callbacks. Callers set the public fields context, config,
 * notificationListener and versionControlListener before activities start, because
 * onActivityCreated and handleReceivedIntent dereference them. Creating the launcher activity
 * schedules registration on a Handler and immediately requests zones. Registration is retried
 * after PushException every trialIntervalMs, with attempts counted over the lifetime of the
 * instance. A new activity bundle with no saved state is checked for a push payload, which becomes
 * Data and is either forwarded to another activity or reported as clicked before
 * notificationListener is told.
 */
package h.q.a.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;

import com.apps2you.core.common_resources.BaseActivity;
import com.apps2you.core.common_resources.BaseApplication;
import com.google.gson.Gson;
import com.lib.apps2you.push_notification.PushControllerFcm;
import com.lib.apps2you.push_notification.api.APICalls;
import com.lib.apps2you.push_notification.api.PushProxy;
import com.lib.apps2you.push_notification.api.listener.CheckVersionListener;
import com.lib.apps2you.push_notification.api.listener.ResponseListener;
import com.lib.apps2you.push_notification.api.model.ApiResponse;
import com.lib.apps2you.push_notification.exception.PushException;
import com.lib.apps2you.push_notification.response.Data;
import com.lib.apps2you.push_notification.response.Notification;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import lib.core.app.lifecycle.listener.ApplicationLifeCycleListener;
import lib.features.common.push.util.PushUtils;

public class PushManager implements ApplicationLifeCycleListener {

    public static PushManager instance;

    public Context context;
    public PushReceivedListener notificationListener;
    public PushApiListenerAdapter apiCallbacks;
    public CheckVersionListener versionControlListener;
    public boolean initialized;
    public String appIdentifier;
    public PushConfig config;
    /**
     * Attempts made so far; it is incremented before each try and never reset, so once it reaches
     * registrationTrialCount later registration runs do nothing.
     */
    public int registrationRetryCount = 0;
    /**
     * Static defaults, overwritten from string resources the first time getInstance creates the
     * instance.
     */
    public static int registrationTrialCount = 5;
    public static int trialIntervalMs = 1000;

    /**
     * A parse failure of either resource keeps the default: a resource of "3" gives three
     * attempts, while "" or "abc" makes parseInt throw and restores 5 (or 1000 ms for the
     * interval). The resources are read only on the first call, so later calls never re-read them.
     */
    public static PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
            String parsable = BaseApplication.getInstance().getString(StringIds.number_of_registration_trial);
            try {
                registrationTrialCount = Integer.parseInt(parsable);
            } catch (Exception e) {
                registrationTrialCount = 5;
            }
            parsable = BaseApplication.getInstance().getString(StringIds.trial_interval_in_milliseconds);
            try {
                trialIntervalMs = Integer.parseInt(parsable);
            } catch (Exception e) {
                trialIntervalMs = 1000;
            }
        }
        return instance;
    }

    @Override
    public void onActivityPostCreate(BaseActivity baseActivity, Bundle savedInstanceState, PersistableBundle persistentState) {

    }

    @Override
    public void onActivityCreated(final BaseActivity activity) {
        // Registration is started only from the launcher activity; recreating the launcher
        // schedules another run, which is still limited by the shared retry counter.
        if (activity.isLauncherActivity())
            registerWithLanguage();
        // The version check always runs on the launcher, and on other activities only under
        // ALL_ACTIVITIES. For non-launcher activities config is dereferenced here, so it must
        // already be assigned.
        if (activity.isLauncherActivity() || config.getVersionControlType() == VersionControlType.ALL_ACTIVITIES)
            PushProxy.checkVersionControl(context, config.getApplicationVersion(), null, versionControlListener);
    }

    @Override
    public void onActivityStarted(BaseActivity baseActivity) {
    }

    @Override
    public void onApplicationStart(BaseApplication app) {
    }

    public final void fetchZones() {

        // Does nothing unless config enables zones; a failure response is ignored, and a
        // PushException from starting the request is only printed.
        if (config.enableZone()) {
            try {

                APICalls.getZones(context, PushUtils.getFirebaseToken(), PushUtils.getAppGuid(context), new ResponseListener() {
                    @Override
                    public void Success(Object response) {
                        // Assumes the response is an ApiResponse whose data is a list, serialized
                        // to JSON under ZONES in the private com.apps2you.fcm preferences; commit
                        // writes synchronously, and null data leaves any earlier stored zones
                        // untouched.
                        ApiResponse apiResponse = (ApiResponse) response;
                        ArrayList result = (ArrayList) apiResponse.getData();
                        if (result != null) {
                            SharedPreferences.Editor editor = context.getSharedPreferences("com.apps2you.fcm", Context.MODE_PRIVATE).edit();
                            editor.putString("ZONES", new Gson().toJson(result));
                            editor.commit();
                        }
                    }

                    @Override
                    public void failure(String errorMsg) {
                    }
                });
            } catch (PushException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onApplicationCreate(final BaseApplication app) {
    }


    /**
     * Needs a current activity for its language; without one it throws an Exception that
     * sneakyThrow rethrows unchecked out of onActivityCreated. Registration is only scheduled, so
     * fetchZones runs before any registration attempt has happened.
     */
    public void registerWithLanguage() {
        String lang;
        try {
            if (BaseActivity.getCurrentActivity() == null) {
                throw new Exception("No Activity active");
            }
            lang = BaseActivity.getCurrentActivity().getLanguage();
            retryRegistration(context, lang);
            fetchZones();

        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onActivityBundleCreated(final BaseActivity activity, Bundle savedInstanceState) {
        // A non-null saved state means the activity is being recreated, so skipping it keeps the
        // same launch intent from being handled twice.
        if (savedInstanceState == null)
            handleReceivedIntent(activity, activity.getIntent());
    }

    @Override
    public void onActivityResult(BaseActivity baseActivity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(BaseActivity baseActivity, int requestCode, String[] permissions, int[] grantResults) {

    }


    /**
     * Lazily supplies an anonymous subclass whose methods all do nothing, so callers can invoke
     * any callback without a null check.
     */
    public PushApiListenerAdapter getApiCallbacks() {
        if (apiCallbacks == null) {
            apiCallbacks = new PushApiListenerAdapter() {
            };
        }
        return apiCallbacks;
    }

    /**
     * Returns the app GUID from PushUtils; the Firebase token itself comes from
     * PushUtils.getFirebaseToken, as printPushInfo shows.
     */
    public String getFcmToken() throws PushException {
        return PushUtils.getAppGuid(BaseApplication.getInstance());
    }

    public boolean isFormURLEnabled() {
        return config.enableFormURL();
    }

    public String getSubscriberId() {
        return PushUtils.readRegistration(BaseApplication.getInstance()).getRegistrationGuid();
    }

    /**
     * A PushException from any lookup stops printing at that line and prints its message instead.
     */
    public void printPushInfo() {
        try {
            System.out.println("PUSH_NOTIFICATION >>>>>>>>>>App Guid >>>" + PushManager.getInstance().getFcmToken());
            System.out.println("PUSH_NOTIFICATION >>>>>>>>>>Subscriber ID >>>" + PushManager.getInstance().getSubscriberId());
            System.out.println("PUSH_NOTIFICATION >>>>>>>>>>App Guid >>>FCMToken ID >>>" + PushUtils.getFirebaseToken());
        } catch (PushException e) {
            System.out.println("PUSH_NOTIFICATION >>>>>>>>>>Failed to retrieve Push Info \n" + e.getMessage());
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one; each attempt is delayed by trialIntervalMs.
     */
    public final void retryRegistration(final Context context, final String lang) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                boolean terminate = true;
                try {
                    // Example with registrationTrialCount 5: runs one to five each increment the
                    // counter and try. If all five throw PushException, the sixth run finds 5 < 5
                    // false, leaves terminate true and stops rescheduling.
                    if (registrationRetryCount < registrationTrialCount) {
                        terminate = false;
                        registrationRetryCount++;
                        // Not yet being registered with FCM is treated like any other
                        // PushException and triggers another delayed attempt.
                        if (!PushUtils.isRegisteredWithFcm()) {
                            throw new PushException("error_not_registered_with_fcm");
                        }
                        String token = PushUtils.getAppGuid(PushManager.this.context);
                        PushUtils.readRegistration(context).getRegistrationGuid();
                        PushProxy.register(PushManager.this.context, PushUtils.getFirebaseToken(), token, lang);
                    }
                } catch (PushException e) {
                    if (!terminate) {
                        // Only PushException reschedules; any other exception propagates out of
                        // run.
                        retryRegistration(PushManager.this.context, lang);
                    }
                }
            }
        }, trialIntervalMs);
    }


    /**
     * Three payload shapes are checked in order: a serialized Data under RECEIVED_NOTIFICATION, a
     * JSON notification extra, or a DataPayload extra. Any other intent leaves data null, and
     * nothing else happens.
     */
    public final void handleReceivedIntent(BaseActivity activity, Intent intent) {
        Data data = null;
        if (intent != null && intent.hasExtra("RECEIVED_NOTIFICATION")) {
            data = (Data) intent.getSerializableExtra("RECEIVED_NOTIFICATION");

        } else if (intent.getExtras() != null && intent.getExtras().containsKey("notification")) {
            data = new Data();
            String body = "", title = "", pushID;
            Integer isBorcast;
            try {
                // Title and body come from the same JSON string parsed twice. If parsing fails
                // they stay empty, but a title read before a failed body read is kept.
                title = (String) new JSONObject(intent.getExtras().getString("notification")).get("title");
                body = (String) new JSONObject(intent.getExtras().getString("notification")).get("body");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Notification notification = new Notification(title, title, body);
            boolean isCloseOnClick = intent.getBooleanExtra("isCloseOnClick", false);
            pushID = intent.getExtras().getString("PushID");
            // IsBroadcast may arrive as any type, so it is turned into a string first: "1" or the
            // integer 1 give 1, while a missing extra becomes "null" and gives 0.
            isBorcast = ("" + intent.getExtras().get("IsBroadcast")).equalsIgnoreCase("1") ? 1 : 0;
            String dataPayload = intent.getStringExtra("DataPayload");
            data.setNotification(notification);
            data.setCloseOnClick(isCloseOnClick);
            data.setDataPayload(dataPayload);
            data.setPushID(pushID);
            data.setIsBroadcast(isBorcast);
        } else if (intent.getExtras() != null && intent.getExtras().getSerializable("DataPayload") != null) {

            data = new Data();
            String dataPayload = (String) intent.getExtras().getSerializable("DataPayload");
            String pushID = (String) intent.getExtras().getSerializable("PushID");
            // A non-numeric or missing IsBroadcast makes parseInt throw NumberFormatException; it
            // then maps to 0.
            Integer isBorcast;
            try {
                isBorcast = Integer.parseInt((String) intent.getExtras().getSerializable("IsBroadcast"));
            } catch (NumberFormatException e) {
                isBorcast = 0;
            }

            data.setDataPayload(dataPayload);
            data.setPushID(pushID);
            data.setIsBroadcast(isBorcast);
        }

        if (data != null) {
            // When the launcher must not handle pushes, a parser singleton is created if needed
            // and builds the intent for the payload. The current activity starts that intent and
            // finishes itself, and no clicked report is sent in this branch.
            if (activity.isLauncherActivity() && !config.enablePushHandlingOnLaunchActivity()) {
                if (PushControllerFcm.PushMessageParser.instance == null) {
                    PushControllerFcm.PushMessageParser.instance = new PushControllerFcm.PushMessageParser();
                }
                Intent launchIntent = PushControllerFcm.PushMessageParser.instance.buildIntent(data);
                BaseActivity.getCurrentActivity().startActivity(launchIntent);
                BaseActivity.getCurrentActivity().finish();
            } else if (PushManager.getInstance() == null || PushManager.getInstance().config.enableOnClick()) {
                PushProxy.addStatusClickedPushNotification(BaseApplication.getInstance(), data.getPushID(), data.getIsBroadcast(), data.getRefId(), data.getPushVersion());
            }
            // Every recognized payload reaches notificationListener, so it must be set before a
            // push intent is handled.
            notificationListener.onPushNotificationReceived(intent);
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

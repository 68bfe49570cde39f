/*
 * Wraps the push-server calls for user info, languages, version checks, registration,
 * unregistration, registration settings and delivery-status reporting. Each call fills in the app
 * identifier and registration GUID from PushStorage. A successful registration is saved to
 * PushStorage, and a confirmed unregistration clears it. Status reports are first saved as pending
 * PushMessages and then sent as a list. The pending store is emptied once the server reports
 * success, so a failed send leaves the messages for the next attempt.
 */
package com.lib.apps2you.push_notification.api;

import android.content.Context;
import android.util.Log;

import com.lib.apps2you.push_notification.api.listener.CheckVersionListener;
import com.lib.apps2you.push_notification.api.listener.ResponseListener;
import com.lib.apps2you.push_notification.api.model.ApiResponse;
import com.lib.apps2you.push_notification.api.model.KeyValuePair;
import com.lib.apps2you.push_notification.api.model.Language;
import com.lib.apps2you.push_notification.api.model.PushMessage;
import com.lib.apps2you.push_notification.api.model.Registration;
import com.lib.apps2you.push_notification.exception.PushException;

import h.q.a.push.StringIds;
import app.lib.notification.push.task.RefreshTokenTask;
import app.lib.notification.push.storage.PushStorage;

import java.util.ArrayList;

/**
 * Static entry point over APICalls. It reads the app identifier and registration GUID from
 * PushStorage, so callers pass only a Context. Storage errors are printed; methods that take a
 * listener also pass them to its failure, and the isRegistered variants rethrow them.
 */
public class PushProxy {

    /**
     * Log tag used by the two status-recording methods.
     */
    public static final String PUSH_NOTIFICATION ="PUSH_NOTIFICATION";
    /**
     * Written only by the four-argument register: true when its request starts and false in either
     * callback. No method here reads it.
     */
    public static boolean isRegistrationInProgress = false;


    /**
     * uniqueId and the key/value pairs are passed through unchanged; only the app identifier is
     * looked up here.
     */
    public static void setUserInfo(final Context context,final String uniqueId, final ArrayList<KeyValuePair> keyValuePairs, final ResponseListener<String> listener){

        try {
            APICalls.setUserInfo(context, PushStorage.getAppIdentifier(context), uniqueId, keyValuePairs, listener);
        } catch (PushException e) {
            e.printStackTrace();
            if (listener != null)
                listener.failure(e.getMessage());
        }

    }

    public static void getLanguages(final Context context, final ResponseListener<ApiResponse<ArrayList<Language>>> listener){
        try {
            APICalls.getLanguages(context,PushStorage.getAppIdentifier(context),listener);
        } catch (PushException e) {
            e.printStackTrace();
            if (listener != null)
                listener.failure(e.getMessage());
        }
    }

    /**
     * The version name and overridePlatform go to the server as given; if the app identifier can't
     * be read, the checkVersionListener gets the storage error instead of a result.
     */
    public static void checkVersionControl(final Context context, String currentVersionName, String overridePlatform, CheckVersionListener checkVersionListener) {
        try{
            APICalls.checkVersionControl(context, PushStorage.getAppIdentifier(context), currentVersionName, overridePlatform, checkVersionListener);
        } catch (PushException e) {
            e.printStackTrace();
            if (checkVersionListener != null)
                checkVersionListener.failure(e.getMessage());
        }
    }

    /**
     * The call throws before any lookup if FCM has not registered. Registration starts only when
     * reading the stored registration GUID throws a PushException; the GUID value itself is not
     * used. The registration started here reports nothing back to the caller.
     */
    public static void isRegistered(final Context context, String uniqueId) throws PushException {
        if (!PushStorage.isFcmRegistered())
            throw new PushException(context.getString(StringIds.error_not_registered_with_fcm));

        final String appIdentifier = PushStorage.getAppIdentifier(context);

        String regGuid = "";
        try{
            regGuid = PushStorage.getRegistrationStore(context).getRegistrationGuid();
        }catch (PushException e) {
            register(context, PushStorage.getFcmToken(),appIdentifier,uniqueId);
            e.printStackTrace();
        }
    }


    /**
     * Unlike the overload above, this one reports to a listener. A registration GUID that reads
     * without error is reported through failure with "Already Registered". A store error starts a
     * new registration whose outcome reaches the same listener through register.
     */
    public static void isRegistered(final Context context, String uniqueId, ResponseListener<String> listener) throws PushException {
        if (!PushStorage.isFcmRegistered())
            throw new PushException(context.getString(StringIds.error_not_registered_with_fcm));

        final String appIdentifier = PushStorage.getAppIdentifier(context);

        String regGuid = "";
        try{
            regGuid = PushStorage.getRegistrationStore(context).getRegistrationGuid();
            if (listener != null)
                listener.failure("Already Registered");
        }catch (PushException e) {
            register(context, PushStorage.getFcmToken(),appIdentifier,uniqueId,listener);
            e.printStackTrace();
        }
    }


    /**
     * Here a store error propagates to the caller instead of triggering registration, and
     * registration runs only when the stored GUID equals the empty string.
     */
    public static void isRegisteredNew(final Context context, String uniqueId) throws PushException {
        if (!PushStorage.isFcmRegistered())
            throw new PushException(context.getString(StringIds.error_not_registered_with_fcm));

        final String appIdentifier = PushStorage.getAppIdentifier(context);

        String regGuid = PushStorage.getRegistrationStore(context).getRegistrationGuid();
        if (regGuid.equals("")){
            register(context, PushStorage.getFcmToken(),appIdentifier,uniqueId);
        }
    }

    /**
     * On success, the server's isForceRefreshToken value of "1" (case-insensitive) starts a
     * RefreshTokenTask, given this callback, in place of saving. Any other value saves the
     * returned Registration. Storage errors are only printed.
     */
    public static void register(final Context context, String fcmToken, String appId, String uniqueId) {

        isRegistrationInProgress = true;
        APICalls.registerPush(context, fcmToken, appId, new ResponseListener() {
            @Override
            public void Success(Object result) {
                ApiResponse<Registration> response = (ApiResponse<Registration>) result;

                isRegistrationInProgress = false;

                // The context was captured at call time; storage is written only when it is
                // non-null.
                if (context != null) {
                    try {

                        if ("1".equalsIgnoreCase(response.getData().isForceRefreshToken())) {
                            new RefreshTokenTask(this).execute();
                        } else {
                            PushStorage.saveRegistration(context, response.getData());
                        }
                    } catch (PushException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failure(String msg) {
                isRegistrationInProgress = false;
            }
        });
    }

    /**
     * Saves the returned registration and then forwards the server's message to the listener. A
     * save error or a request failure reaches listener.failure. This overload does not touch
     * isRegistrationInProgress.
     */
    public static void register(final Context context, String fcmToken, String appId, String uniqueId, ResponseListener<String> listener) {

        APICalls.registerPush(context, fcmToken, appId, new ResponseListener() {
            @Override
            public void Success(Object resultRegistration) {
                ApiResponse<Registration> response = (ApiResponse<Registration>) resultRegistration;

                if (context != null) {
                    try {

                        PushStorage.saveRegistration(context, response.getData());
                        if (listener != null)
                            listener.Success(response.getMessage());
                    } catch (PushException e) {
                        e.printStackTrace();
                        if (listener != null)
                            listener.failure(e.getMessage());
                    }
                }
            }

            @Override
            public void failure(String msg) {
                if (listener != null)
                    listener.failure(msg);
            }
        });
    }

    /**
     * Saves the registration on success; a request failure is ignored and the caller is not told
     * either way.
     */
    public static void registerPushSync(final Context context, String fcmToken, String appId){

        APICalls.registerPushSync(context, fcmToken, appId, new ResponseListener() {
            @Override
            public void Success(Object result) {
                ApiResponse<Registration> response = (ApiResponse<Registration>) result;
                if (context != null) {
                    try {
                        PushStorage.saveRegistration(context, response.getData());
                    } catch (PushException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failure(String msg) {

            }
        });
    }


    /**
     * The stored registration is cleared only after the server confirms; a failed request leaves
     * it in place. If the app identifier or registration store can't be read, no request is made.
     */
    public static void unRegister(final Context context) {
        try {
            final String appIdentifier = PushStorage.getAppIdentifier(context);
            APICalls.unRegisterPush(context, PushStorage.getRegistrationStore(context).getRegistrationGuid(), appIdentifier, new ResponseListener() {
                @Override
                public void Success(Object result) {
                    if (context != null)
                        PushStorage.clearRegistration(context);
                }

                @Override
                public void failure(String msg) {

                }
            });
        } catch (PushException e) {
            e.printStackTrace();
        }

    }


    /**
     * On success the stored registration is cleared first, then the success value is cast to
     * String for the listener. A storage error before the request goes to listener.failure.
     */
    public static void unRegister(final Context context, ResponseListener<String> listener) {
        try {
            final String appIdentifier = PushStorage.getAppIdentifier(context);
            APICalls.unRegisterPush(context, PushStorage.getRegistrationStore(context).getRegistrationGuid(), appIdentifier, new ResponseListener() {
                @Override
                public void Success(Object unRegisterSuccess) {
                    if (context != null) {
                        PushStorage.clearRegistration(context);
                    }
                    if (listener != null)
                        listener.Success((String) unRegisterSuccess);
                }

                @Override
                public void failure(String msg) {
                    if (listener != null)
                        listener.failure(msg);
                }
            });
        } catch (PushException e) {
            e.printStackTrace();
            if (listener != null)
                listener.failure(e.getMessage());
        }

    }


    /**
     * The caller is notified before the stored settings list is read. That read's return value is
     * discarded, and its errors are only printed, so they never change what the callback receives.
     */
    public static void updateRegistrationSettings(final Context context, String key, String value, ResponseListener<String> callback) {
        try {
            APICalls.setRegistrationSetting(context, PushStorage.getAppIdentifier(context), key, value, new ResponseListener() {
                @Override
                public void Success(Object o) {
                    if (callback != null)
                        callback.Success((String) o);
                    try {
                        PushStorage.getRegistrationStore(context).getRegistrationSettingsList();
                    } catch (PushException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(String s) {
                    if (callback != null)
                        callback.failure(s);
                }
            });
        } catch (PushException e) {
            e.printStackTrace();
            if (callback != null)
                callback.failure(e.getMessage());
        }

    }

    /**
     * Records status code 4 for the push with the current time and the registration GUID, which
     * stays "" if the store throws. It saves the message as pending and then tries to send every
     * pending message, the new one included.
     */
    public static void addStatusClickedPushNotification(Context context, String pushID, int isBroadcast, String refId, String pushVersion) {

        if (pushID != null) {
            Log.d(PUSH_NOTIFICATION, "AddStatusClicked>>>" + pushID);
        }

        String regGUID = "";
        try {
            regGUID = PushStorage.getRegistrationStore(context).getRegistrationGuid();
        } catch (PushException e) {
            e.printStackTrace();
        }

        PushMessage pushMessage = new PushMessage(pushID, 4,isBroadcast, APICallsUtils.getCurrentTimeInMilliSecs(),refId,pushVersion,regGUID);
        PushStorage.savePushMessage(context,pushMessage);

        // Sending goes through checkSendPushStatusList, so older messages left by failed sends are
        // retried together with this one.
        PushProxy.checkSendPushStatusList(context);

    }

    /**
     * Declared static synchronized, so calls lock on PushProxy.class and two received-status calls
     * never interleave their read, clear and re-save of the pending list. It records status code 3
     * the same way as the clicked path, then sends everything pending.
     */
    public static synchronized void addStatusReceivedPushNotificationSync(Context context, String pushID, int isBroadcast, String refId, String pushVersion) {

        if (pushID != null) {
            Log.d(PUSH_NOTIFICATION, "AddStatusViewed>>>" + pushID);
        }

        String regGUID = "";
        try {
            regGUID = PushStorage.getRegistrationStore(context).getRegistrationGuid();
        } catch (PushException e) {
            e.printStackTrace();
        }

        PushMessage pushMessage = new PushMessage(pushID, 3,isBroadcast, APICallsUtils.getCurrentTimeInMilliSecs(),refId,pushVersion,regGUID);
        PushStorage.savePushMessage(context,pushMessage);

        ArrayList<PushMessage> pendingMessages = PushStorage.getPendingPushMessages(context);

        // Storage is emptied before the request. The failure callback and the catch block both
        // re-save every message from the copied list, so a failed send or unreadable app
        // identifier returns them to pending.
        PushStorage.clearPendingPushMessages(context);

        // An empty pending list sends nothing; the storage clear above has already run in that
        // case.
        if (pendingMessages.size() != 0) {
            try {
                APICalls.setPushStatusListSync(context,PushStorage.getAppIdentifier(context), pendingMessages, new ResponseListener() {
                    @Override
                    public void Success(Object o) {
                        String message = (String) o;
                    }

                    @Override
                    public void failure(String msg) {
                        for (PushMessage item : pendingMessages) {
                            PushStorage.savePushMessage(context,item);
                        }
                    }
                });
            } catch (PushException e) {
                e.printStackTrace();
                for (PushMessage item : pendingMessages) {
                    PushStorage.savePushMessage(context,item);
                }
            }
        }

    }

    /**
     * Makes a request only when at least one message is pending; an empty list does nothing.
     */
    public static void checkSendPushStatusList(Context context) {

        ArrayList<PushMessage> list = PushStorage.getPendingPushMessages(context);
        if (list.size() != 0) {
            sendPushStatusList(context, list);
        }
    }

    /**
     * If reading the app identifier or the registration store throws, no request is made. On
     * success the whole pending store is cleared, not only this message; on failure storage is
     * left as it was.
     */
    public static void sendPushStatus(Context context,PushMessage message){
        try {

            String appIdentifier = PushStorage.getAppIdentifier(context);

            String regGUID = "";
            regGUID = PushStorage.getRegistrationStore(context).getRegistrationGuid();

            APICalls.setPushStatus(context, appIdentifier, message, new ResponseListener() {
                @Override
                public void Success(Object o) {
                    String message = (String)o;
                    if (context != null)
                        PushStorage.clearPendingPushMessages(context);
                }

                @Override
                public void failure(String msg) {

                }
            });
        } catch (PushException e) {
            e.printStackTrace();
        }
    }

    /**
     * If reading the app identifier or the registration store throws, nothing is sent and the
     * messages stay pending. On success the pending store is cleared; on failure it is left as is,
     * so the next checkSendPushStatusList call sends the same messages again.
     */
    public static void sendPushStatusList(Context context,ArrayList<PushMessage> pushMessages){
        try {

            String appIdentifier = PushStorage.getAppIdentifier(context);

            String regGUID = "";
            regGUID = PushStorage.getRegistrationStore(context).getRegistrationGuid();

            APICalls.setPushStatusList(context, appIdentifier, pushMessages, new ResponseListener() {
                @Override
                public void Success(Object o) {
                    String message = (String)o;
                    if (context != null)
                        PushStorage.clearPendingPushMessages(context);
                }

                @Override
                public void failure(String msg) {

                }
            });
        } catch (PushException e) {
            e.printStackTrace();
        }
    }

}

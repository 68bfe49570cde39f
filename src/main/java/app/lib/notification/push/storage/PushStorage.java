/*
 * Every method is static and works on one preferences file, storing each value as a Gson JSON
 * string and writing with commit so the change is on disk when the call returns. Methods touching
 * stored values are synchronized on the class, so the read, append and write in savePushMessage
 * cannot interleave with another save or clear here. A missing or unreadable registration ends in
 * a PushException, while a missing pending list reads as empty.
 */
package app.lib.notification.push.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lib.apps2you.push_notification.api.model.PushMessage;
import com.lib.apps2you.push_notification.api.model.Registration;
import com.lib.apps2you.push_notification.exception.PushException;

import h.q.a.push.StringIds;

import java.util.ArrayList;

/**
 * The push SDK's local state in the shared preferences "com.apps2you.fcm": the registration the
 * server answered and the push statuses still to be sent.
 */
public class PushStorage {

    public static final String PREFERENCES = "com.apps2you.fcm";
    public static final String KEY_REGISTRATION = "REGISTRATION";
    public static final String KEY_PENDING_PUSH_MESSAGES = "PENDING_PUSH_MESSAGES";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static String getAppIdentifier(Context context) throws PushException {
        // A null or empty resource value counts as missing and throws.
        String appIdentifier = context.getString(StringIds.push_app_id);
        if (TextUtils.isEmpty(appIdentifier))
            throw new PushException(context.getString(StringIds.error_app_id_not_found));
        return appIdentifier;
    }

    public static String getFcmToken() {
        return FirebaseInstanceId.getInstance().getToken();
    }

    public static boolean isFcmRegistered() {
        // A null or empty token both count as not registered.
        return !TextUtils.isEmpty(getFcmToken());
    }

    public static synchronized void saveRegistration(Context context, Registration registration) throws PushException {
        if (registration == null)
            throw new PushException(context.getString(StringIds.error_cannot_store_corrupted));
        // A null registration throws before any write, so a previously stored one stays.
        preferences(context).edit().putString(KEY_REGISTRATION, new Gson().toJson(registration)).commit();
    }

    public static synchronized Registration getRegistrationStore(Context context) throws PushException {
        String json = preferences(context).getString(KEY_REGISTRATION, null);
        if (json == null)
            throw new PushException(context.getString(StringIds.error_registration_not_found));
        try {
            return new Gson().fromJson(json, Registration.class);
        } catch (JsonParseException e) {
            throw new PushException(context.getString(StringIds.error_corrupted_data));
        }
    }

    public static synchronized void clearRegistration(Context context) {
        preferences(context).edit().remove(KEY_REGISTRATION).commit();
    }

    public static synchronized void savePushMessage(Context context, PushMessage pushMessage) {
        // Appends to the stored list: with [a] saved, saving b stores [a, b].
        ArrayList<PushMessage> messages = getPendingPushMessages(context);
        messages.add(pushMessage);
        preferences(context).edit().putString(KEY_PENDING_PUSH_MESSAGES, new Gson().toJson(messages)).commit();
    }

    public static synchronized ArrayList<PushMessage> getPendingPushMessages(Context context) {
        String json = preferences(context).getString(KEY_PENDING_PUSH_MESSAGES, null);
        ArrayList<PushMessage> messages = json == null ? null
                : new Gson().<ArrayList<PushMessage>>fromJson(json, new TypeToken<ArrayList<PushMessage>>() {}.getType());
        // Never null: no stored key, or JSON that parses to null, gives a new empty list the
        // caller may change.
        return messages != null ? messages : new ArrayList<>();
    }

    public static synchronized void clearPendingPushMessages(Context context) {
        preferences(context).edit().remove(KEY_PENDING_PUSH_MESSAGES).commit();
    }
}

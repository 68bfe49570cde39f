package lib.features.common.push.util;

import android.content.Context;

import com.lib.apps2you.push_notification.api.model.Registration;
import com.lib.apps2you.push_notification.exception.PushException;

import app.lib.notification.push.storage.PushStorage;

/**
 * PushManager's view of the push SDK's stored state (PushStorage): the FCM token, the app id and
 * the registration, which reads as empty until the push server has answered one.
 */
public final class PushUtils {

    public static String getFirebaseToken() {
        return PushStorage.getFcmToken();
    }

    public static boolean isRegisteredWithFcm() {
        return PushStorage.isFcmRegistered();
    }

    public static String getAppGuid(Context context) throws PushException {
        return PushStorage.getAppIdentifier(context);
    }

    public static Registration readRegistration(Context context) {
        try {
            return PushStorage.getRegistrationStore(context);
        } catch (PushException e) {
            return new Registration();
        }
    }
}

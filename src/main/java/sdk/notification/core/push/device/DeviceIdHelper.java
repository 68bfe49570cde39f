package sdk.notification.core.push.device;

import android.content.Context;

import com.welletra.formbuilder.core.api.FormBuilderApiConfig;

/**
 * The push SDK's device id: the one kept by FormBuilderApiConfig.IMEIHelper in the shared
 * preferences named prefsName.
 */
public class DeviceIdHelper {

    public static String getDeviceUdid(Context context, String prefsName) {
        return FormBuilderApiConfig.IMEIHelper.getDeviceID(context, prefsName);
    }
}

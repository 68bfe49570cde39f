package lib.device.id.push.util;

import android.content.Context;

import com.welletra.formbuilder.core.api.FormBuilderApiConfig;

/**
 * The device id kept by FormBuilderApiConfig.IMEIHelper in the shared preferences named
 * prefsName (the same id the push SDK sends).
 */
public class DeviceIdHelper {

    public static String getDeviceId(Context context, String prefsName) {
        return FormBuilderApiConfig.IMEIHelper.getDeviceID(context, prefsName);
    }
}

package lib.push.sdk.api.device;

import android.content.Context;

import com.welletra.formbuilder.core.api.FormBuilderApiConfig;

/**
 * The device id kept by FormBuilderApiConfig.IMEIHelper in the shared preferences named prefsName.
 */
public class GuidStore {

    public static String loadGuid(Context context, String prefsName) {
        return FormBuilderApiConfig.IMEIHelper.getDeviceID(context, prefsName);
    }
}

package lib.app;

import android.content.Context;

import com.welletra.framework.AppContext;

/**
 * The application context, as AppContext holds it.
 */
public class AppHolder {

    public static Context getInstance() {
        return AppContext.getContext();
    }
}

/*
 * A callback contract for application and activity lifecycle events. Each method receives the
 * BaseApplication or BaseActivity that raised the event, along with the same arguments as the
 * matching framework callback.
 */
package lib.core.app.lifecycle.listener;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.apps2you.core.common_resources.BaseActivity;
import com.apps2you.core.common_resources.BaseApplication;

/**
 * Receives the application and activity events that BaseApplication and BaseActivity hand to
 * every listener registered with BaseApplication.registerForApplicationLifeCycleListener.
 */
public interface ApplicationLifeCycleListener {

    void onApplicationCreate(BaseApplication app);

    void onApplicationStart(BaseApplication app);

    void onActivityCreated(BaseActivity activity);

    /**
     * Unlike onActivityCreated, this one also receives the saved state bundle.
     */
    void onActivityBundleCreated(BaseActivity activity, Bundle savedInstanceState);

    /**
     * Also receives the persistable bundle that the two-argument post-create callback receives.
     */
    void onActivityPostCreate(BaseActivity activity, Bundle savedInstanceState, PersistableBundle persistentState);

    void onActivityStarted(BaseActivity activity);

    void onActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(BaseActivity activity, int requestCode, String[] permissions, int[] grantResults);
}

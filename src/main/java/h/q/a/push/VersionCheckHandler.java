/*
 * Reacts to the outcome of the push library's version check by showing blocking dialogs or letting
 * the app proceed. Deny access shows a single OK button that exits the process. Forced and
 * optional updates share showVersionDialog, where Update opens the store page and Cancel either
 * exits or proceeds. Allow access, and a failed check under SPLASH_ONLY, call proceed directly.
 * Each dialog button calls OnActionTaken before acting, and proceed forwards to the
 * AppProceedListener when one was given.
 */
package h.q.a.push;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.apps2you.core.common_resources.BaseActivity;
import com.lib.apps2you.push_notification.api.listener.CheckVersionListener;
import com.lib.apps2you.push_notification.api.listener.OnActionTaken;

/**
 * Handles the result received from the version control check.
 */
public class VersionCheckHandler implements CheckVersionListener {

    public AppProceedListener proceedListener;

    public VersionCheckHandler(AppProceedListener proceedListener) {
        super();
        this.proceedListener = proceedListener;
    }

    @Override
    public void denyAccess(String msg, final OnActionTaken actionTaken) {
        final BaseActivity activity = BaseActivity.getCurrentActivity();
        // With no current activity no dialog can be attached, so the result is dropped and the app
        // neither exits nor proceeds.
        if (activity == null) return;
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(activity.getString(StringIds.version_control_warning));
        alertDialog.setMessage(msg);
        // A non-cancelable dialog makes the user press a button, so the back key cannot skip the
        // decision.
        alertDialog.setCancelable(false);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(StringIds.version_control_ok), new ExitOnClickListener(this, actionTaken));
        alertDialog.show();
    }

    @Override
    public void failure(String msg) {
        PushConfig config = PushManager.getInstance().config;
        VersionControlType type = config.getVersionControlType();
        // Under ALL_ACTIVITIES a failed check does nothing; under SPLASH_ONLY it proceeds as if
        // access were allowed, without calling OnActionTaken.
        if (type != VersionControlType.SPLASH_ONLY){
            return;
        }
        proceed();
    }

    @Override
    public void allowAccess(String msg, OnActionTaken actionTaken) {
        actionTaken.onActionTaken();
        proceed();
    }

    @Override
    public void forceUpdate(String msg, OnActionTaken actionTaken) {
        showVersionDialog(msg, true, actionTaken);
    }

    @Override
    public void optionalUpdate(String msg, OnActionTaken actionTaken) {
        showVersionDialog(msg, false, actionTaken);
    }

    /**
     * Shared by forced and optional updates; the forced flag only changes whether each button ends
     * the process.
     */
    public final void showVersionDialog(String msg, final boolean forced, final OnActionTaken actionTaken) {
        final BaseActivity activity = BaseActivity.getCurrentActivity();
        if (activity == null) return;
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(activity.getString(StringIds.version_control_warning));
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(false);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(StringIds.version_control_update), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                actionTaken.onActionTaken();
                openPlayStore(activity);
                // A forced update ends the process after opening the store page, so the current
                // version cannot continue.
                if (forced) {
                    System.exit(0);
                }
            }
        });

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(StringIds.version_control_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                actionTaken.onActionTaken();
                // Cancel on a forced update also exits; on an optional update the app continues
                // through proceed.
                if (forced) {
                    System.exit(0);
                } else {
                    proceed();
                }
            }
        });
        alertDialog.show();

    }

    public final void proceed(){
        if (proceedListener != null)
            proceedListener.proceedToApp();
    }

    public final void openPlayStore(BaseActivity activity) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Builds the store details link from the package name of PushManager's context, which must
        // be set, then finishes the current activity.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+ PushManager.getInstance().context.getPackageName()));
        activity.startActivity(intent);
        activity.finish();
    }
}

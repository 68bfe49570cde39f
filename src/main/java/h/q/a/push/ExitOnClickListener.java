/*
 * Dialog button handler that reports the user's action through OnActionTaken and then ends the
 * process with System.exit(0); VersionCheckHandler uses it for the deny-access dialog.
 */
package h.q.a.push;

import android.content.DialogInterface;

import com.lib.apps2you.push_notification.api.listener.OnActionTaken;

public class ExitOnClickListener implements DialogInterface.OnClickListener {
    public final OnActionTaken actionTaken;

    public ExitOnClickListener(VersionCheckHandler versionCheckHandler, OnActionTaken actionTaken) {
        this.actionTaken = actionTaken;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        actionTaken.onActionTaken();
        System.exit(0);
    }
}

package com.welletra.framework.core.ui.progressbar;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shows or dismisses one ProgressDialog from a message string, where null means hide, matching
 * BaseViewModel's progressDialogEvent.
 */
public class ProgressDialogHelper {

    public ProgressDialog progressDialog;


    public void setProgress(Context context, String message) {
        if (message == null)
            hideProgress();
        else
            showProgress(context, message);
    }

    private void hideProgress() {
        // dismiss() leaves the reference in place, so progressDialog still points at the last
        // dialog.
        if (progressDialog != null) progressDialog.dismiss();
    }

    private void showProgress(Context context, String message) {
        // Any current dialog is closed first, so at most one dialog from this helper shows.
        hideProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }
}

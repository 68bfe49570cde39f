package com.lib.apps2you.push_notification.api.listener;

/**
 * Called by the app once it has acted on a version control result.
 */
public interface OnActionTaken {

    void onActionTaken();
}

package com.lib.apps2you.push_notification.api.listener;

/**
 * Version control results: status ids 1 to 4 map to denyAccess, forceUpdate, optionalUpdate and
 * allowAccess.
 */
public interface CheckVersionListener {

    void failure(String msg);

    void denyAccess(String msg, OnActionTaken actionTaken);

    void forceUpdate(String msg, OnActionTaken actionTaken);

    void optionalUpdate(String msg, OnActionTaken actionTaken);

    void allowAccess(String msg, OnActionTaken actionTaken);
}

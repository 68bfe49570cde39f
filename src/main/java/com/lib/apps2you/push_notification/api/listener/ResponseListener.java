/*
 * Receives one typed result on success or an error message on failure.
 */
package com.lib.apps2you.push_notification.api.listener;

public interface ResponseListener<T> {

    void Success(T result);

    void failure(String msg);
}

/*
 * A checked exception with only a message; PushStorage fills it from string resources.
 */
package com.lib.apps2you.push_notification.exception;

public class PushException extends Exception {

    public PushException(String message) {
        super(message);
    }
}

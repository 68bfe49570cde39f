// Stands in for Fetch 1.x's EnqueueException (com.tonyodev.fetch), which is not served: a request could not be queued.
package com.tonyodev.fetch.exception;

public class EnqueueException extends RuntimeException {

    public EnqueueException(String message, int errorCode) {
        super(message + " (" + errorCode + ")");
    }
}

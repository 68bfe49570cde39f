package com.welletra.happychat.xmpp;

import android.os.Binder;

import java.lang.ref.WeakReference;

/**
 * Binder that hands clients a weak reference to the bound service.
 */
public class LocalBinder<S> extends Binder {

    /**
     * Held weakly so a client keeping the binder does not keep the service object alive.
     */
    public final WeakReference<S> mService;

    public LocalBinder(S service) {
        mService = new WeakReference<S>(service);
    }

    /**
     * Returns null once the service has been garbage collected; callers must check.
     */
    public S getService() {
        return mService.get();
    }
}

/*
 * Singleton Runnable whose run sets the shared EnabledState.enabled flag to true.
 */
package enable;

public final class EnableRunnable implements Runnable {
    public static final EnableRunnable INSTANCE = new EnableRunnable();

    @Override
    public final void run() {
        EnabledState.enabled = true;
    }

    private EnableRunnable() {
    }
}

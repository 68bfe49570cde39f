package enable;

/**
 * Whether a debounced click may run: cleared by a click, set again by EnableRunnable once the
 * frame is done.
 */
public final class EnabledState {
    public static boolean enabled = true;

    private EnabledState() {
    }
}

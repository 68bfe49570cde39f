package h.q.a.push;

/**
 * Notified when the app may proceed after the version control check.
 */
public interface AppProceedListener {
    /**
     * Called from VersionCheckHandler.proceed once the check allows entry.
     */
    void proceedToApp();
}

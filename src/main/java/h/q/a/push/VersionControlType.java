/*
 * Chooses where the version check runs: SPLASH_ONLY limits it to the launcher activity, and
 * ALL_ACTIVITIES runs it on every created activity.
 */
package h.q.a.push;

public enum VersionControlType {
    SPLASH_ONLY,
    ALL_ACTIVITIES
}

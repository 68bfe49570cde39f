/*
 * Launches SplashActivity without ending its clip and lets the stub server's VersionControl rules,
 * set by rules(denied, minimum, latest) before launch(), pick the warning for build 66.
 * awaitDialog polls ShadowDialog until an AlertDialog shows and checks the frame all three cases
 * share: showing, not cancelable, titled Warning. Each case is then told apart by its message,
 * taken from the same rules object, and by its buttons. APICalls.lastVersionControlStatus, cleared
 * by freshProcess, stays null when the build is refused and is set once the optional update is
 * taken.
 */
package com.welletra.start;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.lib.apps2you.push_notification.api.APICalls;
import com.welletra.cedarvibe.pages.login.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The push server's version-control answer for this build (66) on the launcher screen. The exit buttons are not pressed: they end the process. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest extends StartTestBase {

    /** The launcher screen while its clip still plays. */
    private static SplashActivity launch() { return Robolectric.buildActivity(SplashActivity.class).setup().get(); }

    /**
     * Gson hands back the store's own object, so edits through it stay in the store.
     */
    private static JsonObject rules() { return server.store.data.getAsJsonObject("VersionControl"); }

    /** The server's rules for this test: versions refused, the oldest that may run, the latest. */
    private static void rules(int denied, int minimum, int latest) {
        // A fresh array on each call, so exactly one version is denied; tests that deny nothing
        // pass 0.
        rules().add("DeniedVersions", new com.google.gson.JsonArray());
        rules().getAsJsonArray("DeniedVersions").add(denied);
        rules().addProperty("MinimumVersion", minimum);
        rules().addProperty("LatestVersion", latest);
    }

    private static AlertDialog awaitDialog(SplashActivity splash) {
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Not cancelable, so back or a tap outside cannot dismiss it.
        assertFalse(shadowOf(d).isCancelable());
        assertEquals("Warning", ((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return d;
    }

    private static String message(AlertDialog d) { return ((TextView) d.findViewById(android.R.id.message)).getText().toString(); }

    @Test
    public void deniedVersionGetsAWarningWhoseOnlyButtonExits() {
        // Build 66 is in the denied list, so the deny warning shows even though 66 is also the
        // latest.
        rules(66, 60, 66);
        AlertDialog d = awaitDialog(launch());
        assertEquals(rules().get("DenyMessage").getAsString(), message(d));
        assertEquals("OK", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(View.GONE, d.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertNull(APICalls.lastVersionControlStatus);
    }

    @Test
    public void versionBelowTheMinimumMustUpdate() {
        // 66 is below the minimum 67: the forced update.
        rules(0, 67, 67);
        AlertDialog d = awaitDialog(launch());
        assertEquals(rules().get("ForceMessage").getAsString(), message(d));
        assertEquals("Update", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertNull(APICalls.lastVersionControlStatus);
    }

    @Test
    public void olderVersionMayUpdateThroughTheStoreOrGoOn() {
        // 66 meets the minimum 60 but is below the latest 67: the optional update.
        rules(0, 60, 67);
        SplashActivity splash = launch();
        AlertDialog d = awaitDialog(splash);
        assertEquals(rules().get("OptionalMessage").getAsString(), message(d));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted before reading the started activity.
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page for the app's package id.
        assertEquals("https://play.google.com/store/apps/details?id=com.welletra.cedarvibe", store.getDataString());
        assertTrue(splash.isFinishing());
        assertNotNull(APICalls.lastVersionControlStatus);
    }
}

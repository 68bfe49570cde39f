/*
 * Starts SplashActivity through splash(), which fires the clip's completion listener, then checks
 * what the start leaves behind: the next screen, the cached countries and ads, the push
 * registration the stub server stored, and the version check. Answers arrive on the main looper,
 * so each check waits through await or awaitStarted, which idle it for up to 20 s. The last test
 * closes the shared server and starts a new one in finally, so the class's later tests and
 * stopServer find one running.
 */
package com.welletra.start;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.lib.apps2you.push_notification.api.APICalls;
import com.welletra.CedarVibesApp;
import com.welletra.ads.models.body.AdsResponse;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.login.splash.SplashActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.member.model.responses.login.signin.SignInRsp;
import com.welletra.member.model.responses.login.signin.Xmpp;
import com.welletra.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.stream.Collectors;

import app.lib.notification.push.storage.PushStorage;
import lib.features.common.push.util.PushUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** App start and the splash, and the splash with the server down. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends StartTestBase {

    @Test
    public void splashLoadsActiveCountriesAndTheirAdsThenOpensMain() {
        SplashActivity splash = splash();
        // Read before awaitStarted idles the main looper, so the spinner is still up while the
        // splash waits on its calls.
        assertEquals(View.VISIBLE, splash.findViewById(com.welletra.member.R.id.progress).getVisibility());
        Intent next = awaitStarted(splash);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Four active countries in the order the app cached them; the first, lb, also becomes the
        // current country.
        assertEquals("[lb, ae, sa, fr]", CedarPreference.getCountriesIso().stream().map(c -> c.Tag).collect(Collectors.toList()).toString());
        assertEquals("lb", CedarPreference.getCountryIsoObj().Tag);
        AdsResponse ads = CedarPreference.getAds();
        // The (LB) in the name shows the ads were loaded for the chosen country.
        assertEquals("Deals banner (LB)", ads.getAdsByTag("DEALS").getAdTypes().get(0).getAds().get(0).getDetails().get(0).getName());
        assertEquals(1, ads.getAdsByTag("BUY_AND_SELL").getAdTypes().get(0).getAds().size());
    }

    @Test
    public void appStartRegistersThePhoneForPushesWithTheMemberAndChecksTheVersion() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CedarVibesApp);
        JsonObject member = signIn(false);
        splash();
        // Moves the paused looper's clock on 5 s so posts delayed on start run before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> PushUtils.readRegistration(RuntimeEnvironment.getApplication()).getRegistrationGuid() != null);

        // The stub's store keeps each registration it received as an object in this JSON array.
        JsonObject r = server.store.data.getAsJsonArray("PushRegistrations").get(0).getAsJsonObject();
        assertEquals(PushStorage.getFcmToken(), r.get("DeviceToken").getAsString());
        assertEquals(member.get("Guid").getAsString(), r.get("UserGuid").getAsString());
        // The GUID the server issued is the one the app saved locally.
        assertEquals(r.get("RegistrationGuid").getAsString(), PushUtils.readRegistration(RuntimeEnvironment.getApplication()).getRegistrationGuid());
        // version 66 is the latest: allowed, no dialog, and not asked again
        await(() -> APICalls.lastVersionControlStatus != null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aSessionThatCannotBeRefreshedStillOpensMain() {
        signIn(false);
        SignInRsp session = CedarPreference.getUserInfo();
        session.setXmpp(new Xmpp()); // a stored sign-in without the chat server: the splash asks for it
        CedarPreference.putUserInfo(session);
        // With the access token expired and the refresh token revoked, no refresh can succeed.
        server.store.expireAccessTokens();
        server.store.revokeRefreshTokens();
        Intent next = awaitStarted(splash());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void serverDownWithoutCachedCountriesShowsTheErrorAndStays() throws Exception {
        server.close();
        try {
            SplashActivity splash = splash();
            // A toast rather than a new screen: the calls fail because nothing listens on the
            // server's ports any more.
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(splash.getString(R.string.somethingWentWrong), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertFalse(splash.isFinishing());
        } finally {
            // The new server starts with a fresh store.
            server = StubServer.start();
        }
    }
}

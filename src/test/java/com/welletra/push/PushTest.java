/*
 * Drives pushes end to end: the stub server sends them through `PushRoutes`, or `fcm` hands raw
 * data to the device, and the tests read the result back. They check shown notifications through
 * the shadow notification manager, statuses through the server store's PushStatuses, and badge
 * counts through `CedarPreference` and the toolbar badge view. Static helpers (`registered`,
 * `shown`, `statuses`) are shared with `RedirectionTest`; `registered` must run first, because
 * pushes reach only a phone registered with the member. Most waits go through `pump`, since
 * delivery, image download and status reporting finish asynchronously.
 */
package com.welletra.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.welletra.cedarvibe.core.ui.toolbar.BadgeToolbarView;
import com.welletra.cedarvibe.pages.deals.subDeals.fragments.subDealsDetails.DealDetailsActivity;
import com.welletra.cedarvibe.pages.login.splash.SplashActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.cedarvibe.pages.main.menu.message.MessageListActivity;
import com.welletra.chat.ChatTestBase;
import com.welletra.chat.Peer;
import com.welletra.stub.PushRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 9.1 FCM receiver (and its error paths), 9.2 notification and badge, 9.4 received/clicked statuses, 9.5 badge reset. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest extends ChatTestBase {
    /** A 4x2 picture, as PNG. */
    static byte[] png() throws Exception {
        // `BufferedImage` and `ImageIO` are desktop Java classes, usable here because the tests
        // run on the JVM.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 2, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Test
    public void pushToAMemberIsShownWithItsPictureAndRaisesTheBadge() throws Exception {
        JsonObject rana = registered("Rana");
        // The main screen is opened first so its toolbar badge exists when the pushes arrive.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The image is uploaded to the test server and its returned URL goes into the push, so the
        // notification has to download it.
        String image = Peer.upload("Image", "offer.png", png()).getAsJsonObject("Data").get("URL").getAsString();

        String id = PushRoutes.send(server.store, rana.get("Guid").getAsString(), "Half price", "All week at Cedar Shop", image, "DEALS_DETAILS", "deal-42");
        Notification n = notification();
        assertEquals("Half price", shadowOf(n).getContentTitle().toString());
        assertEquals("All week at Cedar Shop", shadowOf(n).getContentText().toString());
        // A width of 4 shows that the uploaded picture itself was fetched and attached as the
        // notification's picture.
        assertEquals(4, ((android.graphics.Bitmap) n.extras.get(Notification.EXTRA_PICTURE)).getWidth());
        // Status 3 is reported for this push once it has been shown, as the assertion requires.
        assertTrue(statuses(id).contains(3));
        pump(() -> CedarPreference.getPushCounts() == 1);
        BadgeToolbarView badge = main.findViewById(R.id.badger);
        pump(() -> "1".contentEquals(badge.getText()));

        // A second push without an image raises both counts to 2, so each push adds one.
        PushRoutes.send(server.store, rana.get("Guid").getAsString(), "New ad", "A bike near you", null, "ADS_DETAILS", "ad-7");
        pump(() -> nm().getAllNotifications().size() == 2 && CedarPreference.getPushCounts() == 2 && "2".contentEquals(badge.getText()));
        screen(main, "push-9.2-badge");

        // The last saved intent of the tap is the target screen; opening it leads to status 4
        // being reported for the first push.
        Intent[] tap = shadowOf(n.contentIntent).getSavedIntents();
        Robolectric.buildActivity(DealDetailsActivity.class, tap[tap.length - 1]).setup();
        pump(() -> statuses(id).contains(4));
    }

    @Test
    public void openingTheMessagesResetsTheBadgeOnTheServerAndThePhone() {
        JsonObject rana = registered("Rana");
        String guid = rana.get("Guid").getAsString();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two pushes to the same member, so the count to reset is 2.
        PushRoutes.send(server.store, guid, "Offer", "Two for one", null, "1", "");
        PushRoutes.send(server.store, guid, "Offer", "Three for two", null, "1", "");
        pump(() -> CedarPreference.getPushCounts() == 2);

        tapMenu(main, "My messages");
        // The count is zeroed on the phone as soon as the menu item is tapped, before the message
        // list opens.
        assertEquals(0, CedarPreference.getPushCounts());
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), list.getComponent().getClassName());
        Robolectric.buildActivity(MessageListActivity.class, list).setup();
        // The server's badge entry for this member must disappear once the message list runs.
        pump(() -> !server.store.data.getAsJsonObject("Badges").has(guid) && broadcasts("BROADCAST_PUSH_RECEIVED") >= 3);
        assertEquals(0, CedarPreference.getPushCounts());
    }

    @Test
    public void malformedPushesAreDroppedOrShownWithoutATarget() {
        JsonObject rana = registered("Rana");
        // The device token comes from the phone's registration, so `fcm` can address this phone
        // directly.
        String token = registrationOf(rana.get("Guid").getAsString()).get("DeviceToken").getAsString();
        // p-1 carries no Notification entry; it must show nothing and report no status.
        fcm(token, Map.of("DataPayload", "{\"Type\":\"MY_ADS\",\"Value\":\"\"}", "PushID", "p-1", "PushVersion", "1", "IsBroadcast", "0"));
        // p-2 has a Notification but a cut-off DataPayload and PushVersion 3; it is dropped, with
        // no notification and no status.
        fcm(token, Map.of("Notification", "{\"title\":\"Broken\",\"body\":\"x\"}", "DataPayload", "{\"Type\":\"MY_ADS\"", "PushID", "p-2", "PushVersion", "3", "IsBroadcast", "0"));
        // p-3 also has a broken DataPayload, yet it is shown and its tap opens only the main
        // screen.
        fcm(token, Map.of("Notification", "{\"title\":\"Hello\",\"body\":\"Welcome to Cedar Vibes\",\"image\":\"\"}", "DataPayload", "{\"Type\":", "PushID", "p-3", "PushVersion", "1", "IsBroadcast", "0"));
        Notification n = shown("Hello");
        assertEquals(1, nm().getAllNotifications().size());
        Intent[] tap = shadowOf(n.contentIntent).getSavedIntents();
        assertEquals(1, tap.length);
        assertEquals(MainActivity.class.getName(), tap[0].getComponent().getClassName());
        assertTrue(statuses("p-3").contains(3));
        assertTrue(statuses("p-1").isEmpty() && statuses("p-2").isEmpty());
    }

    @Test
    public void aGuestPhoneShowsBroadcastsButNoChatPushes() {
        // No member signs in, so the phone registers as a guest; the store must then hold exactly
        // one registration.
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        pump(() -> server.store.data.getAsJsonArray("PushRegistrations").size() == 1);
        // Both pushes are sent to no member; only the broadcast one may appear, so exactly one
        // notification is left.
        PushRoutes.send(server.store, null, "Karim", "Are you there?", null, "CHAT_MESSAGE", "{\"From\":\"karim\"}");
        PushRoutes.send(server.store, null, "Cedar Vibes", "New deals this week", null, "DEALS_CATEGORY", "");
        shown("Cedar Vibes");
        assertEquals(1, nm().getAllNotifications().size());
    }

    /**
     * Hands a raw data map to the phone registered with that token, so tests can deliver payloads
     * that `PushRoutes` would not build.
     */
    static void fcm(String token, Map<String, String> data) {
        FirebaseMessagingService.send(token, data);
    }

    /**
     * Counts the application broadcasts with that action that Robolectric has recorded since the
     * test began.
     */
    static long broadcasts(String action) {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().filter(i -> action.equals(i.getAction())).count();
    }

    /** The member signs in and starts the app from its launcher: the phone registers for pushes with the member. */
    static JsonObject registered(String name) {
        JsonObject m = member(name);
        signIn(m);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advancing the clock five seconds lets the splash's delayed start-up run; the test then
        // polls until the server holds a registration for this member.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        pump(() -> registrationOf(m.get("Guid").getAsString()) != null);
        return m;
    }

    static JsonObject registrationOf(String guid) {
        for (JsonElement e : server.store.data.getAsJsonArray("PushRegistrations"))
            if (guid.equals(String.valueOf(e.getAsJsonObject().get("UserGuid")).replace("\"", ""))) return e.getAsJsonObject();
        return null;
    }

    static List<Integer> statuses(String pushId) {
        List<Integer> s = new java.util.ArrayList<>();
        for (JsonElement e : server.store.data.getAsJsonArray("PushStatuses")) {
            JsonObject o = e.getAsJsonObject();
            // Status entries may use either key casing; entries without an id get the empty string
            // and match no real push id.
            String id = o.has("PushID") ? o.get("PushID").getAsString() : o.has("pushID") ? o.get("pushID").getAsString() : "";
            // Statuses come back in store order, with duplicates kept.
            if (id.equals(pushId)) s.add(o.has("PushStatusID") ? o.get("PushStatusID").getAsInt() : o.get("pushStatusID").getAsInt());
        }
        return s;
    }

    static org.robolectric.shadows.ShadowNotificationManager nm() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The notification with that title, once it is shown. */
    static Notification shown(String title) {
        // A one-element array lets the polling lambda hand its result out; if several
        // notifications share the title, the last one in the list wins.
        Notification[] n = new Notification[1];
        pump(() -> {
            for (Notification x : nm().getAllNotifications()) if (title.equals(String.valueOf(shadowOf(x).getContentTitle()))) n[0] = x;
            return n[0] != null;
        });
        return n[0];
    }

    /** The newest notification, once one is shown. */
    static Notification notification() {
        pump(() -> !nm().getAllNotifications().isEmpty());
        List<Notification> all = nm().getAllNotifications();
        // The newest notification is taken to be the last one in the manager's list.
        return all.get(all.size() - 1);
    }
}

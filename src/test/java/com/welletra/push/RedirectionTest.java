/*
 * Sends a push of each type to a registered member and follows its notification's tap. `stack`
 * sends the push and reads the intents saved in the notification's content intent. `open` checks
 * that the main screen comes first and the type's screen second, then starts that screen. `target`
 * returns the intent that started it, so callers can check the extras the push value became. A
 * separate test starts the launcher directly with tray extras and checks what it hands on.
 */
package com.welletra.push;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.lib.apps2you.push_notification.response.Data;
import com.welletra.buyandsell.models.local.Category;
import com.welletra.catalog.models.local.PayOptions;
import com.welletra.cedarvibe.pages.buyandsell.items.details.BuySellDetailsActivity;
import com.welletra.cedarvibe.pages.chat.ChatActivity;
import com.welletra.cedarvibe.pages.deals.subDeals.fragments.subDealsDetails.DealDetailsActivity;
import com.welletra.cedarvibe.pages.directory.DirectoryActivity;
import com.welletra.cedarvibe.pages.directory.members.member.MemberActivity;
import com.welletra.cedarvibe.pages.login.packages.PackagesActivity;
import com.welletra.cedarvibe.pages.login.splash.SplashActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.cedarvibe.pages.main.menu.myads.MyAdsActivity;
import com.welletra.cedarvibe.pages.main.menu.store.StoreActivity;
import com.welletra.chat.ChatTestBase;
import com.welletra.stub.PushRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 9.3: tapping a push's notification opens the screen of its type, with the main screen under it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedirectionTest extends ChatTestBase {

    @Test
    public void eachPushTypeOpensItsScreen() {
        // Only the first member registers a phone; the second exists so directory and chat pushes
        // have someone to point at.
        JsonObject rana = PushTest.registered("Rana"), karim = member("Karim");
        JsonObject job = new JsonObject();
        job.addProperty("Tag", "JOBTITLE");
        job.addProperty("Value", "ACCOUNTANT");
        // Adds a job title entry to the second member's stored profile before any screen loads it.
        karim.getAsJsonArray("Profile").add(job);
        String me = rana.get("Guid").getAsString();

        Intent plan = target(me, "CHANGE_PLAN", "", PackagesActivity.class);
        // A plan push opens the packages screen with pay options whose action tag is UPGRADE.
        assertEquals("UPGRADE", ((PayOptions) plan.getSerializableExtra("ARG_PAY_INFO")).getActionTag());
        target(me, "MY_ADS", "", MyAdsActivity.class);
        // Both ad push types open the same details screen, each with the push value as ARG_GUID.
        assertEquals("ad-7", target(me, "ADS_DETAILS", "ad-7", BuySellDetailsActivity.class).getStringExtra("ARG_GUID"));
        assertEquals("ad-8", target(me, "BUY_AND_SELL_DETAILS", "ad-8", BuySellDetailsActivity.class).getStringExtra("ARG_GUID"));
        // Index 1 is the target intent of the earlier ADS_DETAILS notification; it still holds
        // ad-7 after a later push opened the same screen with ad-8.
        assertEquals("the older push to the same screen keeps its own item", "ad-7",
                shadowOf(PushTest.shown("Push ADS_DETAILS").contentIntent).getSavedIntents()[1].getStringExtra("ARG_GUID"));
        assertEquals("deal-9", target(me, "DEALS_DETAILS", "deal-9", DealDetailsActivity.class).getStringExtra("ARG_GUID"));
        // A directory category push turns its value into the Category whose tag is passed to
        // `DirectoryActivity`.
        assertEquals("ACCOUNTANT", ((Category) target(me, "DIRECTORY_CATEGORY", "ACCOUNTANT", DirectoryActivity.class).getSerializableExtra(DirectoryActivity.ARG_CATEGORY)).getTag());
        // The type string is used exactly as spelled; the member screen is polled until the
        // member's full name is loaded.
        Activity page = open(me, "DIRECTORY_DEATILS", karim.get("Guid").getAsString(), MemberActivity.class);
        pump(() -> "Karim Haddad".contentEquals(((android.widget.TextView) page.findViewById(com.welletra.cedarvibe.R.id.memberDetails_name)).getText()));
        screen(page, "push-9.3-directory-member");
        target(me, "STORE", "", StoreActivity.class);
        // The chat value is JSON naming the sender's user name; the target intent must carry that
        // member's JID and the display name.
        Intent chat = target(me, "CHAT_MESSAGE", "{\"From\":\"" + karim.get("UserName").getAsString() + "\",\"Name\":\"Karim Haddad\"}", ChatActivity.class);
        assertEquals(jid(karim), chat.getStringExtra(ChatActivity.USER_JID));
        assertEquals("Karim Haddad", chat.getStringExtra(ChatActivity.USERNAME));

        // A chat-room push yields only the main-screen intent, carrying the flag that asks it to
        // open the admin chat.
        assertTrue(stack(me, "CHAT_ROOM_MESSAGE", "").get(0).getBooleanExtra(MainActivity.PUSH_REDIRECTION_OPEN_CHAT_ADMIN, false));
        // These general types open no screen of their own: the tap holds only the main-screen
        // intent.
        for (String general : new String[]{"BUY_AND_SELL_CATEGORY", "DEALS_CATEGORY", "1"}) assertEquals(1, stack(me, general, "x").size());
    }

    @Test
    public void aTrayPushWithoutIsBroadcastIsHandedOnFromTheLauncher() {
        // A push opened from the system tray arrives as launcher extras, and this one has no
        // IsBroadcast extra.
        Intent tray = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("DataPayload", "{\"Type\":\"MY_ADS\",\"Value\":\"\"}").putExtra("PushID", "p-9");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tray).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("MY_ADS", next.getStringExtra("Type"));
        // The missing IsBroadcast is handed on as 0, and the splash finishes once it has started
        // the next screen.
        assertEquals(0, ((Data) next.getSerializableExtra("RECEIVED_NOTIFICATION")).getIsBroadcast());
        assertTrue(splash.isFinishing());
    }

    /** Sends a push of that type; its notification's tap opens MainActivity, then the target, which starts without failing. */
    static Intent target(String member, String type, String value, Class<? extends Activity> screen) {
        return open(member, type, value, screen).getIntent();
    }

    /**
     * Passing the push type as each assertion's message makes a failure name the type that broke.
     * The target screen is also started, and it must not finish on its own.
     */
    static Activity open(String member, String type, String value, Class<? extends Activity> screen) {
        List<Intent> stack = stack(member, type, value);
        assertEquals(type, 2, stack.size());
        assertEquals(MainActivity.class.getName(), stack.get(0).getComponent().getClassName());
        Intent target = stack.get(1);
        assertEquals(type, screen.getName(), target.getComponent().getClassName());
        assertEquals(type, target.getStringExtra("Type"));
        Activity opened = Robolectric.buildActivity(screen, target).setup().get();
        assertFalse(type, opened.isFinishing());
        return opened;
    }

    static List<Intent> stack(String member, String type, String value) {
        // The title is "Push " plus the type, so `shown` can find this push's notification by
        // title.
        PushRoutes.send(server.store, member, "Push " + type, "Tap to open", null, type, value);
        return List.of(shadowOf(PushTest.shown("Push " + type).contentIntent).getSavedIntents());
    }
}

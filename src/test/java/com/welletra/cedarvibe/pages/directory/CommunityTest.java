/*
 * Checks the community screens against the test server using a three-member referral chain, with
 * one member signed in before each screen starts. For the web view, the test reads the URL the
 * screen loaded and fetches that page itself. It then plays the page's side of a tap by answering
 * the app's GetMobileData() call with a node taken from the page's own nodes object. For the list,
 * it taps rows and then buttons on the bottom sheet each tap opens, checking which screen every
 * button starts and with what extra. A last case checks that a signed-out member is stopped by a
 * dialog.
 */
package com.welletra.cedarvibe.pages.directory;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.buyandsell.AdScreens;
import com.welletra.cedarvibe.pages.chat.ChatActivity;
import com.welletra.cedarvibe.pages.community.CommunityActivity;
import com.welletra.cedarvibe.pages.community.list.BottomSheetFragment;
import com.welletra.cedarvibe.pages.community.list.CommunityListFragment;
import com.welletra.cedarvibe.pages.login.packages.PackagesActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.cedarvibe.pages.main.menu.store.storedetails.StoreDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The community web page drawn from the member's network and its links, and the community list with its sheet. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends AdScreens {

    /** Hani referred Dina, who referred Fadi (as their sign-ups' REFERRER EPIN leaves it). */
    private static JsonObject[] network() {
        JsonObject hani = member("hani", "Hani", "Salem"), dina = member("dina", "Dina", "Rizk"), fadi = member("fadi", "Fadi", "Tannous");
        referredBy(dina, hani);
        referredBy(fadi, dina);
        return new JsonObject[]{hani, dina, fadi};
    }

    /**
     * Replaces the member's whole Profile with a single REFERRER item holding the referrer's EPIN,
     * so any earlier profile items are lost; network() calls it once per referred member.
     */
    private static void referredBy(JsonObject m, JsonObject referrer) {
        JsonObject item = new JsonObject();
        item.addProperty("Tag", "REFERRER");
        item.addProperty("Value", referrer.get("EPIN").getAsString());
        JsonArray profile = new JsonArray();
        profile.add(item);
        m.add("Profile", profile);
    }

    /** What the WebView would load: the page at the URL the screen opened. */
    private static String fetch(String url) throws Exception {
        // readAllBytes takes the whole body, decoded as UTF-8, and try-with-resources closes the
        // stream even when reading fails.
        try (InputStream in = new URL(url).openStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    /** A tap on a node's link in the page: the page notes the node (its onclick), the app gets the link and asks GetMobileData(). */
    private static void tapLink(CommunityActivity c, WebView web, String page, String epin, String link) {
        // Without DOTALL the greedy .* stays on one line, so group 1 runs from the first brace to
        // the last "};" on the line holding the nodes assignment.
        Matcher nodes = Pattern.compile("var nodes = (\\{.*\\});").matcher(page);
        assertTrue(nodes.find());
        // The node is looked up by EPIN and serialized back to JSON, the string the page's script
        // returns; a missing EPIN throws a NullPointerException here.
        String chosen = JsonParser.parseString(nodes.group(1)).getAsJsonObject().get(epin).toString();
        ShadowWebView shadow = shadowOf(web);
        // True means the app's client handles the custom-scheme link itself rather than letting
        // the WebView navigate.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals("GetMobileData()", shadow.getLastEvaluatedJavascript());
        // Handing the node to the callback completes the GetMobileData() round trip, and idle()
        // lets the app act on it before the caller's assertions.
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue(chosen);
        idle();
    }

    /**
     * Hani, at the top of the chain, signs in, so the page is titled with his name and lists both
     * people below him; Dina's chat link must open chat with her JID, Fadi's profile link his
     * store page by Guid, and sharing must carry Hani's EPIN.
     */
    @Test
    public void theCommunityPageShowsTheNetworkAndItsLinksOpenChatProfileAndShare() throws Exception {
        JsonObject[] n = network();
        signIn(n[0]);
        CommunityActivity c = start(CommunityActivity.class);
        WebView web = c.findViewById(R.id.webView);
        await(() -> web.getVisibility() == View.VISIBLE);
        String url = shadowOf(web).getLastLoadedUrl();
        // The session token and platform travel as query parameters, so the page is drawn for the
        // signed-in member.
        assertEquals("https://www.community.example/Mobile/Community?token=" + CedarPreference.getToken() + "&platform=ANDROID", url);
        String page = fetch(url);
        assertTrue(page.contains("Hani Salem's community") && page.contains("Dina Rizk") && page.contains("Fadi Tannous"));

        tapLink(c, web, page, n[1].get("EPIN").getAsString(), "cedarvibe:ChatNode");
        assertEquals(n[1].getAsJsonObject("Xmpp").get("JID").getAsString(), next(c, ChatActivity.class).getStringExtra(ChatActivity.USER_JID));
        tapLink(c, web, page, n[2].get("EPIN").getAsString(), "cedarvibe:ViewProfileNode");
        assertEquals(n[2].get("Guid").getAsString(), next(c, StoreDetailsActivity.class).getStringExtra("ARG_GUID"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "cedarvibe:ShareReferral"));
        // The share goes through a chooser, so next() with its class check does not fit; the
        // started intent's EXTRA_INTENT holds the send intent with the text.
        await(() -> shadowOf(c).peekNextStartedActivity() != null);
        Intent share = shadowOf(c).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(n[0].get("EPIN").getAsString()));
    }

    /**
     * Dina, in the middle, signs in with her Community field set to LIST, which makes the screen
     * show the list fragment instead of the web page.
     */
    @Test
    public void theCommunityListShowsDirectMembersAndTheirSheet() {
        JsonObject[] n = network();
        n[1].addProperty("Community", "LIST");
        signIn(n[1]);
        CommunityActivity c = start(CommunityActivity.class);
        await(() -> c.getSupportFragmentManager().findFragmentById(R.id.containerCommunity) instanceof CommunityListFragment
                && c.getSupportFragmentManager().findFragmentById(R.id.containerCommunity).getView() != null);
        View list = c.getSupportFragmentManager().findFragmentById(R.id.containerCommunity).getView();
        // The count reads "1 Members" while the list holds two rows, the first holding Dina's own
        // name; Fadi is the one member counted and Hani, who referred her, is not listed.
        await(() -> ((TextView) list.findViewById(R.id.community_count)).getText().toString().equals("1 Members"));
        RecyclerView rows = list.findViewById(R.id.communityList);
        assertEquals(2, rows(rows).size());
        assertTrue(rows(rows).get(0).contains("Dina Rizk"));
        // Fadi's row is tapped again before each sheet button, and idle() lets the sheet tagged
        // "d" be added before it is looked up.
        rowWith(rows, "Fadi Tannous").performClick();
        idle();
        ((BottomSheetFragment) c.getSupportFragmentManager().findFragmentByTag("d")).getView().findViewById(R.id.chat).performClick();
        assertEquals(n[2].getAsJsonObject("Xmpp").get("JID").getAsString(), next(c, ChatActivity.class).getStringExtra(ChatActivity.USER_JID));
        rowWith(rows, "Fadi Tannous").performClick();
        idle();
        ((BottomSheetFragment) c.getSupportFragmentManager().findFragmentByTag("d")).getView().findViewById(R.id.viewProfile).performClick();
        assertEquals(n[2].get("Guid").getAsString(), next(c, StoreDetailsActivity.class).getStringExtra("ARG_GUID"));
        rowWith(rows, "Fadi Tannous").performClick();
        idle();
        ((BottomSheetFragment) c.getSupportFragmentManager().findFragmentByTag("d")).getView().findViewById(R.id.upgrade).performClick();
        next(c, PackagesActivity.class);
    }

    @Test
    public void withoutASignedInMemberTheCommunityCardAsksToSignIn() {
        // With no session, tapping the community card must only show the unauthorized dialog and
        // start no other screen.
        signOut();
        MainActivity main = start(MainActivity.class);
        await(() -> main.findViewById(R.id.community) != null);
        main.findViewById(R.id.community).performClick();
        assertTrue(dialogText(main).contains(main.getString(R.string.sign_unAuthorized)));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}

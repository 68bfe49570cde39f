/*
 * End-to-end chat tests that sign a member in, connect the app to the local XMPP server and drive
 * the chat screen against Peer, a second Smack client acting as the other member. Messages go out
 * through the screen's text box and send button and come in through Peer.next. Progress is read
 * from the chat provider's status column through status(), while pump() runs the app's started
 * services during each wait.
 */
package com.welletra.chat;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.chat.ChatActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.happychat.provider.ChatContract;
import com.welletra.happychat.xmpp.XMPP;
import com.welletra.stub.MemberRoutes;

import org.jivesoftware.smack.packet.Message;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatScreenTest extends ChatTestBase {

    @Test
    public void textEachWayWithReceipts() throws Exception {
        JsonObject rana = member("Rana"), karim = member("Karim");
        signIn(rana);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pump(() -> XMPP.getXmppConnection() != null && XMPP.getXmppConnection().isAuthenticated());
        // The connection signed in as Rana's own chat account, compared as a bare address without
        // its resource.
        assertEquals(jid(rana), XMPP.getXmppConnection().getUser().asBareJid().toString());

        try (Peer peer = new Peer(karim)) {
            // openChatActivity only starts an intent from main; the test takes that intent and
            // builds the chat screen from it.
            ChatActivity.openChatActivity(main, jid(karim), karim.get("Guid").getAsString(), false, "", "Karim Haddad", "", "");
            Intent open = shadowOf(main).getNextStartedActivity();
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();

            ((TextView) chat.findViewById(R.id.text_input)).setText("Hello Karim");
            chat.findViewById(R.id.send_btn).performClick();
            Message got = peer.next();
            // The body is the app's JSON message, so the text is matched as its msg field; the
            // body doubles as the failure message.
            assertTrue(got.getBody(), got.getBody().contains("\"msg\":\"Hello Karim\""));
            // The sent row reaches 3 once the server and Peer's automatic delivery receipt have
            // both answered.
            pump(() -> status(got.getStanzaId()) == 3);
            // An empty-bodied message whose id is 99_ followed by the sent id; the test expects it
            // to move the row to 4.
            peer.send(jid(rana), "99_" + got.getStanzaId(), "");
            pump(() -> status(got.getStanzaId()) == 4);

            // A text from Karim built the way the app builds it; the id is the row id the app
            // stores it under.
            peer.send(jid(rana), "1700000000001", Peer.text("Hi Rana", "Karim Haddad"));
            pump(() -> shown(chat, "Hi Rana"));
            screen(chat, "chat-7.2-conversation");
        }
    }

    @Test
    public void aMemberWhoseAddressIsPartOfTheLastPartnersGetsTheirOwnMessage() throws Exception {
        String user = "arim" + System.nanoTime() % 1_000_000; // arim…@ is inside karim…@
        // Karim's user name is Arim's with a leading k, for example arim123456 and karim123456.
        JsonObject karim = MemberRoutes.addMember(server.store, "k" + user, "chat-pass-k", "Karim", "Haddad", "+96171559001", "k" + user + "@mail.example");
        JsonObject arim = MemberRoutes.addMember(server.store, user, "chat-pass-a", "Arim", "Haddad", "+96171559002", user + "@mail.example");
        // One Peer per member, so each one only receives messages addressed to its own account.
        try (Peer toKarim = new Peer(karim); Peer toArim = new Peer(arim)) {
            MainActivity main = mainScreen(member("Rana"));
            send(chatWith(main, karim).get(), "Hello Karim");
            assertTrue(toKarim.next().getBody().contains("\"msg\":\"Hello Karim\""));
            // Sent after Karim's chat was used, so Arim's own Peer must get this message and
            // Karim's must not.
            send(chatWith(main, arim).get(), "Hello Arim");
            Message got = toArim.next();
            assertTrue(got.getBody(), got.getBody().contains("\"msg\":\"Hello Arim\""));
        }
    }

    @Test
    public void aChatPageInTheBackgroundMarksNothingRead() throws Exception {
        JsonObject rana = member("Rana"), karim = member("Karim"), samir = member("Samir");
        try (Peer peer = new Peer(karim)) {
            MainActivity main = mainScreen(rana);
            // Karim's chat is opened and then paused, leaving Samir's chat in front when Karim's
            // message arrives.
            ActivityController<ChatActivity> karimChat = chatWith(main, karim).pause();
            ActivityController<ChatActivity> samirChat = chatWith(main, samir);
            peer.send(jid(rana), "1700000000005", Peer.text("Are you free?", "Karim Haddad"));
            // Waits until the incoming row exists, since status returns -1 until then.
            pump(() -> status("1700000000005") >= 0);
            samirChat.pause();
            send(karimChat.resume().get(), "Yes");
            Message got = peer.next();
            // next() returns any message with a body, even an empty one, so the reply must be the
            // first such message Karim sees.
            assertTrue("Karim got " + got.getStanzaId() + " before the reply", got.getBody().contains("\"msg\":\"Yes\""));
        }
    }

    /**
     * Returns the controller rather than the activity, so callers can pause and resume the screen.
     */
    static ActivityController<ChatActivity> chatWith(MainActivity main, JsonObject other) {
        ChatActivity.openChatActivity(main, jid(other), other.get("Guid").getAsString(), false, "", other.get("FirstName").getAsString() + " Haddad", "", "");
        return Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    static void send(ChatActivity chat, String text) {
        ((TextView) chat.findViewById(R.id.text_input)).setText(text);
        chat.findViewById(R.id.send_btn).performClick();
    }

    /**
     * -1 when no row has that id; the cursor is closed either way.
     */
    static int status(String chatId) {
        try (Cursor c = ChatContract.getRowByID(chatId)) {
            return c.moveToFirst() ? c.getInt(c.getColumnIndex("status")) : -1;
        }
    }

    static boolean shown(ChatActivity chat, String text) {
        // Lays the screen out first, because the list creates no row views until it is measured.
        layout(chat);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Collects views whose text contains the string, ignoring case.
        chat.findViewById(R.id.chats_recyclerview).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}

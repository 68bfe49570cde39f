/*
 * Tests the chat connection over XMPP. Opening MainActivity for a signed-in member binds the chat
 * service, which must end with an authenticated, secure connection whose user is the member's JID
 * with resource "/Android", and with an "xmpp_connected" broadcast. A second test stops the chat
 * server, types and sends a message while disconnected, restarts the server and expects the app to
 * reconnect and deliver that message to the other member. broadcasts collects the actions of every
 * broadcast the app has sent, which the pump waits use as conditions.
 */
package com.welletra.chat;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.chat.ChatActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.happychat.chat.ChatPageActivity;
import com.welletra.happychat.xmpp.XMPP;

import org.jivesoftware.smack.packet.Message;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 7.1: the main screen binds the chat service, which connects and logs in to prosody with the member's chat account. */
@RunWith(RobolectricTestRunner.class)
public class ChatConnectTest extends ChatTestBase {

    @Test
    public void mainScreenConnectsTheMembersChatAccount() {
        JsonObject rana = member("Rana");
        signIn(rana);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The connection is held statically in XMPP, so it can be checked without a reference to
        // the service.
        pump(() -> XMPP.getXmppConnection() != null && XMPP.getXmppConnection().isAuthenticated());
        assertEquals(jid(rana) + "/Android", XMPP.getXmppConnection().getUser().toString());
        assertTrue(XMPP.getXmppConnection().isSecureConnection());
        assertTrue(ChatPageActivity.mBounded);
        pump(() -> broadcasts().contains("xmpp_connected"));
    }

    @Test
    public void chatServerDownThenBackReconnectsAndSendsWhatWasTyped() throws Exception {
        JsonObject rana = member("Rana"), karim = member("Karim");
        ChatActivity chat = openChat(rana, karim);
        try {
            xmppServer("stop");
            // Waits for the disconnect before typing so the message is composed while offline.
            pump(() -> !XMPP.connected && broadcasts().contains("xmpp_disconnected"));
            ((TextView) chat.findViewById(R.id.text_input)).setText("Are you there?");
            chat.findViewById(R.id.send_btn).performClick();
        } finally {
            // The finally block restarts the server even if a wait fails, using the stub.address
            // property and falling back to loopback, so later tests still have a server.
            xmppServer("start", System.getProperty("stub.address", "127.0.0.1"));
        }
        // Reconnecting takes longer than the default wait, hence the 60 given here.
        pump(() -> XMPP.getXmppConnection().isAuthenticated(), 60);
        try (Peer peer = new Peer(karim)) {
            Message got = peer.next();
            assertTrue(got.getBody(), got.getBody().contains("Are you there?"));
            pump(() -> ChatScreenTest.status(got.getStanzaId()) == 3);
        }
    }

    /**
     * Includes every broadcast sent so far, so a contains check also matches ones sent before the
     * wait began.
     */
    static List<String> broadcasts() {
        List<String> actions = new java.util.ArrayList<>();
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) actions.add(i.getAction());
        return actions;
    }
}

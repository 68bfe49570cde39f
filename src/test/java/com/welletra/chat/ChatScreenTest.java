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

import org.jivesoftware.smack.packet.Message;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        assertEquals(jid(rana), XMPP.getXmppConnection().getUser().asBareJid().toString());

        try (Peer peer = new Peer(karim)) {
            ChatActivity.openChatActivity(main, jid(karim), karim.get("Guid").getAsString(), false, "", "Karim Haddad", "", "");
            Intent open = shadowOf(main).getNextStartedActivity();
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();

            ((TextView) chat.findViewById(R.id.text_input)).setText("Hello Karim");
            chat.findViewById(R.id.send_btn).performClick();
            Message got = peer.next();
            assertTrue(got.getBody(), got.getBody().contains("\"msg\":\"Hello Karim\""));
            pump(() -> status(got.getStanzaId()) == 3);
            peer.send(jid(rana), "99_" + got.getStanzaId(), "");
            pump(() -> status(got.getStanzaId()) == 4);

            peer.send(jid(rana), "1700000000001", Peer.text("Hi Rana", "Karim Haddad"));
            pump(() -> shown(chat, "Hi Rana"));
            screen(chat, "chat-7.2-conversation");
        }
    }

    static int status(String chatId) {
        try (Cursor c = ChatContract.getRowByID(chatId)) {
            return c.moveToFirst() ? c.getInt(c.getColumnIndex("status")) : -1;
        }
    }

    static boolean shown(ChatActivity chat, String text) {
        layout(chat);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        chat.findViewById(R.id.chats_recyclerview).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}

/*
 * Robolectric tests of the message list, the notification for a message that arrives outside an
 * open chat, and the support chat, run against the local XMPP server and the stub member server.
 * Each test reaches a screen the way a member does: it signs in and opens the main screen, taps a
 * drawer item, then builds the next activity from the intent the app started. friends() reads the
 * friends provider, while fragment() and names() wait for the list fragment and read its adapter.
 */
package com.welletra.chat;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.chat.ChatActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.cedarvibe.pages.main.menu.message.MessageListActivity;
import com.welletra.cedarvibe.pages.main.menu.message.chatUsersScreen.ChatUserListFragment;
import com.welletra.happychat.provider.FriendsContract;

import org.jivesoftware.smack.packet.Message;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 7.5 messages list, 7.6 notification of a message outside the open chat, 3.4 support chat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessagesTest extends ChatTestBase {

    @Test
    public void listShowsConversationsThenTheNetworkAndASearchedRowOpensItsChat() throws Exception {
        JsonObject rana = member("Rana"), karim = member("Karim"), samir = member("Samir");
        // Adds a REFERRER tag holding Rana's EPIN to Karim's profile, putting Karim in Rana's
        // network without any conversation between them.
        referredBy(karim, rana);
        MainActivity main = mainScreen(rana);
        try (Peer peer = new Peer(samir)) {
            peer.send(jid(rana), "1700000000003", Peer.text("Is the offer still on?", "Samir Haddad"));
            // Samir's message is the only conversation; the wait ends once the app has stored
            // Samir in its friends table.
            pump(() -> friends().contains(jid(samir)));
        }
        // The Peer is already closed at this point, so the list is built from stored rows.
        tapMenu(main, "My messages");
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), open.getComponent().getClassName());
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, open).setup().get();
        ChatUserListFragment users = fragment(list);
        // The conversation comes first, then the network member, whose name has the EPIN appended.
        pump(() -> names(users).equals(List.of("Samir Haddad", "Karim Haddad " + karim.get("EPIN").getAsString())));
        screen(list, "chat-7.5-messages");

        ((EditText) users.getView().findViewById(R.id.search_et)).setText("Kar");
        pump(() -> names(users).equals(List.of("Karim Haddad " + karim.get("EPIN").getAsString())));
        androidx.recyclerview.widget.RecyclerView rows = users.userListRv.getRecyclerView();
        // Lays the screen out so the list has view holders to click.
        layout(list);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The started chat carries Karim's address as the chat partner.
        assertEquals(jid(karim), chat.getStringExtra(ChatActivity.USER_JID));
    }

    @Test
    public void messageWhileAnotherScreenIsOpenRaisesANotificationThatOpensTheChat() throws Exception {
        JsonObject rana = member("Rana"), samir = member("Samir");
        // Only the main screen is open and no chat, so the incoming message should raise a
        // notification.
        mainScreen(rana);
        try (Peer peer = new Peer(samir)) {
            peer.send(jid(rana), "1700000000004", Peer.text("See you at six", "Samir Haddad"));
            NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            pump(() -> !shadowOf(nm).getAllNotifications().isEmpty());
            Notification n = shadowOf(nm).getAllNotifications().get(0);
            // Title and text come from the name and msg fields of the message JSON.
            assertEquals("Samir Haddad", shadowOf(n).getContentTitle().toString());
            assertEquals("See you at six", shadowOf(n).getContentText().toString());

            // The intents saved in the notification's PendingIntent, main screen first and chat
            // last, so backing out of the chat leads to the main screen. The list is empty when
            // none were saved.
            List<Intent> stack = shadowOf(n.contentIntent).getSavedIntents() == null ? List.of() : List.of(shadowOf(n.contentIntent).getSavedIntents());
            assertEquals(MainActivity.class.getName(), stack.get(0).getComponent().getClassName());
            Intent chat = stack.get(stack.size() - 1);
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(jid(samir), chat.getStringExtra(ChatActivity.USER_JID));
            assertEquals("Samir Haddad", chat.getStringExtra(ChatActivity.USERNAME));
        }
    }

    @Test
    public void supportChatOpensThePasswordProtectedRoomWithTheAgent() throws Exception {
        JsonObject rana = member("Rana");
        MainActivity main = mainScreen(rana);
        tapMenu(main, "Chat with support");
        Intent[] open = new Intent[1];
        // Polls the started activities, running services between checks, until the chat screen
        // intent appears.
        pump(() -> (open[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(ChatActivity.class.getName(), open[0].getComponent().getClassName());
        // The support chat is a group room on the conference host.
        assertTrue(open[0].getBooleanExtra(ChatActivity.IS_GROUP, false));
        String room = open[0].getStringExtra(ChatActivity.USER_JID);
        assertTrue(room, room.endsWith("@conference.xmpp.chat.example"));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open[0]).setup().get();
        ((android.widget.TextView) chat.findViewById(R.id.text_input)).setText("My card does not scan");
        chat.findViewById(R.id.send_btn).performClick();
        // Waits until the stub's support inbox holds an entry that starts with the room address
        // and contains the sent text.
        pump(() -> server.chat.supportInbox.stream().anyMatch(m -> m.startsWith(room) && m.contains("My card does not scan")));
        // The stub answers in the room as the agent; the reply must then show in the open chat.
        server.chat.answerSupport(room, "We are on it");
        pump(() -> ChatScreenTest.shown(chat, "We are on it"));
        screen(chat, "chat-3.4-support");
    }

    /**
     * Appends the tag to the member JSON's Profile array in place.
     */
    static void referredBy(JsonObject m, JsonObject referrer) {
        JsonObject tag = new JsonObject();
        tag.addProperty("Tag", "REFERRER");
        tag.addProperty("Value", referrer.get("EPIN").getAsString());
        m.getAsJsonArray("Profile").add(tag);
    }

    /**
     * The address of every friend row, in cursor order.
     */
    static List<String> friends() {
        List<String> jids = new ArrayList<>();
        try (android.database.Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(FriendsContract.Entry.CONTENT_URI, null, null, null, null)) {
            while (c.moveToNext()) jids.add(c.getString(c.getColumnIndex("JID")));
        }
        return jids;
    }

    /**
     * Polls the fragment manager until a list fragment with a created view appears; the
     * one-element array lets the lambda hand it out.
     */
    static ChatUserListFragment fragment(MessageListActivity a) {
        ChatUserListFragment[] f = new ChatUserListFragment[1];
        pump(() -> {
            for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof ChatUserListFragment && x.getView() != null) f[0] = (ChatUserListFragment) x;
            return f[0] != null;
        });
        return f[0];
    }

    /**
     * Full names in adapter order; the list is empty while the adapter has no data.
     */
    static List<String> names(ChatUserListFragment f) {
        List<String> n = new ArrayList<>();
        if (f.chatUserListRecyclerAdapter.getData() != null) for (FriendsContract.FriendDB d : f.chatUserListRecyclerAdapter.getData()) n.add(d.getFullName());
        return n;
    }
}

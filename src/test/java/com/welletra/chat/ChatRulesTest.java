/*
 * Robolectric tests that write rows straight into the chat and friends content providers and read
 * them back. They check that a message's status only moves forward, that a friend stays one row
 * per address, that the history cursor gives each contact's newest message, and that the open chat
 * draws a date header only above the first bubble of each day. The static XMPP login fields must
 * be set before chat() builds a row, because it stores XMPP.getMyJid(). status() and count() open
 * a fresh cursor on each call and close it.
 */
package com.welletra.chat;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.chat.ChatActivity;
import com.welletra.happychat.chat.Friend;
import com.welletra.happychat.provider.ChatContract;
import com.welletra.happychat.provider.FriendsContract;
import com.welletra.happychat.xmpp.XMPP;
import com.welletra.stub.ChatRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the chat jobs rest on: the chat provider's rows and statuses, and one date header per day in a chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatRulesTest extends ChatTestBase {
    /**
     * One day in milliseconds: 24 × 3,600,000 = 86,400,000.
     */
    static final long DAY = 24 * 3600_000L;

    @Test
    public void providerKeepsOneRowPerMessageAndFriendAndStatusesOnlyMoveForward() throws Exception {
        XMPP.loginUser = "rana";
        XMPP.serverAddress = ChatRoutes.DOMAIN;
        Jid karim = JidCreate.from("karim@" + ChatRoutes.DOMAIN);
        ContentResolver r = RuntimeEnvironment.getApplication().getContentResolver();
        List<Uri> changes = new ArrayList<>();
        // Watches the chat table and everything under it. The handler sits on the main looper, so
        // each onChange waits in the queue and only reaches the list once that looper is idled
        // further down.
        r.registerContentObserver(ChatContract.Entry.CONTENT_URI, true, new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override public void onChange(boolean self, Uri uri) { changes.add(uri); }
        });

        // Row 100 is the member's own message (isMe 1) at status 1; row 200 came from the other
        // side (isMe 0) at status 2.
        r.insert(ChatContract.Entry.CONTENT_URI, chat("100", "Hello", 1, 1, System.currentTimeMillis()));
        r.insert(ChatContract.Entry.CONTENT_URI, chat("200", "Hi", 2, 0, System.currentTimeMillis()));
        ChatContract.setChatDelivered(RuntimeEnvironment.getApplication(), "100", karim);
        assertEquals(1, status("100"));   // a message still sending is not marked delivered
        // The server acknowledgement comes first and the delivery call second; in this order row
        // 100 reaches 3.
        ChatContract.setDeliveredToServer(RuntimeEnvironment.getApplication(), "100", karim);
        ChatContract.setChatDelivered(RuntimeEnvironment.getApplication(), "100", karim);
        assertEquals(3, status("100"));
        ChatContract.setDeliveredToServer(RuntimeEnvironment.getApplication(), "100", karim);
        assertEquals(3, status("100"));   // a late server acknowledgement does not step back
        ChatContract.setAllChatRead(RuntimeEnvironment.getApplication(), karim);
        assertEquals(4, status("100"));
        assertEquals(2, status("200"));   // only the member's own messages are marked read by the other side
        // None of the status calls adds a row: the table still holds exactly the two inserts.
        assertEquals(2, count(r, ChatContract.Entry.CONTENT_URI, null, null));
        // Delivers the queued observer callbacks; without this the list would still be empty when
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Only a lower bound is checked, so a call that changes nothing need not notify.
        assertTrue(changes.size() >= 5);

        // Two inserts for the same address. The test expects one row with the second name, while
        // the second insert's null image leaves the first image in place.
        FriendsContract.insertFriend(new Friend("Karim Haddad", "https://media.example/karim.jpg", karim), RuntimeEnvironment.getApplication());
        FriendsContract.insertFriend(new Friend("Karim H.", null, karim), RuntimeEnvironment.getApplication());
        try (Cursor c = r.query(FriendsContract.Entry.CONTENT_URI, null, "JID = ?", new String[]{karim.toString()}, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Karim H.", c.getString(c.getColumnIndex("FULLNAME")));
            assertEquals("https://media.example/karim.jpg", c.getString(c.getColumnIndex("IMAGE")));
        }
        assertEquals(0, count(r, FriendsContract.Entry.CONTENT_URI, "GUID = ?", new String[]{null}));
        ContentValues blocked = new ContentValues();
        blocked.put("BLOCK_STATUS", 1);
        // update returns the number of rows it touched; 1 shows the blocked flag landed on the
        // single row for that address.
        assertEquals(1, r.update(FriendsContract.Entry.CONTENT_URI, blocked, "JID = ?", new String[]{karim.toString()}));
        assertEquals(1, r.delete(ChatContract.Entry.CONTENT_URI, "idChat = ?", new String[]{"200"}));
        try {
            // A path the provider has no table for; the query must throw rather than return a
            // cursor.
            r.query(Uri.parse("content://" + RuntimeEnvironment.getApplication().getPackageName() + "/stickers"), null, null, null, null);
            // AssertionError is not an IllegalArgumentException, so it escapes the catch and fails
            // the test if the query answered.
            throw new AssertionError("an unknown table was answered");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("Unknown uri"));
        }
    }

    @Test
    public void historyShowsEachContactsNewestMessage() {
        XMPP.loginUser = "rana";
        XMPP.serverAddress = ChatRoutes.DOMAIN;
        ContentResolver r = RuntimeEnvironment.getApplication().getContentResolver();
        long now = System.currentTimeMillis();
        // Both rows carry the address chat() fills in. The older row is the member's own and the
        // newer one is incoming, so the newest row wins whichever side sent it.
        r.insert(ChatContract.Entry.CONTENT_URI, chat("300", "Are you there?", 3, 1, now - 60_000));
        r.insert(ChatContract.Entry.CONTENT_URI, chat("400", "On my way", 2, 0, now));
        // One row for the one contact, holding the message sent at now rather than the one a
        // minute earlier.
        try (Cursor c = ChatContract.selectChatHistory()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("On my way", c.getString(c.getColumnIndex("message")));
        }
    }

    @Test
    public void chatShowsOneDateHeaderAboveTheFirstBubbleOfEachDay() {
        JsonObject rana = member("Rana"), karim = member("Karim");
        ChatActivity chat = openChat(rana, karim);
        ContentResolver r = RuntimeEnvironment.getApplication().getContentResolver();
        long now = System.currentTimeMillis();
        // Set after openChat and before chat() reads XMPP.getMyJid() for each row.
        XMPP.serverAddress = ChatRoutes.DOMAIN;
        String[] ids = {"1", "2", "3", "4"};
        // Three days ago, one day ago, one minute ago, and now: the first three fall on different
        // days and the last shares the third's day.
        long[] at = {now - 3 * DAY, now - DAY, now - 60_000, now};
        for (int i = 0; i < ids.length; i++) {
            // isMe alternates 0, 1, 0, 1, so headers are checked on both sides of the
            // conversation.
            ContentValues v = chat(ids[i], "Message " + i, 2, i % 2, at[i]);
            // Replaces the fixed address chat() writes with Karim's real address, so the rows
            // belong to the open chat.
            v.put("JID", jid(karim));
            r.insert(ChatContract.Entry.CONTENT_URI, v);
        }
        // The chat screen's list is a wrapper view; getRecyclerView returns the AndroidX list
        // whose layout manager is read below.
        RecyclerView list = ((com.welletra.happiestrecyclerview.RecyclerView<?>) chat.findViewById(R.id.chats_recyclerview)).getRecyclerView();
        // Waits, running started services, until all four rows are adapted and the last position
        // has a view. row() is called for its side effect of laying out the screen.
        pump(() -> list.getAdapter().getItemCount() == 4 && row(chat, Object.class) != null && list.getLayoutManager().findViewByPosition(3) != null);
        List<Boolean> headed = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            View bubble = list.getLayoutManager().findViewByPosition(i);
            // A date header is drawn as top decoration, so a positive top decoration height marks
            // a bubble that has a header.
            headed.add(list.getLayoutManager().getTopDecorationHeight(bubble) > 0);
        }
        // Headers sit above the first three bubbles only, because the fourth falls on the same day
        // as the third.
        assertEquals(List.of(true, true, true, false), headed);
    }

    /**
     * Builds a chat row for the fixed test address at time at, stored as milliseconds in text
     * form. Type and colour are fixed, and myJid comes from the current XMPP statics.
     */
    static ContentValues chat(String id, String text, int status, int isMe, long at) {
        ContentValues v = new ContentValues();
        v.put("idChat", id);
        v.put("message", text);
        v.put("type", 1);
        v.put("status", status);
        v.put("isMe", isMe);
        v.put("JID", "karim@" + ChatRoutes.DOMAIN);
        v.put("creationDate", String.valueOf(at));
        v.put("myJid", XMPP.getMyJid());
        v.put("COLOR", "#ffffff");
        return v;
    }

    /**
     * The row's status, or -1 when no row has that id.
     */
    static int status(String id) { return ChatScreenTest.status(id); }

    /**
     * Number of rows the query matches; the cursor is closed before returning.
     */
    static int count(ContentResolver r, Uri uri, String where, String[] args) {
        try (Cursor c = r.query(uri, null, where, args, null)) { return c.getCount(); }
    }
}

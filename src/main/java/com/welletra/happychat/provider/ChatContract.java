package com.welletra.happychat.provider;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.BaseColumns;

import com.welletra.happychat.chat.ChatModel;
import com.welletra.happychat.xmpp.XMPP;
import com.welletra.happychat.xmpp.XmppService;

import java.util.ArrayList;
import java.util.Arrays;

import org.jxmpp.jid.Jid;

public  class ChatContract {

    /**
     * The authority is XmppService.PackageName. insertChat and the status helpers pass the same
     * string to applyBatch, so the two must stay equal.
     */
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + XmppService.PackageName);
    public static final String PATH_ENTRIES = "chats";

    /**
     * No selection is given, so every chat row of every account is deleted.
     */
    public static void clearData(Context cx)
    {
        cx.getContentResolver().delete(Entry.CONTENT_URI,null,null);

    }
    /**
     * Performs the same delete as clearData: all rows, with no filter.
     */
    public static void clearFeeds(Context cx)
    {
        cx.getContentResolver().delete(Entry.CONTENT_URI,null,null);

    }
    /**
     * Matches only idChat, so rows with that id are deleted for every contact and account.
     * String.valueOf on a null id gives the text "null", which is then what the column is compared
     * with.
     */
    public  static void deleteChatRow(String id) {
        XmppService.context.getContentResolver().delete(Entry.CONTENT_URI, Entry.COLUMN_NAME_CHAT_ID + " = ?", new String[]{String.valueOf(id)});

    }

    /**
     * Matches the JID column against bareJid(jid), limited to
     * the current account.
     */
    public static void deleteUserChat(Jid jid) {
        XmppService.context.getContentResolver().delete(Entry.CONTENT_URI, Entry.COLUMN_NAME_CHAT_JID + " = ? and " + Entry.COLUMN_NAME_MY_JID + " = ?", new String[]{bareJid(jid), String.valueOf(XMPP.getMyJid())});

    }

    /**
     * Returns all columns of the rows with this idChat across all accounts. The caller must close
     * the cursor, and ContentResolver.query may return null.
     */
    public static Cursor getRowByID(String id) {
         return XmppService.context.getContentResolver().query(Entry.CONTENT_URI, null, Entry.COLUMN_NAME_CHAT_ID + " = ?", new String[]{String.valueOf(id)}, null);

    }

    /**
     * Drops the resource and lowercases both parts, so User@Host/phone gives user@host, and stored
     * and queried JIDs compare equal whatever their case. A JID without a local part makes
     * getLocalpartOrNull return null, and the toString call then throws NullPointerException.
     */
    private static String bareJid(Jid jid) {
        return jid.getLocalpartOrNull().toString().toLowerCase() + "@" + jid.getDomain().toString().toLowerCase();
    }


    /**
     * Synchronized on the class, so two insertChat calls never build and apply their batches at
     * the same time; the other helpers take no lock. A new row starts with msgIsRead "0", the
     * contact JID in bare lowercase form, and myJid from XMPP.getMyJid().
     */
    public static synchronized void insertChat(ChatModel c, Context context) {


        final java.util.ArrayList<ContentProviderOperation> operationList = new java.util.ArrayList<ContentProviderOperation>();

        operationList.add(ContentProviderOperation.newInsert(ChatContract.Entry.CONTENT_URI)
                .withValue(ChatContract.Entry.COLUMN_NAME_CHAT_ID, c.getChatID())
                .withValue(ChatContract.Entry.COLUMN_NAME_CHAT_MESSAGE, c.getMessage())
                .withValue(ChatContract.Entry.COLUMN_NAME_CHAT_TYPE, c.getChatType())
                .withValue(ChatContract.Entry.COLUMN_NAME_CHAT_STATUS, c.getStatus())
                .withValue(ChatContract.Entry.COLUMN_NAME_CHAT_IS_FROM_ME, c.isFromMe())
                .withValue(ChatContract.Entry.COLUMN_NAME_CHAT_JID, c.getJid().getLocalpartOrNull().toString().toLowerCase() + "@" + c.getJid().getDomain().toString().toLowerCase())
                .withValue(ChatContract.Entry.COLUMN_NAME_CHAT_CREATED, c.getDateOfCreation())
                .withValue(ChatContract.Entry.COLUMN_NAME_MESSAGE_IS_READ, "0")
                .withValue(ChatContract.Entry.COLUMN_NAME_MY_JID, XMPP.getMyJid())
                .withValue(ChatContract.Entry.COLUMN_NAME_NICKNAME, c.getNickname())
                .withValue(ChatContract.Entry.COLUMN_NAME_COLOR, c.getcolor())
                .build());
        try
        {
            // A failed batch is only printed. The method still returns normally and still notifies
            // observers below.
            context.getContentResolver().applyBatch(XmppService.PackageName, operationList);
        }
        catch(RemoteException e)
        {
            e.printStackTrace();
        }
        catch (OperationApplicationException e)
        {
            e.printStackTrace();
        }
        // false for syncToNetwork: observers of CONTENT_URI are told to requery, and no sync is
        // requested.
        context.getContentResolver().notifyChange(Entry.CONTENT_URI, null, false);
    }


    /**
     * args is the projection, to which MAX(creationDate) is added. There is no myJid filter, so
     * history covers every account. Rows with idChat '-1' are left out, one row per contact JID is
     * returned, its newest message, and groups are ordered newest first.
     */
    public static Cursor selectChatHistory(String... args) {
        // The selection closes the WHERE clause early so the rows are grouped by JID. With MAX() as
        // its one aggregate, SQLite takes each group's other columns from the newest row.
        String[] columns = Arrays.copyOf(args, args.length + 1);
        // For example, args {"JID", "message"} give columns {"JID", "message",
        // "MAX(creationDate)"}. With no args the cursor holds only the MAX column.
        columns[args.length] = "MAX(" + Entry.COLUMN_NAME_CHAT_CREATED + ")";
        // No selection arguments are bound, so the '-1' filter is written into the string itself.
        // The DESC sort orders the grouped rows.
        Cursor c=XmppService.context.getContentResolver().query(Entry.CONTENT_URI,columns, Entry.COLUMN_NAME_CHAT_ID +" <> '-1' " + ") GROUP BY(" + Entry.COLUMN_NAME_CHAT_JID,
                null, Entry.COLUMN_NAME_CHAT_CREATED + " DESC");
        return c;

    }

    /**
     * Same query as above, returning all columns and MAX(creationDate).
     */
    public static Cursor selectChatHistory()
    {
         // The cursor holds every table column plus one column named MAX(creationDate).
         return XmppService.context.getContentResolver().query(Entry.CONTENT_URI, new String[]{"*", "MAX(" + Entry.COLUMN_NAME_CHAT_CREATED + ")"}, Entry.COLUMN_NAME_CHAT_ID +" <> '-1' " + ") GROUP BY(" + Entry.COLUMN_NAME_CHAT_JID,
                null, Entry.COLUMN_NAME_CHAT_CREATED + " DESC");
    }

    public static Cursor selectLastChat(Jid jid) {

        // The limit rides in the sort-order string, so at most one row comes back: the newest for
        // this contact and account, or none. The caller closes the cursor.
        return XmppService.context.getContentResolver().query(Entry.CONTENT_URI, null, Entry.COLUMN_NAME_CHAT_JID + " = ? and " + Entry.COLUMN_NAME_MY_JID + " = ?",
                new String[]{bareJid(jid), String.valueOf(XMPP.getMyJid())}, Entry.COLUMN_NAME_CHAT_CREATED + " DESC LIMIT 1");
    }

    /**
     * Queues a status-4 copy of every row for this contact and account whose isMe is 1 and whose
     * status is below 4 and not 1. Unlike setChatRead, it ignores the message id.
     */
    public static void setAllChatRead(Context context, Jid jid) {
        final ArrayList<ContentProviderOperation> operationList = new ArrayList<>();


        // isMe = 1 is written into the string as a literal; only the contact JID and the account
        // are bound arguments.
        Cursor cursor = context.getContentResolver().query(Entry.CONTENT_URI,
                null,
                Entry.COLUMN_NAME_CHAT_STATUS + " < 4 and " + Entry.COLUMN_NAME_CHAT_JID + " = ? and " + Entry.COLUMN_NAME_MY_JID + " = ? and " + Entry.COLUMN_NAME_CHAT_IS_FROM_ME + " = " + 1,
                new String[]{bareJid(jid), String.valueOf(XMPP.getMyJid())},
                null);

        // getCount guards the empty case, and moveToNext from the start position visits each row
        // once.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {

                cursor.getInt(cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_TYPE));
                // Rows at status 1 are left out; every other row below 4 gets a copy with status
                // 4.
                if (cursor.getInt(cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_STATUS)) != 1) {

                    // Copies idChat, message, type, isMe, JID, creationDate, nickname and color
                    // from the row, takes myJid from the current account rather than from the row,
                    // and forces status 4. Columns not listed, such as msgIsRead, are not carried
                    // into the new row.
                    operationList.add(
                            ContentProviderOperation.newInsert(Entry.CONTENT_URI)
                                    .withValue(ChatContract.Entry.COLUMN_NAME_CHAT_ID, cursor.getString(
                                            cursor.getColumnIndex(ChatContract.Entry.COLUMN_NAME_CHAT_ID)))
                                    .withValue(Entry.COLUMN_NAME_CHAT_MESSAGE, cursor.getString(
                                            cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_MESSAGE)))
                                    .withValue(Entry.COLUMN_NAME_CHAT_TYPE, cursor.getString(
                                            cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_TYPE)))
                                    .withValue(Entry.COLUMN_NAME_CHAT_STATUS, 4)
                                    .withValue(Entry.COLUMN_NAME_CHAT_IS_FROM_ME, cursor.getString(
                                            cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_IS_FROM_ME)))
                                    .withValue(Entry.COLUMN_NAME_CHAT_JID, cursor.getString(
                                            cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_JID)))
                                    .withValue(Entry.COLUMN_NAME_CHAT_CREATED, cursor.getString(
                                            cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_CREATED)))
                                    .withValue(Entry.COLUMN_NAME_MY_JID, XMPP.getMyJid())
                                    .withValue(ChatContract.Entry.COLUMN_NAME_NICKNAME, cursor.getString(
                                            cursor.getColumnIndex(ChatContract.Entry.COLUMN_NAME_NICKNAME)))
                                    .withValue(ChatContract.Entry.COLUMN_NAME_COLOR, cursor.getString(
                                            cursor.getColumnIndex(ChatContract.Entry.COLUMN_NAME_COLOR)))
                                    .build()
                    );


                }

            }
        }
        try {
            // An empty list is still applied when nothing matched. Failures are printed and
            // otherwise ignored, and observers are notified either way.
            context.getContentResolver().applyBatch(XmppService.PackageName, operationList);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }
        context.getContentResolver().notifyChange(Entry.CONTENT_URI, null, false);
        if (cursor != null) cursor.close();
    }

    /**
     * Sets msgIsRead to 1 on every row of this contact and account, whatever its status or sender.
     * The update is posted to a Handler on the calling thread's Looper, so it runs after this
     * method returns. Calling from a thread without a Looper makes new Handler() throw.
     */
    public static void setAllMessageRead(final Context context, final Jid jid) {

        new Handler().post(new Runnable() {
            @Override
            public void run() {

                ContentValues values = new ContentValues();
                // Stored as the integer 1, while insertChat writes the string "0".
                values.put(Entry.COLUMN_NAME_MESSAGE_IS_READ, 1);

                context.getContentResolver().update(Entry.CONTENT_URI, values, Entry.COLUMN_NAME_CHAT_JID + " = ? and " + Entry.COLUMN_NAME_MY_JID + " = ?", new String[]{bareJid(jid), String.valueOf(XMPP.getMyJid())});
            }
        });

    }


    /**
     * Moves rows matched by idChat, contact and account to status 3 when their status is below 3
     * and not 1, by queueing a copy of each one. There is no filter on isMe.
     */
    public static void setChatDelivered(Context context, String id, Jid jid) {

        final ArrayList<ContentProviderOperation> operationList = new ArrayList<>();


        Cursor cursor = context.getContentResolver().query(Entry.CONTENT_URI,
                null,
                Entry.COLUMN_NAME_CHAT_ID + " = ? and " + Entry.COLUMN_NAME_CHAT_STATUS + " < 3 and " + Entry.COLUMN_NAME_CHAT_JID + " = ? and " + Entry.COLUMN_NAME_MY_JID + " = ?",
                new String[]{String.valueOf(id), bareJid(jid), String.valueOf(XMPP.getMyJid())},
                null);

        // moveToFirst is false for an empty cursor, so no match leaves the batch empty.
        if (cursor != null && cursor.moveToFirst()) {
            do {


                // Only statuses below 3 other than 1 get a copy: a row at 2 gets status 3, while a
                // row at 1 stays as it is.
                if (cursor.getInt(cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_STATUS)) != 1) {

                    operationList.add(
                            ContentProviderOperation.newInsert(Entry.CONTENT_URI)
                                    .withValue(ChatContract.Entry.COLUMN_NAME_CHAT_ID, cursor.getString(
                                            cursor.getColumnIndex(ChatContract.Entry.COLUMN_NAME_CHAT_ID)))
                                    .withValue(Entry.COLUMN_NAME_CHAT_MESSAGE, cursor.getString(
                                            cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_MESSAGE)))
                                    .withValue(Entry.COLUMN_NAME_CHAT_TYPE, cursor.getString(
                                            cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_TYPE)))
                                    .withValue(Entry.COLUMN_NAME_CHAT_STATUS, 3)
                                    .withValue(Entry.COLUMN_NAME_CHAT_IS_FROM_ME, cursor.getString(
                                            cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_IS_FROM_ME)))
                                    .withValue(Entry.COLUMN_NAME_CHAT_JID, cursor.getString(
                                            cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_JID)))
                                    .withValue(Entry.COLUMN_NAME_CHAT_CREATED, cursor.getString(
                                            cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_CREATED)))
                                    .withValue(Entry.COLUMN_NAME_MY_JID, XMPP.getMyJid())
                                    .withValue(ChatContract.Entry.COLUMN_NAME_NICKNAME, cursor.getString(
                                            cursor.getColumnIndex(ChatContract.Entry.COLUMN_NAME_NICKNAME)))
                                    .withValue(ChatContract.Entry.COLUMN_NAME_COLOR, cursor.getString(
                                            cursor.getColumnIndex(ChatContract.Entry.COLUMN_NAME_COLOR)))
                                    .build()
                    );


                }
            } while (cursor.moveToNext());
        }
        try {
            context.getContentResolver().applyBatch(XmppService.PackageName, operationList);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }
        context.getContentResolver().notifyChange(Entry.CONTENT_URI, null, false);
        if (cursor != null) cursor.close();
    }

    /**
     * Queues a status-2 copy of each row with this idChat, contact and account whose status is
     * below 2. Unlike setChatDelivered there is no status-1 skip, so a row at 1 is copied with
     * status 2.
     */
    public static void setDeliveredToServer(Context context, String id, Jid jid) {
        final ArrayList<ContentProviderOperation> operationList = new ArrayList<>();


        Cursor cursor = context.getContentResolver().query(Entry.CONTENT_URI,
                null,
                Entry.COLUMN_NAME_CHAT_ID + " = ? and " + Entry.COLUMN_NAME_CHAT_STATUS + " < 2 and " + Entry.COLUMN_NAME_CHAT_JID + " = ? and " + Entry.COLUMN_NAME_MY_JID + " = ?",
                new String[]{String.valueOf(id), bareJid(jid), String.valueOf(XMPP.getMyJid())},
                null);

        if (cursor != null && cursor.moveToFirst()) {
            do {

                operationList.add(
                        ContentProviderOperation.newInsert(Entry.CONTENT_URI)
                                .withValue(ChatContract.Entry.COLUMN_NAME_CHAT_ID, cursor.getString(
                                        cursor.getColumnIndex(ChatContract.Entry.COLUMN_NAME_CHAT_ID)))
                                .withValue(Entry.COLUMN_NAME_CHAT_MESSAGE, cursor.getString(
                                        cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_MESSAGE)))
                                .withValue(Entry.COLUMN_NAME_CHAT_TYPE, cursor.getString(
                                        cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_TYPE)))
                                .withValue(Entry.COLUMN_NAME_CHAT_STATUS, 2)
                                .withValue(Entry.COLUMN_NAME_CHAT_IS_FROM_ME, cursor.getString(
                                        cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_IS_FROM_ME)))
                                .withValue(Entry.COLUMN_NAME_CHAT_JID, cursor.getString(
                                        cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_JID)))
                                .withValue(Entry.COLUMN_NAME_CHAT_CREATED, cursor.getString(
                                        cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_CREATED)))
                                .withValue(Entry.COLUMN_NAME_MY_JID, XMPP.getMyJid())
                                .withValue(ChatContract.Entry.COLUMN_NAME_NICKNAME, cursor.getString(
                                        cursor.getColumnIndex(ChatContract.Entry.COLUMN_NAME_NICKNAME)))
                                .withValue(ChatContract.Entry.COLUMN_NAME_COLOR, cursor.getString(
                                        cursor.getColumnIndex(ChatContract.Entry.COLUMN_NAME_COLOR)))
                                .build()
                );


            } while (cursor.moveToNext());

        }

        try {
            context.getContentResolver().applyBatch(XmppService.PackageName, operationList);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }
        context.getContentResolver().notifyChange(Entry.CONTENT_URI, null, false);
        if (cursor != null) cursor.close();


    }

    /**
     * Queues a status-4 copy of each row with this idChat, contact and account whose status is
     * below 4 and whose isMe is 1. No status is skipped, so a row at 1 also gets 4.
     */
    public static void setChatRead(Context context, String id, Jid jid) {
        final ArrayList<ContentProviderOperation> operationList = new ArrayList<>();


        Cursor cursor = context.getContentResolver().query(Entry.CONTENT_URI,
                null,
                Entry.COLUMN_NAME_CHAT_ID + " = ? and " + Entry.COLUMN_NAME_CHAT_STATUS + " < 4 and " + Entry.COLUMN_NAME_CHAT_JID + " = ? and " + Entry.COLUMN_NAME_MY_JID + " = ? and " + Entry.COLUMN_NAME_CHAT_IS_FROM_ME + " = " + 1,
                new String[]{String.valueOf(id), bareJid(jid), String.valueOf(XMPP.getMyJid())},
                null);

        if (cursor != null && cursor.moveToFirst()) {
            do {

                operationList.add(
                        ContentProviderOperation.newInsert(Entry.CONTENT_URI)
                                .withValue(ChatContract.Entry.COLUMN_NAME_CHAT_ID, cursor.getString(
                                        cursor.getColumnIndex(ChatContract.Entry.COLUMN_NAME_CHAT_ID)))
                                .withValue(Entry.COLUMN_NAME_CHAT_MESSAGE, cursor.getString(
                                        cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_MESSAGE)))
                                .withValue(Entry.COLUMN_NAME_CHAT_TYPE, cursor.getString(
                                        cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_TYPE)))
                                .withValue(Entry.COLUMN_NAME_CHAT_STATUS, 4)
                                .withValue(Entry.COLUMN_NAME_CHAT_IS_FROM_ME, cursor.getString(
                                        cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_IS_FROM_ME)))
                                .withValue(Entry.COLUMN_NAME_CHAT_JID, cursor.getString(
                                        cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_JID)))
                                .withValue(Entry.COLUMN_NAME_CHAT_CREATED, cursor.getString(
                                        cursor.getColumnIndex(Entry.COLUMN_NAME_CHAT_CREATED)))
                                .withValue(Entry.COLUMN_NAME_MY_JID, XMPP.getMyJid())
                                .withValue(ChatContract.Entry.COLUMN_NAME_NICKNAME, cursor.getString(
                                        cursor.getColumnIndex(ChatContract.Entry.COLUMN_NAME_NICKNAME)))
                                .withValue(ChatContract.Entry.COLUMN_NAME_COLOR, cursor.getString(
                                        cursor.getColumnIndex(ChatContract.Entry.COLUMN_NAME_COLOR)))
                                .build()
                );


            } while (cursor.moveToNext());
        }
        try {
            context.getContentResolver().applyBatch(XmppService.PackageName, operationList);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }
        context.getContentResolver().notifyChange(Entry.CONTENT_URI, null, false);
        if (cursor != null) cursor.close();

    }

    /**
     * Holds the column names and URIs for the chat table; _ID and _COUNT come from BaseColumns.
     */
    public static class Entry implements BaseColumns {

        public static final Uri CONTENT_URI = ChatContract.BASE_CONTENT_URI.buildUpon().appendPath(PATH_ENTRIES).build();
        /**
         * MIME types for a list of rows and for a single row, in Android's vnd.android.cursor.dir
         * and vnd.android.cursor.item forms.
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.chat.entries";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.chat.entrie";
        public static final String TABLE_NAME = "Chat";
        public static final String COLUMN_NAME_CHAT_ID = "idChat";
        public static final String COLUMN_NAME_CHAT_MESSAGE = "message";
        public static final String COLUMN_NAME_CHAT_CREATED = "creationDate";
        public static final String COLUMN_NAME_CHAT_TYPE = "type";
        /**
         * The helpers compare this column with < 2, < 3 and < 4 and set it to 2, 3 and 4.
         * setChatDelivered and setAllChatRead leave rows with the value 1 unchanged.
         */
        public static final String COLUMN_NAME_CHAT_STATUS = "status";
        public static final String COLUMN_NAME_CHAT_IS_FROM_ME = "isMe";
        /**
         * The contact JID in lowercase bare form, user@host, as insertChat writes it and bareJid
         * builds it for queries.
         */
        public static final String COLUMN_NAME_CHAT_JID = "JID";
        /**
         * insertChat writes "0" here and setAllMessageRead writes 1.
         */
        public static final String COLUMN_NAME_MESSAGE_IS_READ = "msgIsRead";
        /**
         * The account that owns the row. Many queries bind XMPP.getMyJid() to it, but
         * selectChatHistory, getRowByID, deleteChatRow and the clear helpers do not.
         */
        public static final String COLUMN_NAME_MY_JID = "myJid";
        public final static String COLUMN_NAME_NICKNAME = "NICKNAME";
        public final static String COLUMN_NAME_COLOR = "COLOR";

    }

}

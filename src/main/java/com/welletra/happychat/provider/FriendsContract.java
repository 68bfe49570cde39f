/*
 * Wraps reads and writes of friend rows in the app's content provider, addressed through
 * Entry.CONTENT_URI under the XmppService.PackageName authority. Callers pass a Context, and each
 * method goes through its ContentResolver. The getters query a row by GUID and read one flag. The
 * setters run an update followed by notifyChange. The insert methods turn FriendDB objects into
 * batched insert operations, lower-case the JID to local@domain, apply the batch, and then notify
 * observers. The three insert methods are synchronized on the FriendsContract class, so they never
 * run at the same time; the other methods take no lock.
 */
package com.welletra.happychat.provider;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.BaseColumns;

import com.welletra.happychat.xmpp.XmppService;

import java.util.ArrayList;

import org.jxmpp.jid.Jid;

public class FriendsContract {

    public static final String PATH_ENTRIES = "friends";
    /**
     * The authority is the same XmppService.PackageName string that the insert methods pass to
     * applyBatch, so queries and batches reach the same provider.
     */
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + XmppService.PackageName);
    /**
     * Supplies the values for one friend row. getJID must return a Jid that has a local part,
     * because the insert methods call toString on getLocalpartOrNull.
     */
    public interface FriendDB {
        String getGUID ();
        Jid getJID ();
        String getDate ();
        String getFullName ();
        String getImage ();
        int getIsGroup ();
        String getPassword ();
        String getFriendStatus ();
        int getIsBlocked();
        /**
         * An Integer rather than an int, so it may be null, and the IS_MUTED column then receives
         * null at insert.
         */
        Integer getIsMuted();
    }

    /**
     * Reads only the first row whose GUID matches. It returns true only when BLOCK_STATUS is
     * exactly 1; no matching row, 0, or any other value gives false. The cursor is closed before
     * returning.
     */
    public static boolean getIsBlocked (Context context, String guid) {
        Cursor cursor = context.getContentResolver().query(Entry.CONTENT_URI, null, Entry.COLUMN_NAME_GUID + " = ?", new String[]{guid}, null);
        boolean result = false;
        if (cursor.moveToFirst()) {
            if (cursor.getInt(cursor.getColumnIndex(Entry.COLUMN_NAME_BLOCK_STATUS)) == 1) {
                result = true;
            }
        }
        cursor.close();
        return result;
    }

    /**
     * Works like getIsBlocked but reads IS_MUTED, so only a stored 1 counts as muted.
     */
    public static boolean getIsMuted (Context context, String guid) {
        Cursor cursor = context.getContentResolver().query(Entry.CONTENT_URI, null, Entry.COLUMN_NAME_GUID + " = ?", new String[]{guid}, null);
        boolean result = false;
        if (cursor.moveToFirst()) {
            if (cursor.getInt(cursor.getColumnIndex(Entry.COLUMN_NAME_IS_MUTED)) == 1) {
                result = true;
            }
        }
        cursor.close();
        return result;
    }

    /**
     * Deletes every friend row because the selection is null. Unlike the setters, it sends no
     * notifyChange.
     */
    public static void clearData (Context context) {
        context.getContentResolver().delete(Entry.CONTENT_URI, null, null);
    }

    /**
     * Deletes every row with this GUID, whatever its ISGROUP value.
     */
    public static void removeGroup (Context context, String guid) {
        context.getContentResolver().delete(Entry.CONTENT_URI, Entry.COLUMN_NAME_GUID + " = ?", new String[]{guid});
        // A null observer and syncToNetwork false tell every observer registered on CONTENT_URI to
        // re-query, without asking for a sync.
        context.getContentResolver().notifyChange(Entry.CONTENT_URI, null, false);
    }

    /**
     * Writes 1 or 0, which matches the == 1 test in getIsBlocked. If no row has this GUID, nothing
     * is inserted and the update changes zero rows.
     */
    public static void setBlockedStatus (Context context, String guid, boolean blocked) {
        ContentValues values = new ContentValues();
        values.put(Entry.COLUMN_NAME_BLOCK_STATUS, blocked ? 1 : 0);
        context.getContentResolver().update(Entry.CONTENT_URI, values, Entry.COLUMN_NAME_GUID + " = ?", new String[]{guid});
        context.getContentResolver().notifyChange(Entry.CONTENT_URI, null, false);
    }

    /**
     * Writes 1 or 0 to IS_MUTED for every row with this GUID, which matches the == 1 test in
     * getIsMuted.
     */
    public static void setIsMutedStatus (Context context, String guid, boolean isMuted) {
        ContentValues values = new ContentValues();
        values.put(Entry.COLUMN_NAME_IS_MUTED, isMuted ? 1 : 0);
        context.getContentResolver().update(Entry.CONTENT_URI, values, Entry.COLUMN_NAME_GUID + " = ?", new String[]{guid});
        context.getContentResolver().notifyChange(Entry.CONTENT_URI, null, false);
    }

    /**
     * Builds one insert per friend and applies them all in a single applyBatch call. BLOCK_STATUS
     * is not among the values written here, unlike the single-friend overload and insertBlocked.
     * An empty list still applies an empty batch and notifies.
     */
    public static synchronized void insertFriend (ArrayList<? extends FriendDB> friends, Context context) {
        ArrayList<ContentProviderOperation> batch = new ArrayList<>();

        for(FriendDB friend : friends) {
            batch.add(ContentProviderOperation.newInsert(Entry.CONTENT_URI)
                    .withValue(Entry.COLUMN_NAME_GUID, friend.getGUID())
                    .withValue(Entry.COLUMN_NAME_JID, friend.getJID().getLocalpartOrNull().toString().toLowerCase() + "@" +
                            friend.getJID().getDomain().toString().toLowerCase())
                    .withValue(Entry.COLUMN_NAME_DATE, friend.getDate())
                    .withValue(Entry.COLUMN_NAME_FULLNAME, friend.getFullName())
                    .withValue(Entry.COLUMN_NAME_IMAGE, friend.getImage())
                    .withValue(Entry.COLUMN_NAME_ISGROUP, friend.getIsGroup())
                    .withValue(Entry.COLUMN_NAME_PASSWORD, friend.getPassword())
                    .withValue(Entry.COLUMN_NAME_STATUS, friend.getFriendStatus())
                    .withValue(Entry.COLUMN_NAME_IS_MUTED, friend.getIsMuted())
                    .build());
        }

        // Apply the array to the content provider
        try {
            // Failures are only printed and then swallowed, so the caller cannot tell that the
            // insert failed, and the notifyChange below still runs.
            context.getContentResolver().applyBatch(XmppService.PackageName, batch);
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }
        catch (OperationApplicationException e) {
            e.printStackTrace();
        }
        context.getContentResolver().notifyChange(Entry.CONTENT_URI, null, false);
    }

    /**
     * Reads the current block flag with getIsBlocked before building the insert, so the written
     * row carries it over as a boolean. The class lock covers only the synchronized methods, so
     * setBlockedStatus can still run between that read and the insert.
     */
    public static synchronized void insertFriend (FriendDB friend, Context context) {
        ArrayList<ContentProviderOperation> batch = new ArrayList<>();

            // Keep the stored block status of this friend
            batch.add(ContentProviderOperation.newInsert(Entry.CONTENT_URI)
                    .withValue(Entry.COLUMN_NAME_GUID, friend.getGUID())
                    .withValue(Entry.COLUMN_NAME_JID, friend.getJID().getLocalpartOrNull().toString().toLowerCase() + "@" +
                            friend.getJID().getDomain().toString().toLowerCase())
                    .withValue(Entry.COLUMN_NAME_DATE, friend.getDate())
                    .withValue(Entry.COLUMN_NAME_FULLNAME, friend.getFullName())
                    .withValue(Entry.COLUMN_NAME_IMAGE, friend.getImage())
                    .withValue(Entry.COLUMN_NAME_ISGROUP, friend.getIsGroup())
                    .withValue(Entry.COLUMN_NAME_PASSWORD, friend.getPassword())
                    .withValue(Entry.COLUMN_NAME_BLOCK_STATUS, getIsBlocked(context, friend.getGUID()))
                    .withValue(Entry.COLUMN_NAME_STATUS, friend.getFriendStatus())
                    .withValue(Entry.COLUMN_NAME_IS_MUTED, friend.getIsMuted())
                    .build());

        // Apply the array to the content provider
        try {
            context.getContentResolver().applyBatch(XmppService.PackageName, batch);
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }
        catch (OperationApplicationException e) {
            e.printStackTrace();
        }
        context.getContentResolver().notifyChange(Entry.CONTENT_URI, null, false);
    }


    /**
     * Builds the same rows as the list insertFriend, but forces BLOCK_STATUS to 1, so getIsBlocked
     * returns true for each of these GUIDs afterwards.
     */
    public static synchronized void insertBlocked (ArrayList<? extends FriendDB> friends, Context context) {
        ArrayList<ContentProviderOperation> batch = new ArrayList<>();

        for(FriendDB friend : friends) {
            batch.add(ContentProviderOperation.newInsert(Entry.CONTENT_URI)
                    .withValue(Entry.COLUMN_NAME_GUID, friend.getGUID())
                    .withValue(Entry.COLUMN_NAME_JID, friend.getJID().getLocalpartOrNull().toString().toLowerCase() + "@" +
                            friend.getJID().getDomain().toString().toLowerCase())
                    .withValue(Entry.COLUMN_NAME_DATE, friend.getDate())
                    .withValue(Entry.COLUMN_NAME_FULLNAME, friend.getFullName())
                    .withValue(Entry.COLUMN_NAME_IMAGE, friend.getImage())
                    .withValue(Entry.COLUMN_NAME_ISGROUP, friend.getIsGroup())
                    .withValue(Entry.COLUMN_NAME_PASSWORD, friend.getPassword())
                    .withValue(Entry.COLUMN_NAME_BLOCK_STATUS, 1)
                    .withValue(Entry.COLUMN_NAME_STATUS, friend.getFriendStatus())
                    .withValue(Entry.COLUMN_NAME_IS_MUTED, friend.getIsMuted())
                    .build());
        }

        // Apply the array to the content provider
        try {
            context.getContentResolver().applyBatch(XmppService.PackageName, batch);
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }
        catch (OperationApplicationException e) {
            e.printStackTrace();
        }
        context.getContentResolver().notifyChange(Entry.CONTENT_URI, null, false);
    }

    /**
     * Holds the URI, MIME types and column names shared by the methods above. The _ID and _COUNT
     * names come from BaseColumns.
     */
    public static class Entry implements BaseColumns {
       public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_ENTRIES).build();
        /**
         * The MIME type for a set of rows; CONTENT_ITEM_TYPE below is the MIME type for a single
         * row, following the vnd.android.cursor dir/item convention.
         */
        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.chat.friends";
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.chat.friend";
        // Table name
        public static final String TABLE_NAME = "FRIENDS";

        // Columns
        public static final String COLUMN_NAME_GUID = "GUID";
        public static final String COLUMN_NAME_JID = "JID";
        public static final String COLUMN_NAME_DATE = "DATE";
        public static final String COLUMN_NAME_FULLNAME = "FULLNAME";
        public static final String COLUMN_NAME_IMAGE = "IMAGE";
        public static final String COLUMN_NAME_ISGROUP = "ISGROUP";
        public static final String COLUMN_NAME_PASSWORD = "PASSSWORD";
        /**
         * Holds 1 for blocked and 0 for not blocked, as written by setBlockedStatus and
         * insertBlocked.
         */
        public static final String COLUMN_NAME_BLOCK_STATUS = "BLOCK_STATUS";
        public static final String COLUMN_NAME_STATUS = "FRIENDS_STATUS";
        /**
         * Holds 1 or 0 after setIsMutedStatus, or the raw Integer from getIsMuted after an insert.
         */
        public static final String COLUMN_NAME_IS_MUTED = "IS_MUTED";

    }
}

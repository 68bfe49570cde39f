/*
 * Each of the four paths maps to one table, and only the exact path matches. A URI with an id
 * appended, such as the one insert returns, fails to match and throws. query registers its cursor
 * on the request URI, and insert, update and delete all notify that same URI, so open cursors for
 * a table learn about every write to it. Arguments are bound by a custom cursor factory, which
 * lets null arguments through.
 */
package com.welletra.happychat.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

/**
 * The chat database behind ChatContract, FriendsContract, MediaContract and LinksContract, at the
 * authority of the application's package name. An insert replaces the row with the same key
 * (chat id, contact and account; media id and chat id; link), which is how the contracts write
 * a status change. A friend is keyed by JID and an insert only overwrites the values it carries.
 */
public class MyContentProvider extends ContentProvider {

    /**
     * Match codes for uriMatcher, kept apart from UriMatcher.NO_MATCH, which is -1.
     */
    public static final int CHATS = 1;
    public static final int FRIENDS = 2;
    public static final int MEDIA = 3;
    public static final int LINKS = 4;

    public MyDatabase database;
    public UriMatcher uriMatcher;

    @Override
    public boolean onCreate() {
        // SQLiteOpenHelper opens or creates the file only on the first getReadableDatabase or
        // getWritableDatabase call, not here.
        database = new MyDatabase(getContext());
        String authority = getContext().getPackageName();
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, ChatContract.PATH_ENTRIES, CHATS);
        uriMatcher.addURI(authority, FriendsContract.PATH_ENTRIES, FRIENDS);
        uriMatcher.addURI(authority, MediaContract.PATH_ENTRIES, MEDIA);
        uriMatcher.addURI(authority, LinksContract.PATH_ENTRIES, LINKS);
        return true;
    }

    /**
     * Unknown URIs throw, so query, insert, update and delete all fail on them. getType returns
     * null instead.
     */
    public String getTable(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case CHATS:
                return ChatContract.Entry.TABLE_NAME;
            case FRIENDS:
                return FriendsContract.Entry.TABLE_NAME;
            case MEDIA:
                return MediaContract.Entry.TABLE_NAME;
            case LINKS:
                return LinksContract.Entry.TABLE_NAME;
            default:
                throw new IllegalArgumentException("Unknown uri: " + uri);
        }
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case CHATS:
                return ChatContract.Entry.CONTENT_TYPE;
            case FRIENDS:
                return FriendsContract.Entry.CONTENT_TYPE;
            case MEDIA:
                return MediaContract.Entry.CONTENT_TYPE;
            case LINKS:
                return LinksContract.Entry.CONTENT_TYPE;
            default:
                return null;
        }
    }

    /**
     * The selection is wrapped in parentheses, as SQLiteQueryBuilder does. A null selection
     * argument is bound as SQL NULL, so "GUID = ?" with null matches no row.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, final String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(getTable(uri));
        // builder.query below receives no selection arguments, so binding happens only here.
        // Positions are 1-based, hence i + 1. For "GUID = ? AND jid = ?" with {"g1", null}, "g1"
        // is bound at 1 and NULL at 2.
        builder.setCursorFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
                for (int i = 0; selectionArgs != null && i < selectionArgs.length; i++) {
                    if (selectionArgs[i] == null) {
                        query.bindNull(i + 1);
                    } else {
                        query.bindString(i + 1, selectionArgs[i]);
                    }
                }
                return new SQLiteCursor(driver, editTable, query);
            }
        });
        Cursor cursor = builder.query(database.getReadableDatabase(), projection, selection, null, null, null, sortOrder);
        // Observers of this cursor are told when a write calls notifyChange on the same URI.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = getTable(uri);
        SQLiteDatabase db = database.getWritableDatabase();
        long id;
        if (FriendsContract.Entry.TABLE_NAME.equals(table)) {
            // Nulls are stripped so that updating an existing friend keeps the columns the caller
            // left out. For example, {jid "a", fullname "Ann", image null} changes only jid and
            // fullname.
            ContentValues carried = new ContentValues(values);
            for (String key : values.keySet()) {
                if (values.get(key) == null) {
                    carried.remove(key);
                }
            }
            String[] jid = new String[]{values.getAsString(FriendsContract.Entry.COLUMN_NAME_JID)};
            // A count above zero means the JID already exists, so its _id is looked up to build
            // the returned URI. Otherwise the full values are inserted, and any explicit null is
            // stored as NULL rather than as the column default.
            if (db.update(table, carried, FriendsContract.Entry.COLUMN_NAME_JID + " = ?", jid) > 0) {
                Cursor cursor = db.query(table, new String[]{FriendsContract.Entry._ID}, FriendsContract.Entry.COLUMN_NAME_JID + " = ?", jid, null, null, null);
                // If no row is found, the id stays -1, and the method returns null.
                id = cursor.moveToFirst() ? cursor.getLong(0) : -1;
                cursor.close();
            } else {
                id = db.insert(table, null, values);
            }
        } else {
            // On a UNIQUE clash, SQLite deletes the old row and inserts the new one. The row
            // therefore gets a new _id, and any column missing from values takes its default or
            // NULL instead of its old value.
            id = db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
        // Sent on the table URI, even when the insert failed.
        getContext().getContentResolver().notifyChange(uri, null, false);
        // -1 is how SQLiteDatabase reports a failed insert.
        return id == -1 ? null : Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = database.getWritableDatabase().update(getTable(uri), values, selection, selectionArgs);
        // Observers are notified even when no row changed.
        getContext().getContentResolver().notifyChange(uri, null, false);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A null selection removes every row of the table.
        int count = database.getWritableDatabase().delete(getTable(uri), selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null, false);
        return count;
    }

    /**
     * The chat database file. Column order follows the contracts, with _id first, so idChat and
     * chatID both sit at index 1.
     */
    public static class MyDatabase extends SQLiteOpenHelper {

        public static final String DATABASE_NAME = "happychat.db";
        /**
         * Raising this number runs onUpgrade below.
         */
        public static final int DATABASE_VERSION = 1;

        public MyDatabase(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The UNIQUE triple of chat id, contact JID and own JID is the key that the REPLACE in
            // insert acts on.
            db.execSQL("CREATE TABLE " + ChatContract.Entry.TABLE_NAME + " ("
                    + ChatContract.Entry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + ChatContract.Entry.COLUMN_NAME_CHAT_ID + " TEXT, "
                    + ChatContract.Entry.COLUMN_NAME_CHAT_MESSAGE + " TEXT, "
                    + ChatContract.Entry.COLUMN_NAME_CHAT_CREATED + " INTEGER, "
                    + ChatContract.Entry.COLUMN_NAME_CHAT_TYPE + " INTEGER, "
                    + ChatContract.Entry.COLUMN_NAME_CHAT_STATUS + " INTEGER, "
                    + ChatContract.Entry.COLUMN_NAME_CHAT_IS_FROM_ME + " INTEGER, "
                    + ChatContract.Entry.COLUMN_NAME_CHAT_JID + " TEXT, "
                    + ChatContract.Entry.COLUMN_NAME_MESSAGE_IS_READ + " INTEGER DEFAULT 0, "
                    + ChatContract.Entry.COLUMN_NAME_MY_JID + " TEXT, "
                    + ChatContract.Entry.COLUMN_NAME_NICKNAME + " TEXT, "
                    + ChatContract.Entry.COLUMN_NAME_COLOR + " TEXT, "
                    + "UNIQUE (" + ChatContract.Entry.COLUMN_NAME_CHAT_ID + ", " + ChatContract.Entry.COLUMN_NAME_CHAT_JID + ", "
                    + ChatContract.Entry.COLUMN_NAME_MY_JID + "))");
            // JID is unique, which is the key that the update-then-insert path for friends relies
            // on.
            db.execSQL("CREATE TABLE " + FriendsContract.Entry.TABLE_NAME + " ("
                    + FriendsContract.Entry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + FriendsContract.Entry.COLUMN_NAME_GUID + " TEXT, "
                    + FriendsContract.Entry.COLUMN_NAME_JID + " TEXT UNIQUE, "
                    + FriendsContract.Entry.COLUMN_NAME_DATE + " TEXT, "
                    + FriendsContract.Entry.COLUMN_NAME_FULLNAME + " TEXT, "
                    + FriendsContract.Entry.COLUMN_NAME_IMAGE + " TEXT, "
                    + FriendsContract.Entry.COLUMN_NAME_ISGROUP + " INTEGER DEFAULT 0, "
                    + FriendsContract.Entry.COLUMN_NAME_PASSWORD + " TEXT, "
                    + FriendsContract.Entry.COLUMN_NAME_BLOCK_STATUS + " INTEGER DEFAULT 0, "
                    + FriendsContract.Entry.COLUMN_NAME_STATUS + " TEXT, "
                    + FriendsContract.Entry.COLUMN_NAME_IS_MUTED + " INTEGER DEFAULT 0)");
            // A media row is identified by media id and chat id together, so the same media id can
            // appear in different chats.
            db.execSQL("CREATE TABLE " + MediaContract.Entry.TABLE_NAME + " ("
                    + MediaContract.Entry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + MediaContract.Entry.COLUMN_NAME_CHAT_ID + " TEXT, "
                    + MediaContract.Entry.COLUMN_NAME_MEDIA_ID + " TEXT, "
                    + MediaContract.Entry.COLUMN_NAME_FILE_NAME + " TEXT, "
                    + MediaContract.Entry.COLUMN_NAME_MEDIA_TYPE + " INTEGER, "
                    + MediaContract.Entry.COLUMN_NAME_URL + " TEXT, "
                    + MediaContract.Entry.COLUMN_NAME_LOCAL_THUMB_URL + " TEXT, "
                    + MediaContract.Entry.COLUMN_NAME_THUMB_URL + " TEXT, "
                    + MediaContract.Entry.COLUMN_NAME_FILE_SIZE + " TEXT, "
                    + MediaContract.Entry.COLUMN_NAME_LENGTH + " TEXT, "
                    + MediaContract.Entry.COLUMN_NAME_TIME_STAMP + " TEXT, "
                    + MediaContract.Entry.COLUMN_NAME_UPLOAD_STATE + " INTEGER, "
                    + MediaContract.Entry.COLUMN_NAME_LOCAL_URL + " TEXT, "
                    + MediaContract.Entry.COLUMN_NAME_COMPRESSED_LINK + " TEXT, "
                    + MediaContract.Entry.COLUMN_NAME_ID_DOWNLOADER + " INTEGER DEFAULT 0, "
                    + MediaContract.Entry.COLUMN_NAME_JID + " TEXT, "
                    + "UNIQUE (" + MediaContract.Entry.COLUMN_NAME_MEDIA_ID + ", " + MediaContract.Entry.COLUMN_NAME_CHAT_ID + "))");
            // Link is unique, so a new preview of the same link replaces the stored one.
            db.execSQL("CREATE TABLE " + LinksContract.Entry.TABLE_NAME + " ("
                    + LinksContract.Entry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + LinksContract.Entry.COLUMN_NAME_TITLE + " TEXT, "
                    + LinksContract.Entry.COLUMN_NAME_DESCRIPTION + " TEXT, "
                    + LinksContract.Entry.COLUMN_NAME_LINK + " TEXT UNIQUE, "
                    + LinksContract.Entry.COLUMN_NAME_SITE_NAME + " TEXT, "
                    + LinksContract.Entry.COLUMN_NAME_IMAGE_LINK + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Every table is dropped and recreated, so an upgrade erases all stored chats,
            // friends, media and links.
            db.execSQL("DROP TABLE IF EXISTS " + ChatContract.Entry.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + FriendsContract.Entry.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + MediaContract.Entry.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + LinksContract.Entry.TABLE_NAME);
            onCreate(db);
        }
    }
}

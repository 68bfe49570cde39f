/*
 * Records media attachments of chat messages in the app's content provider and tracks each one's
 * upload or download state. insertMedia writes one row per Medium, with an initial state chosen
 * from the message direction and type. getMediaObject turns a cursor row back into a Medium. The
 * two update-by-rebuild methods query the rows with a media ID and build inserts that copy every
 * stored column except the ones being changed. updateIDdownloader is a plain update. After a
 * change, observers of the media URI and of ChatContract.Entry.CONTENT_URI are notified, with each
 * method choosing which of the two.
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

import com.welletra.happychat.models.Medium;
import com.welletra.happychat.xmpp.XmppService;

import java.util.ArrayList;

public class MediaContract {

    public static final String PATH_ENTRIES = "Media";
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + XmppService.PackageName);
    /**
     * These values are stored in UPLOAD_STATE. insertMedia writes only COMPRESSING or
     * NOT_DOWNLOADED, and updateMediaStatusAndLocalUrl stores whatever int its caller passes.
     */
    public static final int COMPRESSING = 0;
    public static final int NOT_DOWNLOADED = 1;
    public static final int DOWNLOADING = 2;
    public static final int DOWNLOADED = 3;

    /**
     * Deletes every media row. It is identical to clearFeeds, and neither method sends a
     * notifyChange.
     */
    public static void clearData (Context context) {
        context.getContentResolver().delete(Entry.CONTENT_URI, null, null);
    }

    public static void clearFeeds (Context context) {
        context.getContentResolver().delete(Entry.CONTENT_URI, null, null);
    }

    /**
     * Reads the row the cursor is already positioned on; the caller must move the cursor there
     * first, and the columns must be in the projection, for example from a query with a null
     * projection. The type is read as an int and everything else as strings. CHAT_ID,
     * UPLOAD_STATE, ID_DOWNLOADER and JID are not copied into the Medium.
     */
    public static Medium getMediaObject(Cursor c) {
        Medium mediaItem = new Medium();
        mediaItem.setCompressedLink(c.getString(c.getColumnIndex(MediaContract.Entry.COLUMN_NAME_COMPRESSED_LINK)));
        mediaItem.setFileName(c.getString(c.getColumnIndex(MediaContract.Entry.COLUMN_NAME_FILE_NAME)));
        mediaItem.setFileSize(c.getString(c.getColumnIndex(MediaContract.Entry.COLUMN_NAME_FILE_SIZE)));
        mediaItem.setId(c.getString(c.getColumnIndex(MediaContract.Entry.COLUMN_NAME_MEDIA_ID)));
        mediaItem.setLength(c.getString(c.getColumnIndex(MediaContract.Entry.COLUMN_NAME_LENGTH)));
        mediaItem.setLocalPath(c.getString(c.getColumnIndex(MediaContract.Entry.COLUMN_NAME_LOCAL_URL)));
        mediaItem.setThumbUrl(c.getString(c.getColumnIndex(MediaContract.Entry.COLUMN_NAME_THUMB_URL)));
        mediaItem.setTimeStamp(c.getString(c.getColumnIndex(MediaContract.Entry.COLUMN_NAME_TIME_STAMP)));
        mediaItem.setType(c.getInt(c.getColumnIndex(MediaContract.Entry.COLUMN_NAME_MEDIA_TYPE)));
        mediaItem.setUrl(c.getString(c.getColumnIndex(MediaContract.Entry.COLUMN_NAME_URL)));
        mediaItem.setlocalthumbUrl(c.getString(c.getColumnIndex(MediaContract.Entry.COLUMN_NAME_LOCAL_THUMB_URL)));
        return mediaItem;
    }

    /**
     * Inserts one row, with ID_DOWNLOADER starting at 0. The initial state is worked out from the
     * type and direction: type 2 with isMyMessage true stores COMPRESSING (0). Type 2 from someone
     * else, or any other type, stores NOT_DOWNLOADED (1).
     */
    public static synchronized void insertMedia(Medium media, Context context, String chatID, boolean isMyMessage, String jidChat) {
        ArrayList<ContentProviderOperation> batch = new ArrayList<>();

        batch.add(ContentProviderOperation.newInsert(Entry.CONTENT_URI)
                .withValue(Entry.COLUMN_NAME_CHAT_ID, chatID)
                .withValue(Entry.COLUMN_NAME_MEDIA_ID, media.getId())
                .withValue(Entry.COLUMN_NAME_FILE_NAME, media.getFileName())
                .withValue(Entry.COLUMN_NAME_MEDIA_TYPE, media.getType())
                .withValue(Entry.COLUMN_NAME_URL, media.getUrl())
                .withValue(Entry.COLUMN_NAME_LOCAL_THUMB_URL, media.getlocalthumbUrl())
                .withValue(Entry.COLUMN_NAME_THUMB_URL, media.getThumbUrl())
                .withValue(Entry.COLUMN_NAME_FILE_SIZE, media.getFileSize())
                .withValue(Entry.COLUMN_NAME_LENGTH, media.getLength())
                .withValue(Entry.COLUMN_NAME_TIME_STAMP, media.getTimeStamp())
                .withValue(Entry.COLUMN_NAME_UPLOAD_STATE,
                        media.getType() == 2 && isMyMessage ?
                                MediaContract.COMPRESSING:MediaContract.NOT_DOWNLOADED)
                .withValue(Entry.COLUMN_NAME_LOCAL_URL, media.getLocalPath())
                .withValue(Entry.COLUMN_NAME_COMPRESSED_LINK, media.getCompressedLink())
                .withValue(Entry.COLUMN_NAME_ID_DOWNLOADER, 0)
                .withValue(Entry.COLUMN_NAME_JID, jidChat)
                .build());

        // Apply the array to the content provider
        try {
            // Failures are printed and swallowed, and the media URI is notified regardless.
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
     * For each row with this media ID, builds an insert that copies the stored values but sets
     * both THUMB_URL and LOCAL_THUMB_URL to thumbURL and COMPRESSED_LINK to compressedlink. It
     * also sets UPLOAD_STATE back to NOT_DOWNLOADED.
     */
    public static void setMediaCompressed(Context context, String mediaID, String compressedlink,
                                          String thumbURL) {
        ArrayList<ContentProviderOperation> batch = new ArrayList<>();
        String selection = Entry.COLUMN_NAME_MEDIA_ID + " = ?";
        Cursor cursor = context.getContentResolver().
                query(Entry.CONTENT_URI, null, selection, new String[]{mediaID}, null);
        // A null cursor or no match leaves the batch empty; the empty batch is still applied and
        // both URIs are still notified.
        if (cursor != null && cursor.moveToFirst()) {
            // The loop is a do-while because moveToFirst has already positioned the cursor on the
            // first row.
            do {
                // Re-insert the stored row with the new thumbnail and compressed link
                batch.add(ContentProviderOperation.newInsert(MediaContract.Entry.CONTENT_URI)
                        .withValue(MediaContract.Entry.COLUMN_NAME_CHAT_ID,
                                cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_CHAT_ID)))
                                .withValue(MediaContract.Entry.COLUMN_NAME_MEDIA_ID,
                                        cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_MEDIA_ID)))
                                .withValue(MediaContract.Entry.COLUMN_NAME_FILE_NAME,
                                        cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_FILE_NAME)))
                                .withValue(MediaContract.Entry.COLUMN_NAME_MEDIA_TYPE,
                                        cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_MEDIA_TYPE)))
                                .withValue(MediaContract.Entry.COLUMN_NAME_URL,
                                        cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_URL)))
                                .withValue(MediaContract.Entry.COLUMN_NAME_THUMB_URL, thumbURL)
                                .withValue(MediaContract.Entry.COLUMN_NAME_LOCAL_THUMB_URL, thumbURL)
                                .withValue(MediaContract.Entry.COLUMN_NAME_FILE_SIZE,
                                        cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_FILE_SIZE)))
                                .withValue(MediaContract.Entry.COLUMN_NAME_LENGTH,
                                        cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_LENGTH)))
                                .withValue(MediaContract.Entry.COLUMN_NAME_TIME_STAMP,
                                        cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_TIME_STAMP)))
                                .withValue(MediaContract.Entry.COLUMN_NAME_UPLOAD_STATE, MediaContract.NOT_DOWNLOADED)
                                .withValue(MediaContract.Entry.COLUMN_NAME_LOCAL_URL, cursor.
                                        getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_LOCAL_URL)))
                                .withValue(Entry.COLUMN_NAME_COMPRESSED_LINK, compressedlink)
                                .withValue(Entry.COLUMN_NAME_ID_DOWNLOADER,
                                        cursor.getString(cursor.getColumnIndex(Entry.COLUMN_NAME_ID_DOWNLOADER)))
                                .withValue(MediaContract.Entry.COLUMN_NAME_JID, cursor.
                                        getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_JID)))
                        .build());
            } while(cursor.moveToNext());
        }

        // Apply the array to the content provider
        try {
            // Exceptions are only printed, so the notifications below run whether or not the batch
            // succeeded.
            context.getContentResolver().applyBatch(XmppService.PackageName, batch);
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }
        catch (OperationApplicationException e) {
            e.printStackTrace();
        }
        context.getContentResolver().notifyChange(Entry.CONTENT_URI, null, false);
        // Observers of the chat URI are notified as well as media observers, so views built from
        // chat rows re-query too.
        context.getContentResolver().
                notifyChange(ChatContract.Entry.CONTENT_URI, null, false);
        // The cursor is closed only at the end; all of its values have already been copied into
        // the batch by then.
        if (cursor != null) cursor.close();
    }

    /**
     * Updates ID_DOWNLOADER on every row with this media ID. Only ChatContract.Entry.CONTENT_URI
     * is notified, not the media URI.
     */
    public static void updateIDdownloader(Context context, String mediaID, String downloaderID) {
        ContentValues values = new ContentValues();
        values.put(Entry.COLUMN_NAME_ID_DOWNLOADER, downloaderID);
        // If no row matches, nothing is written.
        context.getContentResolver().update(Entry.CONTENT_URI, values,
                Entry.COLUMN_NAME_MEDIA_ID + "=?", new String[]{mediaID});
        context.getContentResolver().
                notifyChange(ChatContract.Entry.CONTENT_URI, null, false);
    }

    /**
     * Rebuilds each row with this media ID, setting UPLOAD_STATE to status and keeping every other
     * stored column. localPath must not be null, because equals is called on it. For example,
     * status 3 (DOWNLOADED) with "/sdcard/a.jpg" stores both. The same status with "" keeps the
     * stored LOCAL_URL.
     */
    public static void updateMediaStatusAndLocalUrl(Context context, String mediaID,
                                                   int status, String localPath) {
        ArrayList<ContentProviderOperation> batch = new ArrayList<>();
        String selection = Entry.COLUMN_NAME_MEDIA_ID + " = ?";
        Cursor cursor = context.getContentResolver().
                query(Entry.CONTENT_URI, null, selection, new String[]{mediaID}, null);
        // A null cursor or no match gives an empty batch, and both notifications still go out.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Re-insert the stored row with the new status; an empty path keeps the stored one
                batch.add(ContentProviderOperation.newInsert(MediaContract.Entry.CONTENT_URI)
                        .withValue(MediaContract.Entry.COLUMN_NAME_CHAT_ID,
                                cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_CHAT_ID)))
                        .withValue(MediaContract.Entry.COLUMN_NAME_MEDIA_ID,
                                cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_MEDIA_ID)))
                        .withValue(MediaContract.Entry.COLUMN_NAME_FILE_NAME,
                                cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_FILE_NAME)))
                        .withValue(MediaContract.Entry.COLUMN_NAME_MEDIA_TYPE,
                                cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_MEDIA_TYPE)))
                        .withValue(MediaContract.Entry.COLUMN_NAME_URL,
                                cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_URL)))
                        .withValue(MediaContract.Entry.COLUMN_NAME_THUMB_URL,
                                cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_THUMB_URL)))
                        .withValue(MediaContract.Entry.COLUMN_NAME_LOCAL_THUMB_URL,
                                cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_LOCAL_THUMB_URL)))
                        .withValue(MediaContract.Entry.COLUMN_NAME_FILE_SIZE,
                                cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_FILE_SIZE)))
                        .withValue(MediaContract.Entry.COLUMN_NAME_LENGTH,
                                cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_LENGTH)))
                        .withValue(MediaContract.Entry.COLUMN_NAME_TIME_STAMP,
                                cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_TIME_STAMP)))
                        .withValue(MediaContract.Entry.COLUMN_NAME_UPLOAD_STATE, status)
                        .withValue(MediaContract.Entry.COLUMN_NAME_LOCAL_URL,
                                (localPath.equals("")) ?
                                        cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_LOCAL_URL))
                                        :localPath)
                        .withValue(Entry.COLUMN_NAME_COMPRESSED_LINK,
                                cursor.getString(cursor.getColumnIndex(Entry.COLUMN_NAME_COMPRESSED_LINK)))
                        .withValue(Entry.COLUMN_NAME_ID_DOWNLOADER,
                                cursor.getString(cursor.getColumnIndex(Entry.COLUMN_NAME_ID_DOWNLOADER)))
                        .withValue(MediaContract.Entry.COLUMN_NAME_JID,
                                cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_JID)))
                        .build());
            } while(cursor.moveToNext());
        }

        // Apply the array to the content provider
        try {
            // Failures are printed and swallowed, so the notifications below still run.
            context.getContentResolver().applyBatch(XmppService.PackageName, batch);
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }
        catch (OperationApplicationException e) {
            e.printStackTrace();
        }
        // Both the media and chat URIs are notified, so either kind of observer sees the new
        // state.
        context.getContentResolver().notifyChange(Entry.CONTENT_URI, null, false);
        context.getContentResolver().
                notifyChange(ChatContract.Entry.CONTENT_URI, null, false);
        // The cursor is closed after the batch is applied, once its values have all been read.
        if (cursor != null) cursor.close();
    }

    public static class Entry implements BaseColumns  {
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_ENTRIES).build();
        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.chat.medias";
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.chat.media";
        // Table name
        public static final String TABLE_NAME = "mediaTable";

        // Columns
        public static final String COLUMN_NAME_CHAT_ID = "chatID";
        public static final String COLUMN_NAME_MEDIA_ID = "idMedia";
        public static final String COLUMN_NAME_FILE_NAME = "fileName";
        public static final String COLUMN_NAME_MEDIA_TYPE = "type";
        public static final String COLUMN_NAME_URL = "url";
        public static final String COLUMN_NAME_LOCAL_THUMB_URL = "localThumbUrl";
        public static final String COLUMN_NAME_THUMB_URL = "thumbUrl";
        public static final String COLUMN_NAME_FILE_SIZE = "fileSize";
        public static final String COLUMN_NAME_LENGTH = "length";
        public static final String COLUMN_NAME_TIME_STAMP = "timeStamp";
        /**
         * Holds one of the state values: COMPRESSING, NOT_DOWNLOADED, DOWNLOADING or DOWNLOADED,
         * or whatever int is passed to updateMediaStatusAndLocalUrl.
         */
        public static final String COLUMN_NAME_UPLOAD_STATE = "uploadState";
        public static final String COLUMN_NAME_LOCAL_URL = "localUrl";
        public static final String COLUMN_NAME_COMPRESSED_LINK = "compressedLink";
        /**
         * Set to 0 by insertMedia, changed by updateIDdownloader, and copied unchanged by both
         * rebuild methods.
         */
        public static final String COLUMN_NAME_ID_DOWNLOADER = "idDownloader";
        /**
         * Holds the jidChat passed to insertMedia; the rebuild methods copy it unchanged.
         */
        public static final String COLUMN_NAME_JID = "jid";

    }
}

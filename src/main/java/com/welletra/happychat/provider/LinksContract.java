/*
 * Stores link previews as rows in the app's content provider. Each LinkPreview is inserted with
 * its title, description, link, site name and image link. insertLink applies a one-operation batch
 * under the class lock and notifies observers even when the batch fails. The two clear methods
 * delete the whole table.
 */
package com.welletra.happychat.provider;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.BaseColumns;

import com.welletra.happychat.media.linkPreview.LinkUtil;
import com.welletra.happychat.xmpp.XmppService;

import java.util.ArrayList;

public class LinksContract {

    public static final String PATH_ENTRIES = "links";
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + XmppService.PackageName);

    /**
     * Deletes every link row. It is identical to clearLinks, and neither method sends a
     * notifyChange.
     */
    public static void clearData (Context context) {
        context.getContentResolver().delete(Entry.CONTENT_URI, null, null);
    }

    public static void clearLinks (Context context) {
        context.getContentResolver().delete(Entry.CONTENT_URI, null, null);
    }

    /**
     * Does not check for an existing row with the same link before inserting. Failures are printed
     * and swallowed, and the notifyChange still runs.
     */
    public static synchronized void insertLink (LinkUtil.LinkPreview link , Context context) {
        ArrayList<ContentProviderOperation> batch = new ArrayList<>();

        batch.add(ContentProviderOperation.newInsert(Entry.CONTENT_URI)
                .withValue(Entry.COLUMN_NAME_TITLE, link.getTitle())
                .withValue(Entry.COLUMN_NAME_DESCRIPTION, link.getDescription())
                .withValue(Entry.COLUMN_NAME_LINK, link.getLink())
                .withValue(Entry.COLUMN_NAME_SITE_NAME, link.getSiteName())
                .withValue(Entry.COLUMN_NAME_IMAGE_LINK, link.getImageLink())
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

    public static class Entry implements BaseColumns {
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_ENTRIES).build();
        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.chat.links";
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.chat.link";
        // Table name
        public static final String TABLE_NAME = "Link";

        // Columns
        public static final String COLUMN_NAME_TITLE = "title";
        public static final String COLUMN_NAME_DESCRIPTION = "description";
        public static final String COLUMN_NAME_LINK = "link";
        public static final String COLUMN_NAME_SITE_NAME = "siteName";
        public static final String COLUMN_NAME_IMAGE_LINK = "imageLink";

    }
}

/*
 * Shows an outgoing image message in a chat list row, starts its upload when one is pending, and
 * shows upload progress. setData fills the text, status icon and date from the message at pos in
 * cursor1 and shows the local image file named by the first media row in cursor. If that row's
 * uploadState is 1, it registers this holder with UploadStatusObserver, shows the circular loader
 * and asks UploadDocumentsService to upload the file. The observer callbacks uploadProgress and
 * progressFinish act only when their listener argument is this holder, and progressFinish hides
 * the loader and unregisters the holder. showBigImage opens the chat gallery at this row's
 * position.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.ButterKnife;

import com.welletra.happiestrecyclerview.ViewHolder;
import com.welletra.happychat.R;
import com.welletra.happychat.media.GalleryActivity;
import com.welletra.happychat.media.MediaActivity;
import com.welletra.happychat.media.uploader.UploadDocumentsService;
import com.welletra.happychat.media.uploader.UploadStatusObserver;
import com.welletra.happychat.models.Medium;
import com.welletra.happychat.models.XmppMessage;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import org.parceler.Parcels;

public class ViewHolderImageRight extends ViewHolder implements UploadStatusObserver.UploadStatusListener {
    public AppCompatTextView text;
    public ImageView statusImage;
    public AppCompatTextView date;
    public CircleProgressView loader;
    public SimpleDraweeView image;
    /**
     * uploadState copied from the first media row by the last setData that found one.
     */
    public int uploadStatus;
    public String mediaID;
    public String chatID;
    public String jid;
    public View parentView;
    /**
     * Set only when setData starts an upload.
     */
    public Medium media;
    public int cursorPosition;


    public ViewHolderImageRight(View viewHolder) {
        super(viewHolder);
        ButterKnife.bind(this, viewHolder);
        parentView = viewHolder;
    }

    public static ViewHolderImageRight newInstance(View parent) {
        return new ViewHolderImageRight(parent);
    }

    // Maps a message status code to its status icon.
    public int getImageStatus(int status) {
        switch (status) {
            case 1:
                return R.drawable.sending_icon;
            case 2:
                return R.drawable.done;
            case 3:
                return R.drawable.done_all;
            case 4:
                return R.drawable.read;
        }
        return R.drawable.sending_icon;
    }

    @Override
    public void uploadProgress(UploadStatusObserver.UploadStatusListener listener, int pr, String mediaMessageID) {
        if (listener == this) {
            loader.setValue(pr);
        }
    }

    @Override
    public void progressFinish(UploadStatusObserver.UploadStatusListener listener, String mediaMessageID) {
        if (listener == this) {
            loader.setVisibility(View.GONE);
            UploadStatusObserver.getInstance().RemoveListener(this);
        }
    }

    /**
     * cursor holds the message's media rows, and only its first row is read; cursor1 is the
     * message list, moved to pos. Neither cursor is closed here, and creationDate must be numeric
     * or Long.parseLong throws.
     */
    public void setData(Cursor cursor, Cursor cursor1, int pos) {
        cursorPosition = pos;
        cursor1.moveToPosition(pos);
        text.setText(cursor1.getString(cursor1.getColumnIndex("message")));
        jid = cursor1.getString(cursor1.getColumnIndex("JID"));
        int status = cursor1.getInt(cursor1.getColumnIndex("status"));
        statusImage.setImageResource(getImageStatus(status));
        long timeStamp = Long.parseLong(cursor1.getString(cursor1.getColumnIndex("creationDate")));
        date.setText(MediaActivity.getTimeString(timeStamp));
        chatID = cursor1.getString(cursor1.getColumnIndex("idChat"));
        if (cursor.moveToFirst()) {
            uploadStatus = cursor.getInt(cursor.getColumnIndex("uploadState"));
            image.setImageURI(Uri.parse("file://" + cursor.getString(cursor.getColumnIndex("localUrl"))));
            mediaID = cursor.getString(cursor.getColumnIndex("idMedia"));
            // Pending uploads are started from here and tracked through the observer
            if (cursor.getInt(cursor.getColumnIndex("uploadState")) == 1) {

                // The message sent with the upload has empty text and one medium that describes
                // the local file, with its remote url and thumbnail left empty.
                XmppMessage xmppMessage = new XmppMessage();
                xmppMessage.setMsg("");
                ArrayList<Medium> mediaList = new ArrayList<>();
                Medium medium = new Medium();
                medium.setId((cursor.getString(cursor.getColumnIndex("idMedia"))));
                medium.setType(1);
                medium.setUrl("");
                medium.setThumbUrl("");
                medium.setTimeStamp(medium.getId());
                medium.setLocalPath(cursor.getString(cursor.getColumnIndex("localUrl")));
                medium.setlocalthumbUrl(cursor.getString(cursor.getColumnIndex("localThumbUrl")));
                media = medium;
                mediaList.add(medium);
                xmppMessage.setMedia(mediaList);
                // The holder is registered before the upload is requested, so progress events
                // raised once the upload begins can reach it.
                UploadStatusObserver.getInstance().AddListener(this);
                loader.setVisibility(View.VISIBLE);
                // The arguments are read again from both cursors rather than from the fields set
                // above; the type passed here comes from the media row's type column.
                UploadDocumentsService.uploadFile(parentView.getContext(),
                        cursor1.getString(cursor1.getColumnIndex("idChat")),
                        cursor.getString(cursor.getColumnIndex("idMedia")),
                        cursor.getString(cursor.getColumnIndex("localUrl")),
                        Parcels.wrap(xmppMessage),
                        jid,
                        cursor1.getString(cursor1.getColumnIndex("creationDate")),
                        cursor.getInt(cursor.getColumnIndex("type")));
            } else {
                // Any other upload state hides the loader.
                loader.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Starts the gallery with the chat id under images-list, plus the JID and this row's position,
     * all taken from the last setData.
     */
    public void showBigImage() {
        Intent intent = new Intent(parentView.getContext(), GalleryActivity.class)
                .putExtra("images-list", chatID)
                .putExtra("JID", jid)
                .putExtra("position",cursorPosition);
        parentView.getContext().startActivity(intent);
    }

}

/*
 * Shows an outgoing document message in a chat list row and lets the user retry its upload or open
 * the file. setData reads the message at pos from cursor1 and the first media row from cursor. It
 * fills the text, status icon, date and file-type icon, records uploadStatus, chatID, jid,
 * creationDate and media, then calls initializePlayButton to show the upload state. playVideo runs
 * when ViewHolderDocumentRight_ViewBinding reports a click on the main layout, and it reads those
 * same fields, so it acts on whatever the latest setData left. setData closes cursor in a finally
 * block but never closes cursor1.
 */
package com.welletra.happychat.chat.viewholders;

import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.welletra.happiestrecyclerview.ViewHolder;
import com.welletra.happychat.R;
import com.welletra.happychat.media.MediaActivity;
import com.welletra.happychat.media.uploader.UploadDocumentsService;
import com.welletra.happychat.models.Medium;
import com.welletra.happychat.models.XmppMessage;
import com.welletra.happychat.provider.MediaContract;

import java.io.File;
import java.util.ArrayList;

import org.parceler.Parcels;

public class ViewHolderDocumentRight extends ViewHolder {
    public AppCompatTextView text;
    public ImageView statusImage;
    public AppCompatTextView date;
    public ImageView image;
    public AppCompatTextView textView;
    public ProgressBar loader;
    /**
     * initializePlayButton shows a label for 0, 1 and 2 and hides it for 3; setData sets -1 when
     * the bind finds no media row.
     */
    public int uploadStatus;
    public String chatID;
    public String jid;
    public String creationDate;
    public View parentView;
    /**
     * Adapter position last passed to setData.
     */
    public int cursorPosition;
    public Medium media;


    public ViewHolderDocumentRight(View viewHolder) {
        super(viewHolder);
        // ButterKnife.bind fills the view fields through ViewHolderDocumentRight_ViewBinding;
        // setData and initializePlayButton rely on those fields being set.
        ButterKnife.bind(this, viewHolder);
        // Kept as the Context source for the upload service, the file provider and the document
        // viewer.
        parentView = viewHolder;
    }

    public static ViewHolderDocumentRight newInstance(View parent) {
        return new ViewHolderDocumentRight(parent);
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

    /**
     * Sets the loader and label from uploadStatus. Any value outside 0 to 3, such as the -1 that
     * setData uses when there is no media row, leaves both views as they were before.
     */
    public void initializePlayButton() {
        switch (uploadStatus) {
            case 0:
                loader.setVisibility(View.VISIBLE);
                textView.setText("COMPRESSING");
                textView.setVisibility(View.VISIBLE);
                break;
            case 1:
                loader.setVisibility(View.GONE);
                textView.setText("upload");
                textView.setVisibility(View.VISIBLE);
                break;
            case 2:
                loader.setVisibility(View.VISIBLE);
                textView.setText("uploading");
                textView.setVisibility(View.VISIBLE);
                break;
            case 3:
                loader.setVisibility(View.GONE);
                // State 3 clears and hides the label and also hides the loader.
                textView.setText("");
                textView.setVisibility(View.GONE);
        }
    }

    /**
     * State 1 starts the upload of media again, and states 2 and 3 open the local file. Other
     * states do nothing. media is set only by setData, which clears it first, so it is null
     * unless the latest bind found a media row.
     */
    public void playVideo() {
        switch (uploadStatus) {
            case 1:
                ArrayList<Medium> mediaList = new ArrayList<>();
                XmppMessage xmppMessage = new XmppMessage();
                xmppMessage.setMsg("");
                xmppMessage.setMedia(mediaList);
                mediaList.add(media);
                // Uses the id, local path and type saved by setData, so the service uploads the
                // file this row shows; the message wraps that one medium with empty text.
                UploadDocumentsService.uploadFile(parentView.getContext(), chatID, media.getId(), media.getLocalPath(),
                        Parcels.wrap(xmppMessage), jid, creationDate, media.getType());
                break;
            case 3:
                // States 3 and 2 both open the local copy together with its local thumbnail.
                MediaActivity.openDocument(media.getLocalPath(),media.getlocalthumbUrl(), parentView.getContext());
                break;
            case 2:
                MediaActivity.openDocument(media.getLocalPath(),media.getlocalthumbUrl(), parentView.getContext());
                break;
        }
    }

    /**
     * cursor holds the media rows for this message, and only its first row is read; cursor1 is the
     * message list, moved to pos. cursor is closed in finally even when a read throws, so callers
     * must not use it afterwards.
     */
    public void setData(Cursor cursor, Cursor cursor1, int pos) {
        cursorPosition = pos;
        try {
        cursor1.moveToPosition(pos);

        text.setText(cursor1.getString(cursor1.getColumnIndex("message")));
        // A message that is blank after trimming hides the text view; for example, "  " gives
        // GONE.
        if (text.getText().toString().trim().isEmpty()) {
            text.setVisibility(View.GONE);
        } else {
            text.setVisibility(View.VISIBLE);
        }
        int status = cursor1.getInt(cursor1.getColumnIndex("status"));
        statusImage.setImageResource(getImageStatus(status));
        chatID = cursor1.getString(cursor.getColumnIndex("chatID"));
        jid = cursor1.getString(cursor1.getColumnIndex("JID"));
        creationDate = cursor1.getString(cursor1.getColumnIndex("creationDate"));
        // creationDate must be a numeric string, or Long.parseLong throws NumberFormatException;
        // finally still closes cursor in that case.
        long timeStamp = Long.parseLong(creationDate);
        date.setText(MediaActivity.getTimeString(timeStamp));
        // Reset before the media row is read, so a reused holder keeps no state from an earlier
        // row when cursor is empty.
        uploadStatus = -1;
        media = null;
        if (cursor.moveToFirst()) {
            // When there is a media row, the file name replaces the message text, but visibility
            // stays as it was set from the message text above.
            text.setText(cursor.getString(cursor.getColumnIndex("fileName")));
            String t = cursor.getString(cursor.getColumnIndex("localThumbUrl"));
            // Prefers the local thumbnail and falls back to the remote thumbUrl when the local one
            // is null or empty.
            if (t == null || t.isEmpty()) {
                t = cursor.getString(cursor.getColumnIndex("thumbUrl"));
            }
            String thumbUrl = t;
            uploadStatus = cursor.getInt(cursor.getColumnIndex("uploadState"));
            media = MediaContract.getMediaObject(cursor);

            int imaid;
            // Without a thumbnail, derive the icon from the local file's mime type
            if (thumbUrl == null) {
                // getUriForFile builds a content URI for the local file under this authority so
                // its mime type can be looked up; it throws IllegalArgumentException if the file
                // lies outside the provider's configured paths.
                Uri uri = FileProvider.getUriForFile(
                        parentView.getContext(), "com.welletra.happychat.provider",
                        new File(cursor.getString(cursor.getColumnIndex("localUrl"))));
                thumbUrl = MediaActivity.getApplicationType(MediaActivity.getMimeType(parentView.getContext(), uri));
            }
            // thumbUrl now holds either a thumbnail URL or the application type found above;
            // getIconForFile maps it to a drawable id.
            imaid = MediaActivity.getIconForFile(thumbUrl);

            image.setImageResource(imaid);
        }
        // Runs whether or not a media row was found.
        initializePlayButton();
        } finally {
            cursor.close();
        }
    }

    public void showBigImage() {

    }

}

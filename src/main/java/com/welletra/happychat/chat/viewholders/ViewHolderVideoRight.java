/*
 * Shows an outgoing video message in a chat list and drives its upload. setData reads the message
 * row and the media row, caches the IDs, state and Medium, and draws the overlay for that state.
 * In state 1 with a compressed file, setData itself starts UploadDocumentsService. The play button
 * can start the same upload, or open GalleryActivity in state 2 or 3, and progress reaches the
 * loader through UploadStatusObserver while the holder is registered.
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
import com.welletra.happychat.provider.MediaContract;
import com.welletra.happychat.xmpp.XmppService;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifTextView;

import org.parceler.Parcels;

public class ViewHolderVideoRight extends ViewHolder implements UploadStatusObserver.UploadStatusListener {

    public View parentView;
    public int cursorPosition, uploadStatus;
    public String chatID, jid, creationDate;

    public AppCompatTextView text;
    public ImageView statusImage;
    public AppCompatTextView date;
    public CircleProgressView loader;
    public GifTextView gifTextView;
    public SimpleDraweeView image;
    public ImageView play;
    public AppCompatTextView textView;
    public Medium media;

    public ViewHolderVideoRight(View view) {
        super(view);
        ButterKnife.bind(this, view);
        parentView = view;

    }

    public static ViewHolderVideoRight newInstance(View view) {
        return new ViewHolderVideoRight(view);
    }

    /**
     * Maps a status to an icon: 0 and 1 give sending_icon, 2 gives done, 3 gives done_all, 4 gives
     * read, and anything else gives sending_icon.
     */
    public int getImageStatus(int position) {
        switch (position) {
            case 0:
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
     * Overlay per state: 0 shows the loader with COMPRESSING, 1 the upload icon with upload and no
     * loader, 2 the loader and gif with uploading and no icon, and 3 the play icon alone. Other
     * values change nothing.
     */
    public void initializePlayButton() {

        switch (uploadStatus) {
            case 0:
                loader.setVisibility(View.VISIBLE);
                play.setImageResource(R.drawable.chat_upload);
                gifTextView.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);
                textView.setText("COMPRESSING");
                textView.setVisibility(View.VISIBLE);
                break;
            case 1:
                loader.setVisibility(View.GONE);
                play.setImageResource(R.drawable.chat_upload);
                gifTextView.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);
                textView.setText("upload");
                textView.setVisibility(View.VISIBLE);
                break;
            case 2:
                loader.setVisibility(View.VISIBLE);
                play.setImageResource(R.drawable.chat_upload);
                gifTextView.setVisibility(View.VISIBLE);
                play.setVisibility(View.GONE);
                textView.setText("uploading");
                textView.setVisibility(View.VISIBLE);
                break;
            case 3:
                loader.setVisibility(View.GONE);
                play.setImageResource(R.drawable.chat_play);
                gifTextView.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);
                textView.setText("");
                textView.setVisibility(View.GONE);
                break;
        }
    }

    public void showBigImage() {

    }

    /**
     * Tap handler for the play button. In state 1 it uploads the compressed file and ignores the
     * tap if there is none, states 2 and 3 open the gallery at this row's position, and state 0
     * ignores the tap.
     */
    public void playVideo() {

        switch (uploadStatus) {
            case 0:
                break;
            case 1:
                if (media.getCompressedLink() != null && !media.getCompressedLink().isEmpty()) {
                    // The upload call takes the media wrapped in an XmppMessage with empty text,
                    // passed as a Parcelable through Parcels.wrap.
                    ArrayList<Medium> mediumArrayList = new ArrayList<Medium>();
                    XmppMessage xmppMessage = new XmppMessage();
                    xmppMessage.setMsg("");
                    xmppMessage.setMedia(mediumArrayList);
                    mediumArrayList.add(media);
                    UploadStatusObserver.getInstance().AddListener(this);
                    UploadDocumentsService.uploadFile(parentView.getContext(), chatID, media.getId(), media.getCompressedLink(), Parcels.wrap(xmppMessage), jid, creationDate, media.getType());
                }
                break;
            case 2:
                parentView.getContext().startActivity(new Intent(parentView.getContext(), GalleryActivity.class).putExtra("images-list", chatID).putExtra("JID", jid).putExtra("position", cursorPosition));
                break;
            case 3: {

                parentView.getContext().startActivity(new Intent(parentView.getContext(), GalleryActivity.class).putExtra("images-list", chatID).putExtra("JID", jid).putExtra("position", cursorPosition));
            }
            break;
        }
    }

    public boolean isBelongToViewHolder(String title) {
        return title.equalsIgnoreCase(media.getCompressedLink());
    }

    /**
     * Acts only on reports addressed to this holder, and only moves the ring forward: at 40, a
     * report of 35 is ignored and a report of 55 sets it to 55.
     */
    @Override
    public void uploadProgress(UploadStatusObserver.UploadStatusListener receiver, int rate, String title) {
        if (receiver != this)
            return;
        if (rate > loader.getCurrentValue())
            loader.setValue(rate);
    }

    @Override
    public void progressFinish(UploadStatusObserver.UploadStatusListener receiver, String title) {
        if (receiver != this)
            return;
        loader.setVisibility(View.GONE);
        UploadStatusObserver.getInstance().RemoveListener(this);
    }

    /**
     * Binds the message at position from cursor. The first row of mediaCursor supplies the
     * thumbnail, state and Medium; if that cursor is empty, those fields keep their values from
     * the previous bind.
     */
    public void setData(Cursor mediaCursor, Cursor cursor, int position) {
        cursorPosition = position;
        cursor.moveToPosition(position);
        text.setText(cursor.getString(cursor.getColumnIndex("message")));
        if (text.getText().toString().trim().isEmpty()) {
            text.setVisibility(View.GONE);
        } else {
            text.setVisibility(View.VISIBLE);
        }
        statusImage.setImageResource(getImageStatus(cursor.getInt(cursor.getColumnIndex("status"))));
        chatID = cursor.getString(mediaCursor.getColumnIndex("chatID"));
        jid = cursor.getString(cursor.getColumnIndex("JID"));
        creationDate = cursor.getString(cursor.getColumnIndex("creationDate"));
        date.setText(MediaActivity.getTimeString(Long.parseLong(creationDate)));
        if (mediaCursor.moveToFirst()) {
            String path = mediaCursor.getString(mediaCursor.getColumnIndex("localThumbUrl"));
            if (path == null || path.isEmpty()) {
                path = mediaCursor.getString(mediaCursor.getColumnIndex("thumbUrl"));
            }
            if (path != null && !path.equalsIgnoreCase("")) {
                if (!path.startsWith("http"))
                    path = "file://" + path;
                image.setImageURI(Uri.parse(path));
            }
            uploadStatus = mediaCursor.getInt(mediaCursor.getColumnIndex("uploadState"));
            this.media = MediaContract.getMediaObject(mediaCursor);
            // The overlay is drawn from the state as read, before the automatic upload below
            // changes the stored state.
            initializePlayButton();
            mediaCursor.close();
            loader.setClickable(false);
            // A state-1 row with a compressed file starts its upload as soon as it is bound.
            if (media.getCompressedLink() != null && !media.getCompressedLink().isEmpty() && uploadStatus == 1) {
                ArrayList<Medium> mediumArrayList = new ArrayList<Medium>();
                XmppMessage xmppMessage = new XmppMessage();
                xmppMessage.setMsg("");
                xmppMessage.setMedia(mediumArrayList);
                mediumArrayList.add(media);
                // The caption shows the file name with the slash before it, so /videos/a.mp4 gives
                // /a.mp4.
                text.setText(media.getCompressedLink().substring(media.getCompressedLink().lastIndexOf("/")));
                text.setVisibility(View.VISIBLE);
                UploadStatusObserver.getInstance().AddListener(this);
                // The stored state becomes 2 with an empty local path before the upload starts, so
                // a later bind draws the uploading overlay and does not start the upload again.
                MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, media.getId(), 2, "");
                UploadDocumentsService.uploadFile(parentView.getContext(), chatID, media.getId(), media.getCompressedLink(), Parcels.wrap(xmppMessage), jid, creationDate, media.getType());
            }
        }
    }
}

/*
 * Shows an incoming video message in a chat list and drives its download. setData reads the
 * message row from one cursor and the media row from a second cursor, caches the chat ID, JID,
 * state, downloader ID and Medium, and draws the controls for that state. A tap on the thumbnail
 * calls showBigImage, which starts, resumes or opens the video. The finish and error callbacks
 * from ChatMediaFileManager write the new state back through MediaContract, while the progress
 * callback updates the loader.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.ButterKnife;

import com.welletra.happiestrecyclerview.ViewHolder;
import com.welletra.happychat.R;
import com.welletra.happychat.chatMediaFileManager.ChatMediaFileListener;
import com.welletra.happychat.chatMediaFileManager.ChatMediaFileManager;
import com.welletra.happychat.media.GalleryActivity;
import com.welletra.happychat.media.MediaActivity;
import com.welletra.happychat.models.Medium;
import com.welletra.happychat.provider.MediaContract;
import com.welletra.happychat.xmpp.XmppService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lib.apps2you.filedownloader.FileDownloader;

import h.q.a.download.DownloadInfo;

import java.io.File;

import pl.droidsonroids.gif.GifTextView;

public class ViewHolderVideoLeft extends ViewHolder implements ChatMediaFileListener {

    public View parentView;
    public int cursorPosition;
    /**
     * Copy of the media row's uploadState; values 0 to 3 choose both the drawn controls and the
     * tap action.
     */
    public int uploadStatus;
    public TextView nickNameTV;
    public AppCompatTextView text;
    public GifTextView gifTextView;
    public AppCompatTextView date;
    public SimpleDraweeView image;
    public ImageView play;
    public AppCompatTextView textView;
    public CircleProgressView loader;
    
    public String chatID,jid;

    public long idDownloader;

    /**
     * Media record for this row; its URL is how download callbacks are matched to this holder.
     */
    public Medium media;

    public ViewHolderVideoLeft(View view) {
        super(view);
        ButterKnife.bind(this, view);
        parentView = view;

    }

    public static ViewHolderVideoLeft newInstance(View view) {
        return new ViewHolderVideoLeft(view);
    }


    /**
     * Sets the overlay for uploadStatus: 0 shows the play icon with COMPRESSING, 1 a download icon
     * with Download and no loader, 2 the loader and gif with DOWNLOADING and no icon, 3 the play
     * icon alone. Other values change nothing, and states 0 and 2 leave some views as an earlier
     * bind set them.
     */
    public void initializePlayButton() {
        switch (uploadStatus) {
            case 0:
                play.setImageResource(R.drawable.ic_video_play);
                gifTextView.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);
                textView.setText("COMPRESSING");
                textView.setVisibility(View.VISIBLE);
                break;
            case 1:
                loader.setVisibility(View.GONE);
                play.setImageResource(R.drawable.chat_download);
                gifTextView.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);
                textView.setText("Download");
                textView.setVisibility(View.VISIBLE);
                break;
            case 2:
                loader.setVisibility(View.VISIBLE);
                play.setImageResource(R.drawable.chat_download);
                gifTextView.setVisibility(View.VISIBLE);
                play.setVisibility(View.GONE);
                textView.setText("DOWNLOADING");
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

    /**
     * Tap handler for the thumbnail. State 0 ignores taps, 1 starts a download, and 2 resumes the
     * stored download, setting the state back to 1 if resume throws. State 3 opens GalleryActivity
     * with the chat ID, JID and this row's position.
     */
    public void showBigImage() {
        switch (uploadStatus) {
            case 0:
                break;
            case 1:
                // The file goes into the public DCIM directory under MediaActivity.folderPath,
                // named after the current time in milliseconds with .mp4.
                File root = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), MediaActivity.folderPath);
                String fileName = System.currentTimeMillis() + ".mp4";
                String fullPath = root.getPath();
                // The row is marked downloading with its final local path before the transfer
                // starts, and the returned downloader ID is stored so state 2 can resume it.
                MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, media.getId(), 2, fullPath + "/" + fileName);
                Long id = ChatMediaFileManager.getInstance().download(media.getUrl(), fullPath, fileName);
                MediaContract.updateIDdownloader(parentView.getContext(), media.getId(), String.valueOf(id));
                break;
            case 2:
                try {
                    ChatMediaFileManager.getInstance().resume(idDownloader);
                } catch (Exception e) {
                    e.printStackTrace();
                    MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, media.getId(), 1, media.getLocalPath());
                }
                break;
            case 3: {

                parentView.getContext().startActivity(new Intent(parentView.getContext(), GalleryActivity.class).putExtra("images-list", chatID).putExtra("JID",jid).putExtra("position", cursorPosition));
            }
            break;
        }
    }

    public boolean isBelongToViewHolder(DownloadInfo downloadInfo) {
        return downloadInfo.request.getUrl().equalsIgnoreCase(media.getUrl());
    }

    @Override
    public void notifyOnDownloadFinish(DownloadInfo downloadInfo) {
        if (!isBelongToViewHolder(downloadInfo))
            return;
        MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, media.getId(), 3, downloadInfo.request.getFilePath());
    }

    @Override
    public void notifyOnChatMediaFilePaused(DownloadInfo downloadInfo) {
        if (!isBelongToViewHolder(downloadInfo))
            return;
    }

    @Override
    public void notifyOnChatMediaFileError(DownloadInfo downloadInfo, FileDownloader.DownloadError error) {
        if (!isBelongToViewHolder(downloadInfo))
            return;
        // On error the state returns to 1 so the download button shows again, with the
        // downloader's file name stored as the local path.
        MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, media.getId(), 1, downloadInfo.fileName);

    }

    @Override
    public void notifyOnChatMediaFileResumed(DownloadInfo downloadInfo) {
        if (!isBelongToViewHolder(downloadInfo))
            return;
    }

    @Override
    public void notifyOnChatMediaFileProgress(DownloadInfo downloadInfo, int progressPrecentage) {

        if (!isBelongToViewHolder(downloadInfo))
            return;
        // Progress is shown on the loader: 42 gives a ring value of 42 and the label "42". The
        // text label is hidden while the download runs.
        textView.setText("downloading " + progressPrecentage + "%");
        textView.setVisibility(View.GONE);
        loader.setValue(progressPrecentage);
        loader.setText(progressPrecentage + "");
    }

    /**
     * Binds the message at position from cursor and the media from mediaCursorParam, which is
     * closed whether or not it had a row. If it is empty, the media fields keep the values from
     * the holder's previous bind.
     */
    public void setData(Cursor mediaCursorParam, Cursor cursor, int position) {
        cursorPosition = position;
        cursor.moveToPosition(cursorPosition);
        text.setText(cursor.getString(cursor.getColumnIndex("message")));
        if (text.getText().toString().trim().isEmpty()) {
            text.setVisibility(View.GONE);
        } else {
            text.setVisibility(View.VISIBLE);
        }
        jid=cursor.getString(cursor.getColumnIndex("JID"));
        date.setText(MediaActivity.getTimeString(Long.parseLong((cursor.getString(cursor.getColumnIndex("creationDate"))))));
        if (mediaCursorParam.moveToFirst()) {
            String path = mediaCursorParam.getString(mediaCursorParam.getColumnIndex("thumbUrl"));
            if (path != null) {
                if(!path.startsWith("http"))
                  path="file://" + path;
                image.setImageURI(Uri.parse(path));
            }
            chatID = mediaCursorParam.getString(mediaCursorParam.getColumnIndex("chatID"));
            uploadStatus = mediaCursorParam.getInt(mediaCursorParam.getColumnIndex("uploadState"));
            idDownloader = mediaCursorParam.getLong(mediaCursorParam.getColumnIndex("idDownloader"));
            this.media = MediaContract.getMediaObject(mediaCursorParam);
            // Registration happens only in states 1 and 2, the states in which showBigImage starts
            // or resumes a download.
            if (uploadStatus == 1 || uploadStatus == 2) {
                ChatMediaFileManager.getInstance().register(this);
            }

        }
        text.setText(cursor.getString(cursor.getColumnIndex("message")));
        String from = "" + (cursor.getString(cursor.getColumnIndex("JID")));
        // The nickname line is shown for JIDs containing conference, coloured from the COLOR
        // column; Color.parseColor throws on a value it cannot read.
        if (from.contains("conference")) {
            nickNameTV.setText(cursor.getString(cursor.getColumnIndex("NICKNAME")));
            nickNameTV.setVisibility(View.VISIBLE);
            nickNameTV.setTextColor(Color.parseColor(cursor.getString(cursor.getColumnIndex("COLOR"))));
        }

        initializePlayButton();
        mediaCursorParam.close();
    }
}

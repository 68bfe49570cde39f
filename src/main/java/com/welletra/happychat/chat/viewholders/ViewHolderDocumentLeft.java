/*
 * Shows one incoming document message and manages its download. setData fills the text, date,
 * thumbnail or file icon, and the group nickname, reads the upload state, and registers with
 * ChatMediaFileManager while the state is 1 or 2. The download callbacks ignore events whose URL
 * differs from this media's URL. They write state 3 and the file path when a download finishes,
 * and state 1 on error. showBigImage acts on the current state: it starts, resumes or opens the
 * document.
 */
package com.welletra.happychat.chat.viewholders;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.welletra.happiestrecyclerview.ViewHolder;
import com.welletra.happychat.chatMediaFileManager.ChatMediaFileListener;
import com.welletra.happychat.chatMediaFileManager.ChatMediaFileManager;
import com.welletra.happychat.media.MediaActivity;
import com.welletra.happychat.models.Medium;
import com.welletra.happychat.provider.MediaContract;
import com.welletra.happychat.xmpp.XmppService;
import com.lib.apps2you.filedownloader.FileDownloader;

import h.q.a.download.DownloadInfo;

import java.io.File;

public class ViewHolderDocumentLeft extends ViewHolder implements ChatMediaFileListener {
    public int cursorPosition;
    public String chatID;
    public AppCompatTextView text;
    public AppCompatTextView textView;
    public AppCompatTextView date;
    public ImageView image;
    public ProgressBar loader;
    public TextView nickNameTV;
    public Medium media;
    /**
     * Set to -1 at the start of setData. The values 0–3 come from the media row.
     */
    public int uploadStatus;
    /**
     * Downloader id stored with the media row. showBigImage passes it to resume in state 2.
     */
    public long idDownloader;
    public String jid;
    public View parentView;

    public ViewHolderDocumentLeft(View itemView) {
        super(itemView);
        // ButterKnife.bind fills the view fields, so they are set before setData runs.
        ButterKnife.bind(this, itemView);
        this.parentView = itemView;
    }

    public static ViewHolderDocumentLeft newInstance(View itemView) {
        return new ViewHolderDocumentLeft(itemView);
    }

    @SuppressLint("SetTextI18n")
    public void initializePlayButton() {

        // 0 compressing, 1 not downloaded, 2 downloading, 3 available. Cases 0 and 1 make textView
        // visible; 2 changes the text but keeps its current visibility.
        switch (uploadStatus) {
            case 0:
                textView.setText("COMPRESSING");
                textView.setVisibility(View.VISIBLE);
                break;
            case 1:
                loader.setVisibility(View.GONE);
                textView.setText("Download");
                textView.setVisibility(View.VISIBLE);
                break;

            case 2:
                loader.setVisibility(View.VISIBLE);
                textView.setText("DOWNLOADING");
                break;
            case 3:
                loader.setVisibility(View.GONE);
                textView.setText("");
                textView.setVisibility(View.GONE);
                break;
        }


    }

    public boolean isBelongToViewHolder(DownloadInfo downloadInfo) {

        // URLs are compared without regard to case. media must already be set, which holds because
        // setData assigns it before registering.
        return (downloadInfo.request.getUrl()).equalsIgnoreCase(media.getUrl());
    }


    @Override
    public void notifyOnChatMediaFileError(DownloadInfo downloadInfo, FileDownloader.DownloadError error) {
        if (!isBelongToViewHolder(downloadInfo)) return;
        // A failed download returns the row to state 1, so showBigImage starts it again.
        MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, media.getId(), 1, downloadInfo.fileName);

    }

    @Override
    public void notifyOnChatMediaFilePaused(DownloadInfo downloadInfo) {

        if (!isBelongToViewHolder(downloadInfo)) return;


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void notifyOnChatMediaFileProgress(DownloadInfo downloadInfo, int progress) {

        if (!isBelongToViewHolder(downloadInfo)) return;
        // For example, a progress of 42 shows "downloading 42%".
        textView.setText("downloading " + progress + "%");

    }

    @Override
    public void notifyOnChatMediaFileResumed(DownloadInfo downloadInfo) {
        if (!isBelongToViewHolder(downloadInfo)) return;


    }

    @Override
    public void notifyOnDownloadFinish(DownloadInfo downloadInfo) {
        if (!isBelongToViewHolder(downloadInfo)) return;

        // The finished file path comes from the request, and state 3 lets showBigImage open it.
        MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, media.getId(), 3, downloadInfo.request.getFilePath());

    }

    public void setData(Cursor mediaCursor, Cursor messageCursor, int cursorPosition) {

        this.cursorPosition = cursorPosition;

        messageCursor.moveToPosition(cursorPosition);

        // Visibility is decided from the message text, even when a media row later replaces the
        // text with the file name.
        text.setText(messageCursor.getString(messageCursor.getColumnIndex("message")));
        if (text.getText().toString().trim().isEmpty()) {
            text.setVisibility(View.GONE);
        } else {
            text.setVisibility(View.VISIBLE);

        }
        jid = messageCursor.getString(messageCursor.getColumnIndex("JID"));
        date.setText(MediaActivity.getTimeString(Long.parseLong(messageCursor.getString(messageCursor.getColumnIndex("creationDate")))));


        uploadStatus = -1;
        if (mediaCursor.moveToFirst()) {
            text.setText(mediaCursor.getString(mediaCursor.getColumnIndex("fileName")));

            String url = mediaCursor.getString(mediaCursor.getColumnIndex("thumbUrl"));
            if (!url.startsWith("http"))
                url = "file://" + url;
            Uri imageUri = Uri.parse(url);
            image.setImageURI(imageUri);
            chatID = mediaCursor.getString(mediaCursor.getColumnIndex("chatID"));
            uploadStatus = mediaCursor.getInt(mediaCursor.getColumnIndex("uploadState"));
            idDownloader = mediaCursor.getLong(mediaCursor.getColumnIndex("idDownloader"));
            media = MediaContract.getMediaObject(mediaCursor);
            // States other than 1 and 2 replace the thumbnail with a file-type icon, using
            // localThumbUrl or, if it is empty, thumbUrl. States 1 and 2 keep the thumbnail and
            // register for download callbacks.
            if (!(uploadStatus == 1 || uploadStatus == 2)) {
                String localThumbUrl = mediaCursor.getString(mediaCursor.getColumnIndex("localThumbUrl"));
                image.setImageResource(MediaActivity.getIconForFile(localThumbUrl == null || localThumbUrl.isEmpty() ? mediaCursor.getString(mediaCursor.getColumnIndex("thumbUrl")) : localThumbUrl));


            } else {

                ChatMediaFileManager.getInstance().register(this);

            }

        }

        // Prefixing "" turns a null JID into "null", so contains does not throw.
        String text=""+messageCursor.getString(messageCursor.getColumnIndex("JID"));
        if (text.contains("conference")) {

            nickNameTV.setText(messageCursor.getString(messageCursor.getColumnIndex("NICKNAME")));
            nickNameTV.setVisibility(View.VISIBLE);
            // Color.parseColor throws IllegalArgumentException when COLOR is not a parsable color.
            nickNameTV.setTextColor(Color.parseColor(messageCursor.getString(messageCursor.getColumnIndex("COLOR"))));
        } else {
            nickNameTV.setVisibility(View.GONE);
        }
        initializePlayButton();
        mediaCursor.close();

    }

    public void showBigImage() {
        switch (uploadStatus) {
            case 1:
                // The target is the public DCIM directory plus MediaActivity.folderPath. State 2
                // and the path are written first, then the id returned by download is stored as
                // text.
                String dirPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), MediaActivity.folderPath).getPath();
                MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, media.getId(), 2, dirPath + "/" + media.getFileName());
                MediaContract.updateIDdownloader(parentView.getContext(), media.getId(), String.valueOf(ChatMediaFileManager.getInstance().download(media.getUrl(), dirPath, media.getFileName())));
                break;
            case 2:
                try {
                    ChatMediaFileManager.getInstance()
                            .resume(idDownloader);
                } catch (Exception e) {
                    e.printStackTrace();
                    MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, media.getId(), 1, media.getLocalPath());
                }
                break;
            case 3:
                MediaActivity.openDocument(media.getLocalPath(), media.getlocalthumbUrl(), parentView.getContext());
                break;

        }
    }


}

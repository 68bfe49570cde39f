package com.welletra.happychat.media.videoCompresor;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;

import com.welletra.happychat.Methods;
import com.welletra.happychat.media.MediaActivity;
import com.welletra.happychat.models.XmppMessage;
import com.welletra.happychat.provider.MediaContract;
import com.welletra.happychat.xmpp.XmppService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Prepares a picked video for sending: writes the copy to send at destinationPath and a
 * thumbnail from its first frame, then marks the media row compressed. The outgoing video row
 * starts the upload once its row is compressed with a non-empty link; a copy that fails leaves
 * the link empty, so no upload of a missing or partial file starts.
 */
public class VideoCompressor extends AsyncTask<Void, Void, String> {

    public File source;
    public String destinationPath;
    public String mediaId;
    public XmppMessage xmppMessage;
    public String chatId;
    public String jid;
    public String creationDate;

    public VideoCompressor(File source, String destinationPath, String mediaId, XmppMessage xmppMessage, String chatId, String jid, String creationDate) {
        this.source = source;
        this.destinationPath = destinationPath;
        this.mediaId = mediaId;
        this.xmppMessage = xmppMessage;
        this.chatId = chatId;
        this.jid = jid;
        this.creationDate = creationDate;
    }

    /**
     * Returns the thumbnail path, or "" when no frame could be read.
     */
    @Override
    protected String doInBackground(Void... voids) {
        try {
            try (FileInputStream input = new FileInputStream(source);
                 FileOutputStream output = new FileOutputStream(destinationPath)) {
                Methods.copyStream(input, output);
            } catch (IOException e) {
                destinationPath = "";
                throw e;
            }

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap frame;
            try {
                retriever.setDataSource(destinationPath);
                frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
            } finally {
                retriever.release();
            }
            if (frame == null) {
                return "";
            }
            File thumbFile = Methods.createMediaFile(MediaActivity.THUMB_FILE, ".jpg");
            FileOutputStream thumb = new FileOutputStream(thumbFile);
            frame.compress(Bitmap.CompressFormat.JPEG, 80, thumb);
            thumb.close();
            return thumbFile.getPath();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected void onPostExecute(String thumbPath) {
        MediaContract.setMediaCompressed(XmppService.context, mediaId, destinationPath, thumbPath);
    }
}

/*
 * Creates outgoing chat messages and handles incoming XMPP message packets, and every path stores
 * its chat row through ChatContract before any network work. Text and location sends post the
 * XmppMessage to the XMPP connection on a Handler. Media sends build a message holding one Medium,
 * insert it, and pass the file to UploadDocumentsService, or to VideoCompressor for compressed
 * video. Incoming packets are either delivery or read acknowledgements, told apart by an id
 * prefix, or new messages that are stored and announced by broadcast. sendPendingChats resends
 * stored outgoing rows, and checkIfAllMediaAreUploaded resets media rows in upload state 2 for a
 * contact when the upload service is not running. All methods read the static XmppService.context,
 * so it must be set before any call.
 */
package com.welletra.happychat.chat;

import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.util.Log;

import com.welletra.happychat.Methods;
import com.welletra.happychat.media.MediaActivity;
import com.welletra.happychat.media.uploader.UploadDocumentsService;
import com.welletra.happychat.media.videoCompresor.VideoCompressor;
import com.welletra.happychat.models.Medium;
import com.welletra.happychat.models.XmppMessage;
import com.welletra.happychat.provider.ChatContract;
import com.welletra.happychat.provider.MediaContract;
import com.welletra.happychat.record.MyMediaPlayer;
import com.welletra.happychat.xmpp.MessageListener;
import com.welletra.happychat.xmpp.XMPP;
import com.welletra.happychat.xmpp.XmppService;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.jxmpp.stringprep.XmppStringprepException;

import org.jxmpp.jid.Jid;
import org.jxmpp.jid.parts.Resourcepart;
import org.parceler.Parcels;

public class ChatManager
{

    /**
     * Intent actions broadcast on XmppService.context; ACTION_XMPP_MESSAGE is sent for each stored
     * incoming message, and the connected and disconnected actions are sent by setXmppConnected.
     */
    public static final String ACTION_XMPP_MESSAGE = "xmpp_message";
    public static final String ACTION_XMPP_CONNECTED = "xmpp_connected";
    public static final String ACTION_XMPP_DISCONNECTED = "xmpp_disconnected";
    public static final String ACTION_ALREADY_LOGGED_IN = "alreadyLoggedIn";
    /**
     * Acknowledgement ids are built as the tag, an underscore, then a chat id, so "88_<chatId>"
     * marks one chat delivered and "99_..." means read; parseMessagePacketFromXmpp matches these
     * prefixes.
     */
    public static final int DELIVERED_TAG = 88;
    public static final int READ_TAG = 99;
    /**
     * Lazily created shared instance; it is public, so callers can also read or replace it
     * directly.
     */
    public static ChatManager chatManager;
    /**
     * Jid of the conversation treated as open; parseMessagePacketFromXmpp skips the new-message
     * broadcast when the sender's localpart equals this one's, and null means no open chat.
     */
    public static Jid OPEN_JID = null;

    /**
     * Creates the instance on first call with no locking, so concurrent first calls from two
     * threads may each build one.
     */
    public static ChatManager getInstance()
    {
        if (chatManager == null)
        {
            chatManager = new ChatManager();
        }

        return chatManager;
    }

    /**
     * Scans every running service the ActivityManager reports and compares fully qualified class
     * names, returning true on the first match.
     */
    private boolean isUploadServiceRunning(Class<?> serviceClass)
    {
        ActivityManager manager = (ActivityManager) XmppService.context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
        {
            if (serviceClass.getName().equals(service.service.getClassName()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies a picked audio item into the app's media folder as an .mp3, records it as a type 3
     * medium and queues the upload; a null Uri, a null or empty cursor, or any exception ends the
     * call without a chat row.
     */
    public void sendAudioFile(Uri filePath, Jid toWhome)
    {
        if (filePath != null)
        {
            // The provider cursor supplies the display name and size; only its first row is read.
            Cursor returnCursor = XmppService.context.getContentResolver().query(filePath, null, null, null, null, null);
            try
            {
                if (returnCursor != null && returnCursor.moveToFirst())
                {
                    //name of the file
                    int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    String fileName = returnCursor.getString(nameIndex);

                    //size of the file
                    int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                    // A null SIZE column is stored as the text "Unknown" rather than a number, so
                    // readers of the file size must accept that string.
                    String fileSize = returnCursor.isNull(sizeIndex) ?
                            "Unknown" : returnCursor.getString(sizeIndex);

                    //creating unique id for the media
                    String mediaId = System.currentTimeMillis() + "";

                    /* Copying the selected media at our working media folder */
                    File destinationFile = Methods.createMediaFile(MediaActivity.folderPath, ".mp3");

                    // The copy runs through nested finally blocks so the output stream closes
                    // before the input stream even if copyStream throws.
                    InputStream inputStream = XmppService.context.getContentResolver().openInputStream(filePath);
                    try
                    {
                        FileOutputStream outputStream = new FileOutputStream(destinationFile);
                        try
                        {
                            Methods.copyStream(inputStream, outputStream);
                        } finally
                        {
                            outputStream.close();
                        }
                    } finally
                    {
                        inputStream.close();
                    }

                    //creating unique id for the whole chat
                    String chatId = System.currentTimeMillis() + "";

                    XmppMessage xmppMessage = new XmppMessage();

                    //To preserve message caption
                    xmppMessage.setMsg("");

                    ArrayList<Medium> media = new ArrayList<>();
                    Medium medium = new Medium();
                    medium.setId(mediaId);
                    medium.setType(3);
                    medium.setUrl("");
                    medium.setThumbUrl("");
                    medium.setTimeStamp(medium.getId());
                    medium.setLocalPath(destinationFile.getPath());
                    medium.setFileSize(fileSize);
                    medium.setLength(MyMediaPlayer.getDurationMediaPlayer(Uri.parse("file://" + destinationFile.getPath())));
                    media.add(medium);
                    xmppMessage.setMedia(media);

                    ChatModel chatModel = ChatModel.createChatModel(xmppMessage, chatId, toWhome, true);
                    // The chat row is inserted before the media row is marked and the upload
                    // starts, so the upload can refer to an existing chat id.
                    ChatContract.insertChat(chatModel, XmppService.context);

                    //media compressed set true
                    MediaContract.setMediaCompressed(XmppService.context, mediaId, destinationFile.getPath(), "");

                    // The trailing 3 repeats the medium type so the upload service can tell audio
                    // from other media.
                    UploadDocumentsService.uploadFile(
                            XmppService.context,
                            chatModel.getChatID(),
                            medium.getId(),
                            medium.getLocalPath(),
                            Parcels.wrap(xmppMessage),
                            toWhome.toString(),
                            chatModel.getDateOfCreation(),
                            3);
                }
            } catch (Exception ex)
            {
                // All failures, including a failed copy or insert, are swallowed; they are logged
                // only when XmppService logging is enabled.
                if (XmppService.isLoggingEnabled())
                    Log.d("CHAT_LOG", "crop - Error while creating temp file - " + ex);
            } finally
            {
                // The cursor is closed in finally so an exception during copy or insert does not
                // leak it.
                if (returnCursor != null)
                    returnCursor.close();
            }
        }

    }

    /**
     * Sends a file already on disk as a type 4 medium without copying it; mediaSize is stored as
     * given and bundleIcon serves as both the remote and local thumbnail.
     */
    public void sendDocument(String bundleIcon, String localPath, Jid toWhome, String mediaSize)
    {
        String chatId = System.currentTimeMillis() + "";

        XmppMessage xmppMessage = new XmppMessage();

        //To preserve message caption
        xmppMessage.setMsg("");

        ArrayList<Medium> media = new ArrayList<>();
        Medium medium = new Medium();
        String mediaId = System.currentTimeMillis() + "";
        medium.setId(mediaId);
        // Takes the text after the last slash, e.g. "/sdcard/docs/a.pdf" gives "a.pdf"; with no
        // slash, lastIndexOf returns -1 and the whole path is kept.
        String fileName = localPath.substring(localPath.lastIndexOf("/") + 1);
        medium.setFileName(fileName);
        medium.setType(4);
        medium.setUrl("");
        medium.setThumbUrl(bundleIcon);
        medium.setTimeStamp(medium.getId());
        medium.setLocalPath(localPath);
        medium.setFileSize(mediaSize);
        medium.setLength("");
        medium.setlocalthumbUrl(bundleIcon);
        media.add(medium);
        xmppMessage.setMedia(media);

        // Inserting the chat first gives the upload service a chat id that already exists in the
        // provider.
        ChatModel chatModel = ChatModel.createChatModel(xmppMessage, chatId, toWhome, true);
        ChatContract.insertChat(chatModel, XmppService.context);

        //media compressed set true
        MediaContract.setMediaCompressed(XmppService.context, mediaId, localPath, "");

        // Type 4 is passed so the upload service handles the file as a document.
        UploadDocumentsService.uploadFile(
                XmppService.context,
                chatModel.getChatID(),
                medium.getId(),
                medium.getLocalPath(),
                Parcels.wrap(xmppMessage),
                toWhome.toString(),
                chatModel.getDateOfCreation(),
                4);
    }

    /**
     * Sends an image at uri with a caption as a type 1 medium; unlike the audio and video paths it
     * neither copies the file nor marks it compressed, and no file size is set.
     */
    public void sendImage
            (
                    String caption,
                    String uri,
                    Jid toWhome
            )
    {

        // Millisecond-based chat id; the medium id is read from the clock again below, so the two
        // may match or differ by a few milliseconds.
        String uniqueId = System.currentTimeMillis() + "";

        XmppMessage xmppMessage = new XmppMessage();

        //To preserve message caption
        xmppMessage.setMsg(caption);

        ArrayList<Medium> media = new ArrayList<>();
        Medium medium = new Medium();
        medium.setId(System.currentTimeMillis() + "");
        medium.setType(1);
        medium.setUrl("");
        medium.setThumbUrl("");
        medium.setTimeStamp(medium.getId());
        medium.setLocalPath(uri);
        // The same uri serves as the local file and the local thumbnail, so the image itself is
        // shown as its preview.
        medium.setlocalthumbUrl(uri);
        media.add(medium);
        xmppMessage.setMedia(media);

        ChatModel chatModel = ChatModel.createChatModel(xmppMessage, uniqueId, toWhome, true);
        ChatContract.insertChat(chatModel, XmppService.context);

        UploadDocumentsService.uploadFile(
                XmppService.context,
                chatModel.getChatID(),
                medium.getId(),
                uri,
                Parcels.wrap(xmppMessage),
                toWhome.toString(),
                chatModel.getDateOfCreation(),
                medium.getType());

    }

    /**
     * Adds the sender's profile image and nickname from XmppService to the message, then sends it
     * on a Handler bound to the calling thread's Looper, so the caller must be on a thread that
     * has one.
     */
    private void sendXmppMsg(final Jid toJid, XmppMessage xmppMessage, final String id)
    {

        xmppMessage.setImgLink(XmppService.ARG_PROFILE_IMAGE);
        xmppMessage.setName(XmppService.ARG_NICKNAME);

        final XmppMessage body = xmppMessage;
        Handler mHandler = new Handler();
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // When disconnected, only a reconnect is started and this message is not sent
                // during this call.
                if (XMPP.getInstance().isConnected())
                    XMPP.getInstance().sendMessage(toJid, body, id);
                else
                    XMPP.getInstance().connect("onCreate");
            }
        });
    }

    /**
     * Copies a picked video into the media folder as an .mp4 without compressing it, saves a
     * first-frame thumbnail, and queues the upload as a type 2 medium; a missing cursor row ends
     * the call with no chat row.
     */
    public void sendVideo
            (
                    Uri filePath,
                    Jid toWhome,
                    String msg
            )
    {

        if (filePath != null)
        {
            Cursor returnCursor = XmppService.context.getContentResolver().query(filePath, null, null, null, null, null);
            try
            {
                if (returnCursor != null && returnCursor.moveToFirst())
                {
                    //name of the file
                    int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    String fileName = returnCursor.getString(nameIndex);

                    //size of the file
                    int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                    // A null SIZE column becomes the text "Unknown", as in sendAudioFile.
                    String fileSize = returnCursor.isNull(sizeIndex) ?
                            "Unknown" : returnCursor.getString(sizeIndex);

                    /* Copying the selected media at our working media folder */
                    File destinationFile = Methods.createMediaFile(MediaActivity.folderPath, ".mp4");

                    // The copy must finish before the retriever below opens destinationFile, since
                    // the thumbnail frame is read from the copy.
                    InputStream inputStream = XmppService.context.getContentResolver().openInputStream(filePath);
                    try
                    {
                        FileOutputStream outputStream = new FileOutputStream(destinationFile);
                        try
                        {
                            Methods.copyStream(inputStream, outputStream);
                        } finally
                        {
                            outputStream.close();
                        }
                    } finally
                    {
                        inputStream.close();
                    }

                    //compressing thumbnail
                    FileOutputStream out = null;

                    //create a file to write bitmap data
                    File thumbFile = null;

                    //grab the first frame of the video
                    Bitmap bitmap;
                    // Takes the frame at time 0, using the first sync frame at or after it, and
                    // releases the retriever in finally whether or not the read succeeded.
                    MediaMetadataRetriever mMMR = new MediaMetadataRetriever();
                    try
                    {
                        mMMR.setDataSource(destinationFile.getPath());
                        bitmap = mMMR.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                    } finally
                    {
                        mMMR.release();
                    }

                    // Thumbnail failures are only printed, so the video is still sent; if the
                    // thumbnail file was never created, thumbPath becomes an empty string.
                    try
                    {
                        thumbFile = Methods.createMediaFile(MediaActivity.THUMB_FILE, ".jpg");
                        out = new FileOutputStream(thumbFile);

                        //write the compressed bitmap at the destination specified by filename
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100 /*ignored for PNG*/, out);
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    } finally
                    {
                        try
                        {
                            if (out != null)
                            {
                                out.close();
                            }
                        } catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    //Done with the thumbnail compression
                    String thumbPath = thumbFile != null ? thumbFile.getPath() : "";

                    //creating unique id for the whole chat
                    String chatId = System.currentTimeMillis() + "";

                    // The caller's msg becomes the caption shown with the video.
                    XmppMessage xmppMessage = new XmppMessage();

                    //To preserve message caption
                    xmppMessage.setMsg(msg);

                    ArrayList<Medium> media = new ArrayList<>();
                    Medium medium = new Medium();
                    //creating unique id for the media
                    String mediaId = System.currentTimeMillis() + "";
                    medium.setId(mediaId);
                    medium.setType(2);
                    medium.setUrl("");
                    medium.setThumbUrl(thumbPath);
                    medium.setTimeStamp(medium.getId());
                    medium.setLocalPath(destinationFile.getPath());
                    medium.setFileSize(fileSize);
                    medium.setLength("");
                    medium.setlocalthumbUrl(thumbPath);
                    media.add(medium);
                    xmppMessage.setMedia(media);

                    ChatModel chatModel = ChatModel.createChatModel(xmppMessage, chatId, toWhome, true);
                    ChatContract.insertChat(chatModel, XmppService.context);

                    //media compressed set true
                    MediaContract.setMediaCompressed(XmppService.context, mediaId, destinationFile.getPath(), thumbPath);

                    // Type 2 tells the upload service this is a video.
                    UploadDocumentsService.uploadFile(
                            XmppService.context,
                            chatModel.getChatID(),
                            medium.getId(),
                            medium.getLocalPath(),
                            Parcels.wrap(xmppMessage),
                            toWhome.toString(),
                            chatModel.getDateOfCreation(),
                            2);
                }
            } catch (FileNotFoundException e)
            {
                // Only copy and I/O failures are caught here; other runtime exceptions propagate
                // to the caller after the cursor is closed.
                e.printStackTrace();
            } catch (IOException e)
            {
                e.printStackTrace();
            } finally
            {
                if (returnCursor != null)
                    returnCursor.close();
            }
        }
    }

    /**
     * Stores a text message as an outgoing chat with an empty media list, then posts it to XMPP
     * using the same millisecond id as both chat id and packet id.
     */
    public void sendNormalMessage
            (
                    String msg,
                    Jid toWhom
            )
    {
        final String uniqueId = System.currentTimeMillis() + "";
        final XmppMessage xmppMessage = new XmppMessage();
        xmppMessage.setMsg(msg);
        xmppMessage.setMedia(new ArrayList<Medium>());

        // The true flag is passed for outgoing messages, as the incoming paths pass false.
        ChatModel chatModel = ChatModel.createChatModel(xmppMessage, uniqueId, toWhom, true);

        ChatContract.insertChat(chatModel, XmppService.context);

        // Using uniqueId as the packet id lets a later "88_<id>" acknowledgement match this stored
        // chat.
        sendXmppMsg(toWhom, xmppMessage, uniqueId);
    }

    /**
     * Sends a location as a plain text message whose body is a static-map image URL; the place
     * argument is not used.
     */
    public void sendLocation
            (
                    double latitude,
                    double longitude,
                    String place,
                    Jid toWhom
            )
    {

        final String msg;
        // The coordinates are joined as "lat,lng", e.g. 12.5 and 77.25 give "center=12.5,77.25",
        // with zoom 12 and a 600x200 image.
        msg = "https://maps.googleapis.com/maps/api/staticmap?center=" +
                latitude + "," + longitude +
                "&zoom=12&size=600x200";

        final String uniqueId = System.currentTimeMillis() + "";
        final XmppMessage xmppMessage = new XmppMessage();
        xmppMessage.setMsg(msg);
        xmppMessage.setMedia(new ArrayList<Medium>());

        ChatModel chatModel = ChatModel.createChatModel(xmppMessage, uniqueId, toWhom, true);

        // Stored and sent like a normal text message, so a receiver sees only the URL text.
        ChatContract.insertChat(chatModel, XmppService.context);

        sendXmppMsg(toWhom, xmppMessage, uniqueId);

    }

    // used for recorded audio
    public void sendRecordAudio
    (
            String uri,
            Long fileSize,
            Jid toWhome,
            Long mediaSize
    )
    {

        // Chat id from the clock; the medium id below is taken again from the clock.
        String chatId = System.currentTimeMillis()+"";

        XmppMessage xmppMessage = new XmppMessage();

        //To preserve message caption
        xmppMessage.setMsg("");

        ArrayList<Medium> media = new ArrayList<>();

        Medium medium = new Medium();
        medium.setId(System.currentTimeMillis()+"");
        medium.setType(3);
        medium.setUrl("");
        medium.setThumbUrl("");
        medium.setTimeStamp(medium.getId());
        medium.setLocalPath(uri);
        // Long values are turned into text by concatenation, so a null fileSize or mediaSize is
        // stored as the string "null".
        medium.setFileSize(fileSize + "");
        medium.setLength(mediaSize + "");
        medium.setlocalthumbUrl("");

        media.add(medium);
        xmppMessage.setMedia(media);

        ChatModel chatModel = ChatModel.createChatModel(xmppMessage, chatId, toWhome, true);
        ChatContract.insertChat(chatModel, XmppService.context);

        // Type 3 matches the type sendAudioFile uses, so recorded and picked audio upload the same
        // way.
        UploadDocumentsService.uploadFile(
                XmppService.context,
                chatModel.getChatID(),
                medium.getId(),
                medium.getLocalPath(),
                Parcels.wrap(xmppMessage),
                toWhome.toString(),
                chatModel.getDateOfCreation(),
                3);

    }

    /**
     * Copies a picked video into the media folder and passes it to VideoCompressor with an output
     * path, instead of marking it compressed and uploading directly as sendVideo does.
     */
    public void compressAndSendVideo
    (
            Uri filePath,
            Jid toWhome,
            String msg
    )
    {

        if(filePath != null)
        {
            Cursor returnCursor = XmppService.context.getContentResolver().query(filePath, null, null, null, null, null);
            try
            {
                if (returnCursor != null && returnCursor.moveToFirst())
                {
                    //name of the file
                    int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    String fileName = returnCursor.getString(nameIndex);

                    //size of the file
                    int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                    String fileSize = returnCursor.isNull(sizeIndex) ?
                            "Unknown" : returnCursor.getString(sizeIndex);

                    //creating unique id for the media
                    String mediaId = System.currentTimeMillis()+"";

                    /* Copying the selected media at our working media folder */
                    File destinationFile = Methods.createMediaFile(MediaActivity.folderPath, ".mp4");

                    // The picked content is copied into this second file, which is the
                    // uncompressed input.
                    File destinationFile2 = Methods.createMediaFile(MediaActivity.folderPath, ".mp4");

                    InputStream inputStream = XmppService.context.getContentResolver().openInputStream(filePath);
                    try
                    {
                        FileOutputStream outputStream = new FileOutputStream(destinationFile2);
                        try
                        {
                            Methods.copyStream(inputStream, outputStream);
                        } finally
                        {
                            outputStream.close();
                        }
                    } finally
                    {
                        inputStream.close();
                    }

                    String chatId = System.currentTimeMillis()+"";

                    XmppMessage xmppMessage = new XmppMessage();

                    //To preserve message caption
                    xmppMessage.setMsg(msg);

                    ArrayList<Medium> media = new ArrayList<>();
                    Medium medium = new Medium();
                    medium.setId(mediaId);
                    medium.setType(2);
                    medium.setUrl("");
                    medium.setThumbUrl("");
                    medium.setTimeStamp(medium.getId());
                    // Until compression runs, the stored local path points at the uncompressed
                    // copy in destinationFile2.
                    medium.setLocalPath(destinationFile2.getPath());
                    medium.setFileSize(fileSize);
                    medium.setLength("");
                    media.add(medium);
                    xmppMessage.setMedia(media);

                    ChatModel chatModel = ChatModel.createChatModel(xmppMessage, chatId, toWhome, true);
                    // The chat row exists before VideoCompressor starts, and no upload is queued
                    // here; the compressor receives the chat id, recipient and creation date.
                    ChatContract.insertChat(chatModel, XmppService.context);

                    // execute() starts the compressor task and returns without waiting for it to
                    // finish.
                    new VideoCompressor(destinationFile2, destinationFile.getPath(),  mediaId, xmppMessage, chatId, toWhome.toString(), chatModel.getDateOfCreation()).execute();

                }
            } catch (Exception ex)
            {
                // Any failure is swallowed and only logged when logging is enabled; nothing is
                // inserted if the failure comes before the chat insert.
                if (XmppService.isLoggingEnabled())
                    Log.d("CHAT_LOG", "crop - Error while creating temp file - " + ex);
            } finally
            {
                if (returnCursor != null)
                    returnCursor.close();
            }
        }

    }

    /**
     * Handles a one-to-one packet: a null id is ignored, acknowledgement ids update stored status,
     * and any other id is parsed as a new message from senderJid.
     */
    public void parseMessagePacketFromXmpp(final String msg, final String uiqueId, final Jid senderJid)
    {
        if (uiqueId == null)
            return;

        // The work is posted to a Handler on the calling thread's Looper, so it runs after this
        // method returns.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {

                // Compares against "88_"; for "88_1700", split("_")[1] yields "1700", the chat id
                // marked delivered for this sender.
                if (uiqueId.startsWith(DELIVERED_TAG + "_"))
                {
                    String newChatId = uiqueId.split("_")[1];
                    ChatContract.setChatDelivered(XmppService.context, newChatId, senderJid);
                } else if (uiqueId.startsWith(READ_TAG + "_"))
                {
                    // A read acknowledgement marks all of this sender's chats read and ignores the
                    // chat id after the prefix.
                    ChatContract.setAllChatRead(XmppService.context, senderJid);
                } else
                {

                    // The JSON body is parsed into an XmppMessage and stored as incoming under the
                    // packet's own id.
                    ChatModel chatModel = ChatModel.createChatModel(new Gson().fromJson(msg, XmppMessage.class), uiqueId, senderJid, false);
                    ChatContract.insertChat(chatModel, XmppService.context);

                    //Send broadcast unless the chat with this sender is open
                    if ((OPEN_JID == null || !OPEN_JID.getLocalpartOrNull().equals(senderJid.getLocalpartOrNull())))
                    {
                        // The JSON is parsed a second time to put the message text into the
                        // broadcast, with the sender as localpart@domain and the packet id.
                        Intent message = new Intent(ACTION_XMPP_MESSAGE)
                                .putExtra("from", senderJid.getLocalpartOrNull() + "@" + senderJid.getDomain())
                                .putExtra("ID", uiqueId)
                                .putExtra("message", new Gson().fromJson(msg, XmppMessage.class).getMsg());
                        XmppService.context.sendBroadcast(message);
                    }
                }
            }
        });
    }

    /**
     * Handles a group chat packet: sendf is the sender's nickname, and messages whose nickname
     * equals this connection's localpart are ignored.
     */
    public void parseMessagePacketFromGroupXmpp(final String msg, final String uiqueId, final Jid groupJId, final String sendf)
    {
        if (uiqueId == null)
            return;

        // Deferred to the calling thread's Looper, as in parseMessagePacketFromXmpp.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {

                // ignore messages sent by the current user
                if (!XMPP.getXmppConnection().getUser().getLocalpart().toString().equals(sendf))
                {

                    ChatModel chatModel = ChatModel.createChatModel(new Gson().fromJson(msg, XmppMessage.class), uiqueId, groupJId, false);

                    // In a group Jid the resource part holds the occupant's nickname; when it is
                    // absent, the empty Resourcepart is used, giving an empty nickname.
                    Resourcepart occupant = ((org.jxmpp.jid.impl.AbstractJid) groupJId).getResourceOrNull();
                    chatModel.setNickname((occupant == null ? Resourcepart.EMPTY : occupant).toString() + "");

                    // Group chats are stored under the full group Jid passed in, including the
                    // resource part.
                    ChatContract.insertChat(chatModel, XmppService.context);

                    //Send broadcast of the new group message
                    Intent message = new Intent(ACTION_XMPP_MESSAGE)
                            .putExtra("from", groupJId.toString())
                            .putExtra("message", new Gson().fromJson(msg, XmppMessage.class).getMsg())
                            .putExtra("ID", uiqueId);
                    XmppService.context.sendBroadcast(message);

                }
            }
        });
    }

    /**
     * Sends a read acknowledgement for the last received message from with, using its idChat; it
     * is private and has no caller in this class.
     */
    private void sendReadMsgs(final Jid with)
    {

        //acknowledge the last received message as read
        new Handler().post(new Runnable()
        {
            @Override
            public void run()
            {
                final Uri CONTENT_URI = ChatContract.Entry.CONTENT_URI;
                // isMe = 0 selects received rows, and the Jid is matched as String.valueOf(with),
                // without the lowercasing used in sendPendingChats.
                String where = "isMe = 0 and JID = ?";
                String[] whereArgs = new String[]{String.valueOf(with)};

                Cursor cursor = XmppService.context.getContentResolver().query(CONTENT_URI, null, where, whereArgs, null);

                // moveToLast picks the last row in the provider's default order, since the query
                // passes no sort order.
                if (cursor != null && cursor.moveToLast())
                {
                    try
                    {
                        MessageListener.sendAcknowledge(with,
                                cursor.getString(cursor.getColumnIndex("idChat")),
                                READ_TAG);
                    } catch (XmppStringprepException e)
                    {
                        // A stringprep failure while building the acknowledgement is only printed,
                        // and the cursor is still closed below.
                        e.printStackTrace();
                    }
                }
                if (cursor != null)
                    cursor.close();

            }
        });

    }

    /**
     * Resends stored outgoing rows for jid with status 1, and only when XMPP is connected; nothing
     * is queued when disconnected.
     */
    public void sendPendingChats(final Jid jid)
    {

        if (XMPP.getInstance().isConnected())
        {

            final Uri CONTENT_URI = ChatContract.Entry.CONTENT_URI;

            String where = "isMe = 1 and " +
                    "JID = ? and " +
                    "status = " + 1;
            // The Jid is rebuilt as lowercase localpart@domain without a resource, so stored JID
            // values must use that form to match.
            String[] whereArgs = new String[]{jid.getLocalpartOrNull().toString().toLowerCase() + "@" + jid.getDomain().toString().toLowerCase()};

            Cursor cursor = XmppService.context.getContentResolver().query(CONTENT_URI, null, where, whereArgs, null);

            if (cursor == null)
                return;


            // Each row is dispatched by its chat type; types other than the ones listed fall
            // through the switch and are not resent.
            while (cursor.moveToNext())
            {

                switch (cursor.getInt(cursor.getColumnIndex("type")))
                {
                    // Types 1, 5 and 7 are resent as text with an empty media list, reusing the
                    // stored idChat as the packet id.
                    case 1:
                    case 5:
                    case 7:

                        final XmppMessage xmppMessage = new XmppMessage();
                        xmppMessage.setMsg(cursor.getString(cursor.getColumnIndex("message")));
                        xmppMessage.setMedia(new ArrayList<Medium>());

                        sendXmppMsg(jid, xmppMessage, cursor.getString(cursor.getColumnIndex("idChat")));

                        break;

                    // Type 0 rows are resent with their media, loaded from the media provider by
                    // chat id.
                    case 0:

                        final ArrayList<Medium> mediaList = new ArrayList<Medium>();
                        final Uri CONTENT_URI_MEDIA = MediaContract.Entry.CONTENT_URI;

                        String where_media = "chatID = ?";
                        String[] where_media_args = new String[]{cursor.getString(cursor.getColumnIndex("idChat"))};

                        Cursor cursorMedia = XmppService.context.getContentResolver().query(CONTENT_URI_MEDIA, null, where_media, where_media_args, null);

                        if (cursorMedia != null)
                        {
                            while (cursorMedia.moveToNext())
                            {
                                mediaList.add(MediaContract.getMediaObject(cursorMedia));
                            }
                        }

                        // only send once the media has been uploaded
                        if (mediaList.size() > 0 && mediaList.get(0).getUrl() != null && !mediaList.get(0).getUrl().isEmpty())
                        {
                            XmppMessage xmppMessage_media = new XmppMessage();
                            xmppMessage_media.setMsg(cursor.getString(cursor.getColumnIndex("message")));
                            xmppMessage_media.setMedia(mediaList);

                            sendXmppMsg(jid, xmppMessage_media, cursor.getString(cursor.getColumnIndex("idChat")));
                        }
                        // The media cursor is closed on every type 0 row, including when nothing
                        // is sent.
                        if (cursorMedia != null)
                            cursorMedia.close();

                        break;
                }

            }

            // Reached only when the query returned a cursor; the early return above covers the
            // null case.
            cursor.close();
        }

    }

    /**
     * Sends a READ_TAG acknowledgement for one chat id to to, which the peer's
     * parseMessagePacketFromXmpp treats as marking all of that sender's chats read.
     */
    public void informXmppThatThisMessageIsRead
            (
                    Jid to, String chatID
            )
    {
        try
        {
            MessageListener.sendAcknowledge(to, chatID, READ_TAG);
        } catch (XmppStringprepException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts the connection state so listeners on XmppService.context can update without
     * holding a reference to XMPP.
     */
    public void setXmppConnected
            (
                    boolean isConnected
            )
    {
        if (isConnected)
            XmppService.context.sendBroadcast(new Intent(ChatManager.ACTION_XMPP_CONNECTED));
        else
            XmppService.context.sendBroadcast(new Intent(ChatManager.ACTION_XMPP_DISCONNECTED));
    }

    /**
     * Only when the upload service is not running, resets this contact's media in upload state 2
     * to state 1; if the service is running, nothing changes.
     */
    public void checkIfAllMediaAreUploaded(final Jid jid)
    {

        if (!isUploadServiceRunning(UploadDocumentsService.class))
        {

            Handler mHandler = new Handler();
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {

                    //upload service is not running: reset this chat's media left in upload state 2
                    final Uri CONTENT_URI = MediaContract.Entry.CONTENT_URI;

                    String where = "uploadState = 2 and " +
                            "jid = ?";
                    // Same lowercase localpart@domain key as sendPendingChats, here matched
                    // against the media table's jid column.
                    String[] whereArgs = new String[]{jid.getLocalpartOrNull().toString().toLowerCase() + "@" + jid.getDomain().toString().toLowerCase()};

                    Cursor cursor = XmppService.context.getContentResolver().query(CONTENT_URI, null, where, whereArgs, null);

                    if (cursor != null)
                    {

                        while (cursor.moveToNext())
                        {
                            ContentValues values = new ContentValues();
                            // Each matching row is updated by idMedia, one update per row rather
                            // than one bulk update.
                            values.put("uploadState", Integer.valueOf(1));

                            XmppService.context.getContentResolver().update(
                                    MediaContract.Entry.CONTENT_URI,
                                    values,
                                    "idMedia=?",
                                    new String[]{cursor.getString(cursor.getColumnIndex("idMedia"))});

                            // The media URI is notified after each row update, so observers may
                            // refresh once per reset row.
                            XmppService.context.getContentResolver().notifyChange(MediaContract.Entry.CONTENT_URI, null, false);
                        }
                    }

                    // The chat URI is notified even when no rows matched or the cursor was null.
                    XmppService.context.getContentResolver().notifyChange(ChatContract.Entry.CONTENT_URI, null, false);

                    if (cursor != null)
                    {
                        cursor.close();
                    }

                }
            });

        }
    }

    /**
     * Delegates to ChatContract to mark every message from with as read in local storage; no
     * acknowledgement is sent to the peer.
     */
    public void setAllChatAsViewed(final Jid with)
    {
        ChatContract.setAllMessageRead(XmppService.context, with);
    }
}

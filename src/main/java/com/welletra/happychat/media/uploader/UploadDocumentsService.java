/*
 * Uploads one stored media item per started intent and then sends it as a chat message. uploadFile
 * packs the IDs, paths and message into an intent, and onHandleIntent copies them into fields,
 * sets the media row to status 2 and calls uploadMultipartFile. That method finds the file in the
 * media table and posts it through the endpoint that matches the type. On a good reply it stores
 * the chat row, sends the message over XMPP and sets status 3; every failure path in the callbacks
 * sets status 1.
 */
package com.welletra.happychat.media.uploader;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import com.welletra.happychat.chat.ChatModel;
import com.welletra.happychat.media.uploader.models.MediaResponse;
import com.welletra.happychat.models.XmppMessage;
import com.welletra.happychat.provider.ChatContract;
import com.welletra.happychat.provider.MediaContract;
import com.welletra.happychat.xmpp.XMPP;
import com.welletra.happychat.xmpp.XmppService;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadDocumentsService extends IntentService implements UploadCallbacks {

    /**
     * Hold the extras of the intent being handled and are reassigned for each new intent.
     */
    public String finalPath;
    public String chatID;
    public String mediaID;
    public XmppMessage xmppMessage;

    public MyApiEndpointInterface apiCall;
    public Call<String> call;

    public String JID;
    public String creationDate;
    /**
     * Media kind from the "mediaType" extra: 1 image, 2 video, 3 audio, 4 file, matching the cases
     * in uploadMultipartFile; it is 0 when the extra is absent.
     */
    public int type = 0;

    public UploadDocumentsService() {
        super("UploadDocumentsService");


    }

    /**
     * Strips one quote from each end, then recurses while a quote remains at either end. For
     * example, ""{...}"" becomes {...}, and a lone quote character becomes an empty string; s must
     * not be null, since startsWith is called on it.
     */
    public static String removeDoubleQuotes(String s) {

        if (s.startsWith("\"")) {
            s = s.substring(1);
        }
        if (s.endsWith("\"")) {
            s = s.substring(0, s.length() - 1);
        }
        if (s.startsWith("\"") || s.endsWith("\"")) {
            s = removeDoubleQuotes(s);
        }
        return s;
    }

    /**
     * The extra keys written here must match the ones read in onHandleIntent. xmppMessage must be
     * a Parceler-wrapped XmppMessage, because it is read back with Parcels.unwrap.
     */
    public static void uploadFile(Context context, String chatID, String mediaID, String path, Parcelable xmppMessage, String JID, String date, int type) {
        Intent intent = new Intent(context, UploadDocumentsService.class);
        intent.putExtra("finalPath", path);
        intent.putExtra("chatID", chatID);
        intent.putExtra("mediaID", mediaID);
        intent.putExtra("jid", JID);
        intent.putExtra("creationDate", date);
        intent.putExtra("xmppMessage", xmppMessage);
        intent.putExtra("mediaType", type);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (apiCall == null) {
            apiCall = Factory.create();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onHandleIntent(Intent intent) {

        if (intent != null) {
            chatID = intent.getStringExtra("chatID");
            finalPath = intent.getStringExtra("finalPath");
            mediaID = intent.getStringExtra("mediaID");
            JID = intent.getStringExtra("jid");
            creationDate = intent.getStringExtra("creationDate");
            // getExtras() is called without a check, so the intent must carry extras.
            xmppMessage = Parcels.unwrap(intent.getExtras().getParcelable("xmppMessage"));
            type = intent.getIntExtra("mediaType", 0);

            // Status 2 is written before any lookup, so if uploadMultipartFile returns early for a
            // missing row or file, the row keeps status 2.
            MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, mediaID, 2, "");

            uploadMultipartFile();

        }

    }

    @Override
    public void onProgressUpdate(int uploadProgress, String filePath) {
        UploadStatusObserver.getInstance().updateProgress(uploadProgress, filePath);
    }

    @Override
    public boolean stopService(Intent name) {
        return super.stopService(name);
    }

    @Override
    public void onError(String path) {

    }

    @Override
    public void onFinish(String path) {

    }

    public void cancel() {
    }

    public void uploadMultipartFile() {
        String localUrl = "";
        // The callbacks capture final copies because the next intent can overwrite the fields
        // before the reply arrives.
        final String chatID = this.chatID;
        final String mediaID = this.mediaID;
        final String finalPath = this.finalPath;
        final String JID = this.JID;
        final String creationDate = this.creationDate;
        final XmppMessage xmppMessage = this.xmppMessage;
        // Finds the media row by idMedia; a null cursor or no matching row ends the method with no
        // upload and no further status change.
        Cursor cursor = XmppService.context.getContentResolver().query(MediaContract.Entry.CONTENT_URI, null, "idMedia = ?", new String[]{String.valueOf(mediaID)}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {

                switch (type) {

                    case 1://Image
                        localUrl = cursor.getString(cursor.getColumnIndex("localUrl"));
                        break;
                    case 2://Video

                        // Videos upload the file at compressedLink rather than localUrl; their
                        // thumbnail is taken from thumbUrl further down.
                        localUrl = cursor.getString(cursor.getColumnIndex("compressedLink"));
                        break;
                    case 3://Audio
                        localUrl = cursor.getString(cursor.getColumnIndex("localUrl"));
                        break;
                    case 4://File
                        localUrl = cursor.getString(cursor.getColumnIndex("localUrl"));
                        break;
                }
                // For a type outside 1 to 4, localUrl stays empty and names no existing file, so
                // the method returns here, as it does for a missing file, leaving status 2.
                File mFile = new File(localUrl);
                if (!mFile.exists()) {
                    cursor.close();
                    return;
                }

                // This service is passed as the UploadCallbacks of the body. Every type, video
                // included, sends its main file under the form field "image".
                ProgressRequestBody fileBody = new ProgressRequestBody(mFile, this);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("image", mFile.getName(), fileBody);
                Gson gson = new Gson();
                try {
                    switch (type) {

                        case 1://Image
                            call = apiCall.uploadImage(
                                    filePart,
                                    XmppService.GetRepositoryUsername(),
                                    XmppService.GetRepositoryPassword(),
                                    XmppService.GetRepositoryAppID()
                            );
                            break;
                        case 2://Video
                            File videoFile = new File(cursor.getString(cursor.getColumnIndex("thumbUrl")));
                            RequestBody videoThumbBody = RequestBody.create(MediaType.parse("multipart/form-data"), videoFile);
                            // The thumbnail goes in a second part named "picture", built from a
                            // plain RequestBody that has no progress callback.
                            MultipartBody.Part videoFilePart = MultipartBody.Part.createFormData("picture", videoFile.getName(), videoThumbBody);
                            call = apiCall.uploadVideo(
                                    filePart,
                                    videoFilePart,
                                    XmppService.GetRepositoryUsername(),
                                    XmppService.GetRepositoryPassword(),
                                    XmppService.GetRepositoryAppID()
                            );
                            break;
                        case 3://Audio
                            call = apiCall.uploadAudio(
                                    filePart,
                                    XmppService.GetRepositoryUsername(),
                                    XmppService.GetRepositoryPassword(),
                                    XmppService.GetRepositoryAppID()
                            );
                            break;
                        case 4://File
                            call = apiCall.uploadFile(
                                    filePart,
                                    XmppService.GetRepositoryUsername(),
                                    XmppService.GetRepositoryPassword(),
                                    XmppService.GetRepositoryAppID()
                            );
                            break;
                    }

                    // The request runs asynchronously. Status 3 is set only when the reply parses
                    // and reports response 1; a non-200 code, a parse error, a different response
                    // value or onFailure sets status 1.
                    call.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            // Only HTTP 200 counts as success; any other code, including other 2xx
                            // codes, is handled as a failure.
                            if (response.code() == 200) {
                                String resultStr = response.body();

                                try {
                                    UploadStatusObserver.getInstance().progressFinish(mFile.getPath());
                                    // Outer quotes are stripped before Gson parses the text into
                                    // MediaResponse. A null body, or text that Gson cannot parse,
                                    // throws into the catch below and sets status 1.
                                    String json = removeDoubleQuotes(resultStr);
                                    MediaResponse mediaResponse = gson.fromJson(json, MediaResponse.class);
                                    if (mediaResponse.getResponse() == 1) {
                                        xmppMessage.getMedia().get(0).setUrl(mediaResponse.getData().getURL());
                                        xmppMessage.getMedia().get(0).setThumbUrl(mediaResponse.getData().getThumbnailURL());
                                        // The saved chat row keeps finalPath as compressedLink;
                                        // the Runnable below blanks compressedLink and localPath
                                        // on xmppMessage before sending it.
                                        xmppMessage.getMedia().get(0).setCompressedLink(finalPath);
                                        ChatModel chatModel = ChatModel.createChatModel(xmppMessage, chatID, JidCreate.from(JID), true);
                                        chatModel.setDateOfCreation(creationDate);
                                        ChatContract.insertChat(chatModel, XmppService.context);

                                        // Sending is posted to the main looper. A JID that fails
                                        // to parse there is only printed and does not change the
                                        // status written below.
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {

                                            @Override
                                            public void run() {
                                                xmppMessage.getMedia().get(0).setCompressedLink("");
                                                xmppMessage.getMedia().get(0).setLocalPath("");
                                                try {
                                                    // Using XMPP instance to send the message
                                                    XMPP.getInstance().sendMessage(JidCreate.from(JID), xmppMessage, chatID);
                                                } catch (XmppStringprepException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                        MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, mediaID, 3, "");
                                    } else
                                        MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, mediaID, 1, "");
                                } catch (Exception e) {
                                    MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, mediaID, 1, "");
                                }
                            } else {
                                onError(mFile.getPath());
                                MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, mediaID, 1, "");
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            onError(mFile.getPath());
                            MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, mediaID, 1, "");
                        }
                    });
                } catch (Exception e) {
                    onError(mFile.getPath());
                    e.printStackTrace();
                    MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, mediaID, 1, "");
                }
                // The callbacks use only captured values and never the cursor, so it is closed as
                // soon as the request is enqueued.
                cursor.close();


            } else {
                cursor.close();
            }
        }
    }
}

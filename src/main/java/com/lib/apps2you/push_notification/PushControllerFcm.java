/*
 * Receives Firebase Cloud Messaging messages and turns each into a Data object, choosing a parser
 * from the major number of the "PushVersion" data entry. With no version, it uses the
 * notification-only default; "1" reads a JSON "Notification" entry; "2" reads the notification
 * block plus a badge. When the Data has a push ID and the config allows it, a received status is
 * recorded through PushProxy. An Intent carrying the Data is then built and handed, with the Data,
 * to the PushManager config. A shared static PushMessageParser does all of this and is created on
 * the first message.
 */
package com.lib.apps2you.push_notification;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lib.apps2you.push_notification.api.PushProxy;
import com.lib.apps2you.push_notification.response.Data;
import com.lib.apps2you.push_notification.response.Notification;

import h.q.a.push.PushConfig;
import h.q.a.push.PushManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PushControllerFcm extends FirebaseMessagingService {

    public PushControllerFcm(){

        super();
    }

    @SuppressLint("WrongThread")
    @Override
    public void onMessageReceived(RemoteMessage message) {

        // Creates the shared parser on first use without locking; the parser has no instance
        // fields, so which instance handles a message makes no difference to the result.
        if (PushMessageParser.instance == null)
            PushMessageParser.instance = new PushMessageParser();

        PushMessageParser.instance.handleMessage(message,this);

    }
    public static class PushMessageParser {
        public static PushMessageParser instance;

        /**
         * Any exception from the parsers is printed and logged and leaves data null, which ends
         * handling below with no status report and no intent. Examples are a missing JSON field, a
         * null notification block or a non-numeric IsBroadcast.
         */
        public final void handleMessage(RemoteMessage message, PushControllerFcm pushControllerFcm) {

            Data data = null;
            try {
                Log.d("PushNotification","1");
                String version = "";
                // Only the text before the first dot is kept, so "2.3" selects parseV2; a missing
                // or blank value leaves version empty and selects parseDefault.
                if (message.getData().get("PushVersion") != null && !message.getData().get("PushVersion").trim().equalsIgnoreCase("")){
                    String pushVersion = message.getData().get("PushVersion");
                    String pushArray[] = pushVersion.split("\\.");
                    version = pushArray[0];
                }

                if (TextUtils.isEmpty(version)) {

                    data = parseDefault(message);

                } else {
                    // A version other than 1 or 2, such as "3", matches neither branch, so data
                    // stays null and the message is dropped.
                    if (version.trim().equalsIgnoreCase("1")) {
                        data = parseV1(message);
                    } else if (version.trim().equalsIgnoreCase("2")) {
                        data = parseV2(message);
                    }
                }

                Log.d("PushNotification","2");
            }catch (Exception ex){
                ex.printStackTrace();
                if (ex.getMessage() != null)
                    Log.d("PushNotification",""+ex.getMessage());
            }


            if (data == null) {
                Log.d("PushNotification","Data Null");
                return;
            }

            if (data.getPushID() != null) {
                Log.d("PushNotification","Push ID Null");
                // The received status is sent when there is no manager, no config, or the config's
                // enableOnView returns true; only a config that returns false suppresses it.
                if (PushManager.getInstance() == null || PushManager.getInstance().config == null || PushManager.getInstance().config.enableOnView()) {
                    PushProxy.addStatusReceivedPushNotificationSync(pushControllerFcm,data.getPushID(), data.getIsBroadcast(), data.getRefId(), data.getPushVersion());
                }
            }


            // The intent is always built for non-null data, but it reaches onCreateNotification
            // only when a config exists, so without one nothing is passed on.
            Intent intent = buildIntent(data);

            PushConfig config = PushManager.getInstance() != null ? PushManager.getInstance().config : null;
            if (config != null) {
                config.onCreateNotification(intent,data);
            }
        }


        /**
         * Title and body come from the JSON string in the "Notification" data entry, and a missing
         * key throws JSONException to handleMessage. The image field is optional and falls back to
         * an empty string. IsBroadcast must be an integer string: a missing entry makes
         * Integer.parseInt throw NumberFormatException, which aborts the whole message.
         */
        public final Data parseV1(RemoteMessage remoteMessage) throws JSONException {
            JSONObject notification_json = new JSONObject(remoteMessage.getData().get("Notification"));
            String title = notification_json.getString("title");
            String message = new JSONObject(remoteMessage.getData().get("Notification")).getString("body");

            String date = "";
            try{
                date = new JSONObject(remoteMessage.getData().get("Notification")).getString("image");
            }catch (Exception ex){
                ex.printStackTrace();
            }

            String refId = "";
            String pushVersion = "";
            try {
                refId = remoteMessage.getData().get("RefId");
                pushVersion = remoteMessage.getData().get("PushVersion");
            }catch (Exception ex){

            }

            // RefId and PushVersion fall back to empty strings so the Data never carries null for
            // them.
            if (refId == null)
                refId = "";

            if (pushVersion == null)
                pushVersion = "";

            Data data = new Data()
                    .setCloseOnClick(Boolean.parseBoolean(remoteMessage.getData().get("CloseOnClick")))
                    .setDataPayload(remoteMessage.getData().get("DataPayload"))
                    .setPushID(remoteMessage.getData().get("PushID"))
                    .setIsBroadcast(Integer.parseInt(remoteMessage.getData().get("IsBroadcast")))
                    .setPushVersion(pushVersion)
                    .setRefId(refId)
                    .setNotification(new Notification(title, message, date != null ? date : ""));
            return data;
        }

        /**
         * Title and body come from the FCM notification block, not the data map; getNotification()
         * is null for data-only messages, so such a message throws here and is dropped by
         * handleMessage. The badge is read from a lowercase "notification" data entry as JSON and
         * stays 0 when that entry, its badge field or a numeric value is missing.
         */
        public final Data parseV2(RemoteMessage remoteMessage) {
            String title = remoteMessage.getNotification().getTitle();
            String message = remoteMessage.getNotification().getBody();
            int badge = 0;
            try {
                badge = Integer.parseInt(new JSONObject(remoteMessage.getData().get("notification")).getString("badge"));
            } catch (Exception ex) {

            }
            String refId = "";
            String pushVersion = "";
            try {
                refId = remoteMessage.getData().get("RefId");
                pushVersion = remoteMessage.getData().get("PushVersion");
            }catch (Exception ex){

            }

            if (refId == null)
                refId = "";

            if (pushVersion == null)
                pushVersion = "";

            Data data = new Data()
                    .setCloseOnClick(Boolean.parseBoolean(remoteMessage.getData().get("CloseOnClick")))
                    .setDataPayload(remoteMessage.getData().get("DataPayload"))
                    .setPushID(remoteMessage.getData().get("PushID"))
                    .setIsBroadcast(Integer.parseInt(remoteMessage.getData().get("IsBroadcast")))
                    .setPushVersion(pushVersion)
                    .setRefId(refId)
                    .setNotification(new Notification(title, message, "", badge));
            return data;
        }

        /**
         * Used when no PushVersion is sent: only title, body and DataPayload are filled, and the
         * push ID, RefId and IsBroadcast are not set here.
         */
        public final Data parseDefault(RemoteMessage remoteMessage) {
            String title = remoteMessage.getNotification().getTitle();
            String message = remoteMessage.getNotification().getBody();
            Data data = new Data()
                    .setNotification(new Notification(title, message, ""));
            if (remoteMessage.getData() != null)
                data.setDataPayload(remoteMessage.getData().get("DataPayload"));
            return data;
        }

        /**
         * Puts the Data under the "RECEIVED_NOTIFICATION" extra, then passes the same intent to
         * the config's buildPendingIntent before returning it; without a config, only the extra is
         * set.
         */
        public Intent buildIntent(Data data) {
            Intent intent = new Intent();
            intent.putExtra("RECEIVED_NOTIFICATION", data);
            PushConfig config = PushManager.getInstance() != null ? PushManager.getInstance().config : null;
            if (config != null)
                config.buildPendingIntent(intent,data);
            return intent;
        }


    }


}

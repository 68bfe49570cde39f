/*
 * Turns incoming pushes into shown notifications for the push library, logs view and click events
 * to Firebase Analytics, and keeps the local badge count in step with the server. When no user
 * guid is stored, onCreateNotification calls handlePush directly. Otherwise it first fetches the
 * badge count, stores it, and then calls handlePush. handlePush broadcasts the payload type, fills
 * the launch intent through buildPendingIntent, can download a picture, and posts the
 * notification. The static helpers share the stored guid and push count in CedarPreference, and
 * SendLog stores the title-body text and push id in Redirection.
 */
package com.welletra.cedarvibe.pages.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.framework.AppContext;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.apps2you.core.common_resources.BaseApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lib.apps2you.push_notification.response.Data;

import lib.app.AppHolder;
import h.q.a.push.PushConfig;
import h.q.a.push.VersionControlType;
import lib.push.sdk.api.device.GuidStore;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CedarVibePushNotification implements PushConfig {
    public static final String KEY_TITLE = "title";
    /**
     * Created on the first onCreateNotification with registration disabled, then reused for later
     * pushes on this instance.
     */
    public BuyAndSellRepo buyAndSellRepo;

    /**
     * Only the two chat types map to themselves; any other type gives an empty string, and a null
     * type throws NullPointerException from the switch.
     */
    public static String GetType(String type) {
        String output = "";
        switch (type) {
            case "CHAT_MESSAGE":
                output = "CHAT_MESSAGE";
                break;
            case "CHAT_ROOM_MESSAGE":
                output = "CHAT_ROOM_MESSAGE";
                break;
        }
        return output;
    }

    /**
     * Builds the logged title as title and body joined by a dash, for example "Sale" and "50% off"
     * give "Sale-50% off". If the payload can't be parsed, TYPE stays empty, so notificationID is
     * logged empty.
     */
    public static void SendLog(Data data) {
        String TYPE = "";
        try {

            try {
                JSONObject obj = new JSONObject(data.getDataPayload());
                TYPE = obj.getString(RedirectionKt.KEY_TYPE);
                new JSONObject(data.getDataPayload()).getString(RedirectionKt.KEY_VALUE);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {

        }

        String Title = "";
        String Body = "";

        // The body is only read once the title could be read
        try {
            Title = data.getNotification().getTitle();
            Body = data.getNotification().getBody();
        } catch (Exception e) {
            e.printStackTrace();
        }


        Redirection.Companion.setTitleBody(Title + "-" + Body);
        // Concatenation turns a null push id into the text "null" instead of failing.
        Redirection.Companion.setPushId(data.getPushID() + "");
        viewNotification(TYPE, Title + "-" + Body, data.getPushID()+"");


    }

    /**
     * Logs a ClickNotification event only when the intent carries both type and title-body extras.
     * A missing push id is logged as "null".
     */
    public static void clickNotification(Intent intent) {
        String Type = intent.getStringExtra(RedirectionKt.KEY_TYPE);
        String TitleBody = intent.getStringExtra(RedirectionKt.KEY_TITLEBODY);
        String PushId = intent.getStringExtra(RedirectionKt.KEY_PUSHID);

        if (Type != null && TitleBody != null) {

            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppContext.getContext());
            analytics.setUserProperty("userid", getDeviceID());
            Bundle analyticBundle = new Bundle();
            analyticBundle.putString("notificationID", GetType(Type));
            analyticBundle.putString("pushID", PushId + "");
            analyticBundle.putString("deviceID", getDeviceID());
            analyticBundle.putString("title", TitleBody);
            analytics.logEvent("ClickNotification", analyticBundle);

        }
    }

    @Override
    public boolean enablePushHandlingOnLaunchActivity() {
        return false;
    }

    @Override
    public void onCreateNotification(final Intent intent, final Data pushData) {
        Log.d("dd", "push push onCreateNotification before ");

        if (buyAndSellRepo == null) {
            buyAndSellRepo = new BuyAndSellRepo();
            buyAndSellRepo.disableRegisteration();
        }

        if (CedarPreference.getGuid().isEmpty()) {

            handlePush(intent, pushData);
            CedarPreference.clearPushes();
            sendPushReceived(AppHolder.getInstance());

        } else {

            buyAndSellRepo.getBadges(CedarPreference.getGuid(), AppHolder.getInstance().getString(R.string.push_app_id), new BaseRepo.Callback<ApiResponse<Integer>>() {
                @Override
                public void onComplete(ApiResponse<Integer> response, String message) {
                    CedarPreference.putPushCount(response.getData());
                    handlePush(intent, pushData);
                    sendPushReceived(AppHolder.getInstance());
                }
            });
        }

    }

    /**
     * Runs in a fixed order. The payload broadcast comes first, then channel setup, then
     * buildPendingIntent, whose extras the chat check and the pending intent read, then building
     * and posting.
     */
    private void handlePush(Intent intent, Data pushData) {

        Log.d("dd", "push push onCreateNotification ");
        Log.d("hello", "hi there push");
        try {
            JSONObject obj = new JSONObject(pushData.getDataPayload());
            String type = obj.getString(RedirectionKt.KEY_TYPE);
            String GUID = obj.getString(RedirectionKt.KEY_VALUE);

            // The broadcast action is the payload's Type and the GUID extra is its Value. A parse
            // failure only skips this broadcast; the notification is still built.
            AppContext.getContext().sendBroadcast(new Intent(type).putExtra("GUID", GUID));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The app name serves as both channel id and channel name.
        String channelId = BaseApplication.getInstance().getString(R.string.app_name);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.getContext(), channelId);


        // Channels exist only from API 26. Creating one again with the same id on each push
        // doesn't add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
            builder.setChannelId(channelId);
            NotificationManager manager = (NotificationManager) BaseApplication
                    .getInstance()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);

        }


        // Notification id is the push id's hash, so a repeated push id replaces its earlier
        // notification. The push id must be non-null.
        int mId = pushData.getPushID().hashCode();
        // Must run before the chat check below, which reads the Type extra this call writes from
        // the payload.
        buildPendingIntent(intent, pushData);

        // Chat pushes are not shown while no user is registered
        if (CedarPreference.getGuid().isEmpty()) {

            String TYPE = intent.getStringExtra(RedirectionKt.KEY_TYPE);
            if (TYPE != null && ((TYPE.equals("CHAT_MESSAGE") || (TYPE.equals("CHAT_ROOM_MESSAGE"))))) {
                return;
            }

        }


        PendingIntent intent1 = Redirection.getPendingIntent(pushData, AppContext.getContext(), intent.getStringExtra(RedirectionKt.KEY_TYPE)
                , intent.getStringExtra(RedirectionKt.KEY_VALUE), false, true);


        // The picture is downloaded on the calling thread. If the download or decoding fails, the
        // notification is shown without it.
        String imgUrl = pushData.getNotification().getImage();
        if (!TextUtils.isEmpty(imgUrl)) {
            Bitmap bitmap = downloadBitmap(imgUrl);
            if (bitmap != null) {
                // A null big large icon hides the small thumbnail when expanded, so the picture
                // isn't shown twice.
                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap).bigLargeIcon(null));
                builder.setLargeIcon(bitmap);
            }
        }

        builder.setContentTitle(pushData.getNotification().getTitle());
        builder.setContentText(pushData.getNotification().getBody());
        builder.setSmallIcon(R.drawable.app_icon);
        builder.setContentIntent(intent1);
        builder.setTicker(pushData.getNotification().getBody());

        Notification notification = builder.build();

        // These fields are set on the built object. Lights blink green 300 ms on and 1000 ms off,
        // and auto-cancel removes the notification once tapped.
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.ledARGB = Color.GREEN;
        notification.ledOnMS = 300;
        notification.ledOffMS = 1000;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager manager = (NotificationManager) AppContext.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(mId, notification);

    }

    /**
     * Returns null on any exception, and also when BitmapFactory can't decode the stream. The
     * finally block disconnects in both cases.
     */
    private Bitmap downloadBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url)
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                return myBitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void buildPendingIntent(Intent notificationIntent, Data pushData) {
        String title = "";
        try {
            title = pushData.getNotification().getTitle();
            notificationIntent.putExtra(KEY_TITLE, title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both keys are read before either extra is written, so a payload missing Value sets
        // neither Type nor Value.
        try {
            JSONObject obj = new JSONObject(pushData.getDataPayload());
            String Type = obj.getString(RedirectionKt.KEY_TYPE);
            String Value = new JSONObject(pushData.getDataPayload()).getString(RedirectionKt.KEY_VALUE);
            notificationIntent.putExtra(RedirectionKt.KEY_TYPE, Type);
            notificationIntent.putExtra(RedirectionKt.KEY_VALUE, Value);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }
        notificationIntent.setClass(AppContext.getContext(), MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }


    @Override
    public boolean enableOnView() {
        return true;
    }

    @Override
    public boolean enableOnClick() {
        return true;
    }

    @Override
    public boolean enableZone() {
        return false;
    }

    @Override
    public boolean enableFormURL() {
        return false;
    }

    @Override
    public String getApplicationVersion() {
        return "66";
    }

    @Override
    public String getCountryCode() {
        return "2";
    }

    @Override
    public VersionControlType getVersionControlType() {
        return VersionControlType.ALL_ACTIVITIES;
    }

    /**
     * Returns the package's versionName, or a single space when the package lookup fails.
     */
    public String getVersionName(Context context) {
        PackageInfo pInfo = null;
        try {
            pInfo = BaseApplication.getInstance().getPackageManager()
                    .getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = "";
        if (pInfo != null)
            version = pInfo.versionName;
        else
            version = " ";

        return version;
    }

    private void setUpCustomView() {
    }

    public double getLongitude() {
        return 0.0;
    }

    public double getLatitude() {
        return 0.0;

    }


    /**
     * Asks the server to reset the badge for the stored guid. On completion it clears the local
     * push count and broadcasts so listeners refresh their badge.
     */
    public static void resetBadge() {
        BuyAndSellRepo buyAndSellRepo = new BuyAndSellRepo();
        buyAndSellRepo.disableRegisteration();
        buyAndSellRepo.resetBadge(CedarPreference.getGuid(), AppContext.getContext().getString(R.string.push_app_id), new BaseRepo.Callback<ResponseBody>() {
            @Override
            public void onComplete(ResponseBody response, String message) {
                CedarPreference.clearPushes();
                sendPushReceived(AppContext.getContext());
            }
        });
    }


    /**
     * Broadcasts with no extras; receivers only learn that the push count may have changed.
     */
    public static void sendPushReceived(Context context) {
        Intent intent = new Intent("BROADCAST_PUSH_RECEIVED");
        context.sendBroadcast(intent);
    }


    /**
     * notificationID comes from GetType, so only chat types are logged with a value; others are
     * logged empty.
     */
    public static void viewNotification(String type, String titleBody, String pushId) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppContext.getContext());
        analytics.setUserProperty("userid", getDeviceID());
        Bundle analyticBundle = new Bundle();
        analyticBundle.putString("notificationID", "" + GetType(type));
        analyticBundle.putString("pushID", "" + pushId);
        analyticBundle.putString("deviceID", getDeviceID());
        analyticBundle.putString("title", titleBody);
        analytics.logEvent("ViewNotification", analyticBundle);

    }

    /**
     * Uses the stored user guid when it is non-empty; otherwise falls back to the guid GuidStore
     * saved under the FCM key.
     */
    public static String getDeviceID() {
        String deviceId = CedarPreference.getGuid().equals("") ? GuidStore.loadGuid(AppContext.getContext(), "com.apps2you.fcm") : CedarPreference.getGuid();

        return deviceId;
    }

}

/*
 * Acts as the callback for a badge request started by PushReceiver. The constructor captures the
 * sender's chat details. When the response arrives, onComplete stores the returned push count and
 * creates a high-importance channel where the API supports it. It then builds a notification whose
 * tap action comes from Redirection.getPendingIntent, with a JSON payload about the sender. After
 * posting the notification, it reports the push as received.
 */
package push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.welletra.CedarVibesApp;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.pages.chat.ChatActivity;
import com.welletra.cedarvibe.pages.push.CedarVibePushNotification;
import com.welletra.cedarvibe.pages.push.Redirection;
import com.welletra.framework.AppContext;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.welletra.media.R;
import com.welletra.member.model.body.members.PushRedirection;
import com.google.gson.Gson;

public final class PushNotifier implements BaseRepo.Callback {
    public final Context context;
    public final String friendJid;
    public final boolean isGroup;
    public final String friendGuid;
    public final String password;
    public final String fullName;
    public final String friendStatus;
    public final String imageLink;
    public final String messageText;

    public PushNotifier(Context context, String friendJid,boolean isgrp,String userID,String PASSWORD,String USERNAME,String FRIEND_STATUS, String imageLink,String messageText) {
        this.context = context;
        this.friendJid = friendJid;
        this.isGroup = isgrp;
        this.friendGuid = userID;
        this.password = PASSWORD;
        this.fullName = USERNAME;
        this.friendStatus = FRIEND_STATUS;
        this.imageLink = imageLink;
        this.messageText = messageText;
    }

    @Override
    public void onComplete(Object object, String e) {
        // onComplete expects an ApiResponse whose data is an Integer. Any other data type throws
        // ClassCastException here, before a notification is built.
        ApiResponse response = (ApiResponse) object;
        CedarPreference.putPushCount((Integer) response.getData());
        Log.d("d", "push push sendInternalPush");

        Intent intent = new Intent();
        NotificationManager mNotificationManager =
                (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        long when = System.currentTimeMillis();
        // The current time in milliseconds, cut to an int, is the notification id. Successive
        // messages therefore usually get distinct ids and appear as separate notifications rather
        // than replacing each other.
        int notifyId = (int) when;

        // The app name string serves as both the channel id and the channel name.
        String prefix = CedarVibesApp.getInstance().getString(R.string.app_name);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(AppContext.getContext(), prefix);

        // Notification channels exist only from API 26 (O). Creating a channel with an id that
        // already exists does not add a second channel, so doing this for every message is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            String name = prefix;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(prefix, name, importance);
            notification.setChannelId(prefix);
            NotificationManager notificationManager = (NotificationManager) CedarVibesApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
        }

        intent.setClass(context, ChatActivity.class)
                .putExtra("USER_JID", friendJid)
                .putExtra("IS_GROUP", isGroup)
                .putExtra("USER_GUID", friendGuid)
                .putExtra("PASSWORD", password)
                .putExtra("USERNAME", fullName)
                .putExtra("FRIEND_STATUS", friendStatus);

        // The tap payload is serialized with Gson and passed to Redirection along with a type.
        // Group messages use CHAT_ROOM_MESSAGE and other messages use CHAT_MESSAGE.
        PushRedirection pushRedirection = new PushRedirection();
        pushRedirection.from = friendJid;
        pushRedirection.imageLink = imageLink;
        pushRedirection.name = fullName;
        String type = (isGroup) ? "CHAT_ROOM_MESSAGE" : "CHAT_MESSAGE";

        // These set static state on Redirection before the pending intent is built. The push id is
        // set to empty, and the title body joins the name and the text with a hyphen, so "Team"
        // and "hello" give "Team-hello".
        Redirection.Companion.setPushId("");
        Redirection.Companion.setTitleBody(fullName+"-"+messageText);

        PendingIntent pIntent =  Redirection.getPendingIntent(null, context, type, new Gson().toJson(pushRedirection), false, false);

        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), com.welletra.member.R.mipmap.ic_launcher);

        notification.setContentTitle(fullName)
                .setContentText(messageText)
                .setLargeIcon(largeIcon)
                .setContentIntent(pIntent)
                .setTicker(messageText)
                .setSmallIcon(com.welletra.cedarvibe.R.drawable.app_icon);
        Notification notif = notification.build();
        // These fields are changed on the built Notification. DEFAULT_ALL adds the default sound,
        // vibration and lights, and the green LED blinks 300 ms on and 1000 ms off.
        // FLAG_AUTO_CANCEL dismisses the notification when it is tapped.
        notif.defaults |= Notification.DEFAULT_ALL;
        notif.ledARGB = 0xff00ff00;
        notif.ledOnMS = 300;
        notif.ledOffMS = 1000;
        notif.flags |= Notification.FLAG_SHOW_LIGHTS;
        notif.flags |= Notification.FLAG_AUTO_CANCEL;
        // The tag friendGuid and the time-based id together identify this notification for any
        // later update or cancel.
        mNotificationManager.notify(friendGuid, notifyId,
                notif);


        // Reports the push as received only after the notification has been posted.
        CedarVibePushNotification.sendPushReceived(AppContext.getContext());


    }
}

// Stands in for Firebase Cloud Messaging's FirebaseMessagingService: each intent started on the app's service (as FCM starts it with action com.google.firebase.MESSAGING_EVENT) is handed to onMessageReceived, on a worker thread, as a RemoteMessage built from its extras. send/deliver stand in for FCM's servers and the phone's Play services: the push server queues a data message for a registration token, and the phone hands each message queued for its own token to the app.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private static final List<Object[]> queued = new ArrayList<>();

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                if (intent != null && intent.getExtras() != null) {
                    onMessageReceived(new RemoteMessage(intent.getExtras()));
                }
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** FCM's servers: keeps a data message for the install holding this registration token. */
    public static void send(String token, Map<String, String> data) {
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> e : data.entrySet()) {
            extras.putString(e.getKey(), e.getValue());
        }
        extras.putString("google.message_id", "0:" + UUID.randomUUID());
        synchronized (queued) {
            queued.add(new Object[]{token, extras});
        }
    }

    /** The phone's Play services: starts the app's messaging service with each message kept for this install's token; answers how many. */
    public static int deliver(Context context) {
        String token = FirebaseInstanceId.getInstance().getToken();
        List<Bundle> mine = new ArrayList<>();
        synchronized (queued) {
            for (int i = 0; i < queued.size(); i++) {
                if (queued.get(i)[0].equals(token)) {
                    mine.add((Bundle) queued.remove(i--)[1]);
                }
            }
        }
        for (Bundle extras : mine) {
            context.startService(new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName()).putExtras(extras));
        }
        return mine.size();
    }
}

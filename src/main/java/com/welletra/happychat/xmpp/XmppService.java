/*
 * Holds the chat module's process-wide settings in static fields and runs the XMPP connection as
 * an Android service. initializeChat stores the application, timeouts and file repository
 * settings. doBindService then stores connection parameters on XMPP, sets up the Fresco image
 * pipeline and the PRDownloader queue, and binds and starts this service. onStartCommand reads the
 * parameters back from the intent extras and connects, onBind returns a LocalBinder around this
 * instance, and onDestroy disconnects the shared connection.
 */
package com.welletra.happychat.xmpp;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.welletra.happychat.chat.ChatPageActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import com.downloader.PRDownloaderConfig;
import com.downloader.internal.ComponentHolder;
import com.downloader.internal.DownloadRequestQueue;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineExperiments;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.nativecode.ImagePipelineNativeLoader;

public class XmppService extends Service {
	public static final String CHAT_LOG = "CHAT_LOG";
	public static final String INTENT_SERVER = "SERVER";
	public static final String INTENT_USERNAME = "USERNAME";
	public static final String INTENT_PASSWORD = "PASSWORD";
	public static final String INTENT_PORT = "PORT";

	/**
	 * Created in onCreate and handed to XMPP.getInstance in onStartCommand.
	 */
	public Handler uiHandler;

	/**
	 * Assigned only in onStartCommand, so isNetworkConnected needs the service to have started
	 * first.
	 */
	public static ConnectivityManager cm;
	public static String  ARG_NICKNAME;
	public static String  ARG_PROFILE_IMAGE;

	/**
	 * Set by initializeChat; onDestroy uses it to show its toast.
	 */
	public static Application context;
	public static boolean isToasted = false;

    /**
     * Timeouts stay -1 until initializeChat, which overwrites all three even when it is passed -1.
     */
    public static int BASE_CONNECTTIMEOUT = -1;
    public static int BASE_REPLYTIMEOUT = -1;
    public static int BASE_PACKETREPLYTIMEOUT = -1;

    /**
     * Defaults that initializeChat replaces only with non-empty arguments.
     */
    public static String BASE_REPOSITORY_URL = "https://file-uploader.example";
    public static String BASE_REPOSITORY_APP_ID = "YOUR_APP_ID";
    public static String BASE_REPOSITORY_USERNAME = "repository_user";
    public static String BASE_REPOSITORY_PASSWORD = "YOUR_REPOSITORY_PASSWORD";
    public static boolean EnableLogging = false;
    public static String PackageName;

    public static boolean isLoggingEnabled() {
        return EnableLogging;
    }

    public static void setEnableLogging(boolean enableLogging) {
        EnableLogging = enableLogging;
    }

    public static boolean isToastEnabled() {
        return isToasted;
    }

    public static void setEnableToast(boolean isToasted) {
        XmppService.isToasted = isToasted;
    }

    /**
     * Stores the display name and profile image in static fields, then delegates to the
     * six-argument doBindService.
     */
    public static void doBindService(String loginUser, String passwordUser, String serverAddress, int port, Application application,String fullName,String profileImage,String serverIP) {
        ARG_NICKNAME = fullName;
        ARG_PROFILE_IMAGE = profileImage;
        doBindService(loginUser,  passwordUser,  serverAddress,  port,  application,serverIP);
    }

    public static void initializeChat(Application application, String url, String base_repository_username, String base_repository_password,String base_repository_appId) {
        // Passes -1 for all three timeouts, the same values the fields start with.
        initializeChat(application,url,base_repository_username,base_repository_password,base_repository_appId, -1,-1,-1);
    }
    public static void initializeChat(Application application,String url, String base_repository_username, String base_repository_password,String base_repository_appId,int cTimeout,int rTimeout,int pTimeout) {
        XmppService.context = application;
        PackageName = application.getPackageName();

		BASE_CONNECTTIMEOUT = cTimeout;
		BASE_REPLYTIMEOUT = rTimeout;
		BASE_PACKETREPLYTIMEOUT = pTimeout;
        // TextUtils.isEmpty treats null and "" alike, so either one keeps the current value:
        // passing null for the url leaves the default repository URL in place.
        if (!TextUtils.isEmpty(url))
            BASE_REPOSITORY_URL = url;
        if (!TextUtils.isEmpty(base_repository_username))
            BASE_REPOSITORY_USERNAME = base_repository_username;
        if (!TextUtils.isEmpty(base_repository_password))
            BASE_REPOSITORY_PASSWORD = base_repository_password;
        if (!TextUtils.isEmpty(base_repository_appId))
            BASE_REPOSITORY_APP_ID = base_repository_appId;
    }

    public static boolean isNetworkConnected() {
        return cm.getActiveNetworkInfo() != null;
	}

	/**
	 * Same splitting rule as MessageListener.parseBareAddress.
	 */
	public static String parseBareAddress(String from) {
		if (from == null)
			return null;
		int slash = from.indexOf("/");
		if (slash < 0)
			return from;
		else if (slash == 0)
			return "";
		else
			return from.substring(0, slash);
	}

    public static String GetENDPOINT() {
        return GetBaseURL();
    }

    public static String GetBaseURL() {
        return BASE_REPOSITORY_URL;
    }

    public static String GetRepositoryPassword() {
        return BASE_REPOSITORY_PASSWORD;
    }

    public static String GetRepositoryUsername() {
        return BASE_REPOSITORY_USERNAME;
    }

    public static String GetRepositoryAppID() {
        return BASE_REPOSITORY_APP_ID;
    }

    public static int GetConnectTimeout() {
        return BASE_CONNECTTIMEOUT;
    }
    public static int GetPacketReplyTimeout() {
        return BASE_PACKETREPLYTIMEOUT;
    }
    public static int GetReplyTimeout() {
        return BASE_REPLYTIMEOUT;
    }
    public static void doBindService(String loginUser, String passwordUser, String serverAddress, int port, Application application,String serverIP) {
		// serverIP is set only here, because onStartCommand reads the other four values back from
		// the intent but not this one.
		XMPP.serverAddress = serverAddress;
		XMPP.serverIP = serverIP;
        XMPP.loginUser = loginUser;
        XMPP.passwordUser = passwordUser;
        XMPP.PORT = port;

        // The builder is kept so the fallback below can rebuild the same configuration.
        Fresco.initialize(application, null, null);
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(application);
        Fresco.initialize(application, builder.build(), null);
        try {
            // If the pipeline's native library fails to load, Fresco and its factories are shut
            // down and initialized once more from the same builder with native code disabled, so
            // images still load without it.
            ImagePipelineNativeLoader.load();
        }catch (UnsatisfiedLinkError e) {
            // Native code could not be loaded: shut the pipeline down and initialize it again with an adjusted configuration
            Fresco.shutDown();
            SimpleDraweeView.shutDown();
            ImagePipelineFactory.shutDown();
            ImagePipelineExperiments.Builder experimentsBuilder = builder.experiment();
            experimentsBuilder.setNativeCodeDisabled(true);
            ImagePipelineConfig.Builder configBuilder = builder;
            Fresco.initialize(application, builder.build(), null);
            e.printStackTrace();
        }
        PRDownloaderConfig.Builder settingsBuilder = PRDownloaderConfig.newBuilder();
        // PRDownloader's components receive these settings before its request queue is
        // initialized.
        settingsBuilder.setDatabaseEnabled(true);
        PRDownloaderConfig settings = settingsBuilder.build();
        ComponentHolder.getInstance().init(application, settings);
        DownloadRequestQueue.initialize();
        // These four extras are exactly what onStartCommand reads back; the port travels as an int
        // extra.
        Intent intent = new Intent(application, XmppService.class)
                .putExtra(XmppService.INTENT_SERVER, serverAddress)
                .putExtra(XmppService.INTENT_USERNAME, loginUser)
                .putExtra(XmppService.INTENT_PASSWORD, passwordUser)
                .putExtra(XmppService.INTENT_PORT, port);
        // BIND_AUTO_CREATE creates the service and connects it to ChatPageActivity.mConnection,
        // while startService delivers the intent to onStartCommand, which opens the connection.
        application.bindService(intent, ChatPageActivity.mConnection, Context.BIND_AUTO_CREATE);
        application.startService(intent);
    }

	@Override
	public IBinder onBind(Intent arg0) {
		// Each bind gets a new LocalBinder holding only a weak reference to this service.
		return new LocalBinder<XmppService>(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
        // Service lifecycle callbacks run on the main thread, so this handler posts to the main
        // looper.
        uiHandler = new Handler();
	}

	@Override
	public void onDestroy() {
        if (isLoggingEnabled())
		    Log.d(CHAT_LOG, "xmpp Service - onDestroy - Disconnect");
        if (isToastEnabled()) {
            // The toast is posted to the main looper and uses the Application stored by
            // initializeChat.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "xmpp Service - onDestroy - Disconnect", Toast.LENGTH_LONG).show();
                }
            });

        }
		super.onDestroy();
		// Disconnects the connection shared through XMPP after the base class has done its own
		// teardown.
		XMPP.getInstance().getXmppConnection().disconnect();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		XMPP.serverAddress = intent.getStringExtra(INTENT_SERVER);
		XMPP.loginUser = intent.getStringExtra(INTENT_USERNAME);
		XMPP.passwordUser = intent.getStringExtra(INTENT_PASSWORD);
		// A missing port extra yields 0.
		XMPP.PORT = intent.getIntExtra(INTENT_PORT, 0);

		cm = (ConnectivityManager) getSystemService(
				Context.CONNECTIVITY_SERVICE);

		// serverIP is not in the intent, so it comes from the value doBindService stored.
		XMPP xmpp = XMPP.getInstance(XmppService.this, XMPP.serverAddress, XMPP.loginUser,
				XMPP.passwordUser, XMPP.PORT,XMPP.serverIP, uiHandler);
		xmpp.connect("onCreate");
		// Return START_NOT_STICKY to prevent the system from restarting
		// if it's killed
		return START_NOT_STICKY;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}
}

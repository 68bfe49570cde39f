package com.welletra.testing;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.provider.Settings;

import com.facebook.FacebookSdk;
import com.facebook.soloader.SoLoader;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;
import com.welletra.happychat.xmpp.XmppService;
import com.welletra.member.db.SharedPreferenceUtil;
import com.welletra.stub.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One replacement server per test class, on the ports the app's URLs name. */
public abstract class ServerTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Robolectric gives the app no native library folder, which Fresco's SoLoader reads on a phone.
        SoLoader.setInTestMode();
        // Robolectric accepts the Facebook SDK's bind to Google's ad-id service and never connects it (a phone without
        // Play services refuses the bind), so the SDK's install ping waits for ever: it gets threads of its own, not the
        // AsyncTask pool the app's own tasks need.
        FacebookSdk.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "facebook-sdk"); t.setDaemon(true); return t; }));
        // A phone's URL connections are OkHttp's, which send a GET that asked for chunked streaming (as the Facebook SDK's
        // Graph requests do); the JVM's refuse it. Once per JVM: the first test class installs it.
        try {
            URL.setURLStreamHandlerFactory(new OkUrlFactory(new OkHttpClient()));
        } catch (Error alreadyInstalled) {
            // an earlier test class did
        }
        server = StubServer.start();
    }

    /** What every phone has and Robolectric leaves empty: the device's ANDROID_ID (the app's deviceid header). */
    @Before
    public void device() {
        SharedPreferenceUtil.instance = null; // each test is a new process: preferences are read afresh
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1a7c0de0a1b2c3");
    }

    /** The chat service as Android keeps it: one instance per process, whose binder bindService hands over (Robolectric binds none). */
    protected static XmppService chatService;

    @Before
    public void chatServiceBinder() {
        Application app = RuntimeEnvironment.getApplication();
        chatService = Robolectric.buildService(XmppService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, XmppService.class), chatService.onBind(null));
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.close();
        server = null;
    }

    /** Saves what the screen shows as <build dir>/screens/<name>.png (drawn when the test class runs with native graphics). */
    protected static void screen(android.app.Activity a, String name) { screen(a.getWindow(), name); }

    /** Saves what one window (a screen's, or a dialog's) shows. */
    protected static void screen(android.view.Window w, String name) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View root = w.getDecorView().getRootView();
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bmp));
        java.io.File f = StubServer.tlsDir().getParent().resolve("screens/" + name + ".png").toFile();
        f.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Runs the main looper until the condition holds (Rx answers arrive on it), or fails after 20 s. */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }
}

package com.welletra.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lib.apps2you.push_notification.api.APICalls;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.login.splash.SplashActivity;
import com.welletra.member.db.SharedPreferenceUtil;
import com.welletra.member.model.responses.login.signin.SignInRsp;
import com.welletra.stub.MemberRoutes;
import com.welletra.testing.ServerTestBase;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;

import h.q.a.push.PushManager;

import static org.robolectric.Shadows.shadowOf;

/** The app's start: a fresh process each test, the splash clip played to its end, a signed-in member, the drawer. */
public abstract class StartTestBase extends ServerTestBase {

    /** What a new process has: preferences read afresh, the push SDK's per-process counters unset. */
    @Before
    public void freshProcess() {
        SharedPreferenceUtil.instance = null;
        PushManager.getInstance().registrationRetryCount = 0;
        APICalls.lastVersionControlStatus = null;
        APICalls.isCheckingVersionControlInProgress = false;
    }

    /** Launches the app's launcher screen and lets its clip play to the end. */
    protected static SplashActivity splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        VideoView clip = splash.findViewById(R.id.video);
        shadowOf(clip).getOnCompletionListener().onCompletion(null);
        return splash;
    }

    protected static Intent awaitStarted(Activity from) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A member signed in as LoginActivity leaves it (the session and the name from the profile). */
    protected static JsonObject signIn(boolean club) {
        JsonObject m = MemberRoutes.addMember(server.store, "member" + System.nanoTime(), "secret123", "Rana", "Haddad",
                "+9613" + System.nanoTime() % 1000000, "rana@mail.example");
        m.addProperty("Club", club);
        m.remove("Xmpp"); // no chat account: the chat jobs are tested on their own, against prosody
        SignInRsp session = new Gson().fromJson(server.store.session(m), SignInRsp.class);
        session.setFullName("Rana Haddad");
        CedarPreference.putUserInfo(session);
        return m;
    }

    /** Taps the toolbar's menu button and lets the drawer slide open (frames are drawn as a screen would). */
    protected static void openDrawer(Activity main) {
        Toolbar bar = main.findViewById(R.id.main_toolbar);
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) bar.getChildAt(i).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        View root = main.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(Gravity.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(new Canvas(frame));
        }
    }
}

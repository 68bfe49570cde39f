/*
 * Starts the app under Robolectric and walks it from the splash clip to the main screen with its
 * drawer open, saving a PNG of each step. The order matters: the splash's completion listener has
 * to be fired before its next intent can be read, and that intent is what builds MainActivity.
 * save idles the main looper, then draws the window through frame. frame is also called inside the
 * drawer loop, so the window is drawn at each step. The server's call log is printed at the end.
 */
package com.welletra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.login.splash.SplashActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README "Start"): the host's part only. The replacement server runs (ServerTestBase), Robolectric
 * creates CedarVibesApp from the manifest, SplashActivity is launched and its clip plays to the end, the app opens
 * MainActivity, the drawer is opened; each screen is saved as a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start extends ServerTestBase {

    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // the video listener exist before they are used.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        VideoView clip = splash.findViewById(R.id.video);
        // The completion listener is called by hand, which is what makes the splash move on; it
        // gets null because no player is passed to it.
        shadowOf(clip).getOnCompletionListener().onCompletion(null);
        save(splash, "1-splash");
        // A one-element array lets the lambda keep the intent it found, since a captured local
        // must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the shadow's queue, so it is read once
        // and kept rather than read again.
        await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        // Building with the splash's intent gives MainActivity the same extras it would get when
        // started for real.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        save(main, "2-main");

        Toolbar bar = main.findViewById(R.id.main_toolbar);
        // The navigation button is not looked up by id: every ImageButton child of the toolbar
        // gets a click.
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // At most 100 steps of 16 ms, about 1.6 s of looper time, move the drawer's animation
        // along until it reports open.
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(Gravity.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            frame(main);
        }
        RecyclerView menu = main.findViewById(R.id.menuList);
        await(() -> menu.getChildCount() > 0);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        save(main, "3-drawer");
        System.out.println("server calls: " + server.log);
    }

    private static Bitmap frame(Activity a) {
        View root = a.getWindow().getDecorView().getRootView();
        // Bitmap.createBitmap throws on a zero width or height, so this only works once the window
        // has been laid out.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        return bmp;
    }

    private static void save(Activity a, String name) throws Exception {
        // Idling first runs posted work, so the bitmap shows the screen after its pending updates.
        shadowOf(Looper.getMainLooper()).idle();
        // The screens folder sits beside the stub TLS folder: with the default "target/stub-tls"
        // the parent is "target", giving "target/screens/1-splash.png".
        File f = Paths.get(System.getProperty("stub.tls.dir", "target/stub-tls")).toAbsolutePath().getParent().resolve("screens/" + name + ".png").toFile();
        // mkdirs creates "screens" and any missing parents; it does nothing if they already exist.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) { frame(a).compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("screen shown: " + name + " (" + a.getClass().getSimpleName() + ") -> " + f);
    }
}

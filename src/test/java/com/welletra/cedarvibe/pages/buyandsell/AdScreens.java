/*
 * Base class for screen tests that run the real activities and fragments under Robolectric against
 * the stub server from ServerTestBase. A test first seeds members and ads straight into
 * `server.store` with `member` and `postAd`, then signs one member in through CedarPreference,
 * starts a screen and drives it through its views. After each input the helpers either idle the
 * main looper or poll with `await`, so that work posted by the app can land before the next check.
 * `next` consumes the activity a screen started, and its intent is then passed to `start` to open
 * that screen. A static counter is shared by member seeding and picture files, so phone numbers
 * and file names stay distinct within one run.
 */
package com.welletra.cedarvibe.pages.buyandsell;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.pages.ads.AdActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.components.CustomInputText;
import com.welletra.formbuilder.factory.FormBuilder;
import com.welletra.formbuilder.formviews.FormViewHolder;
import com.welletra.happychat.xmpp.LocalBinder;
import com.welletra.happychat.xmpp.XmppService;
import com.welletra.member.model.responses.login.signin.SignInRsp;
import com.welletra.stub.BuySellRoutes;
import com.welletra.stub.MemberRoutes;
import com.welletra.testing.ServerTestBase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Drives the buy & sell, directory and community screens as a member would: sign in, open, type, pick, click, follow. */
public abstract class AdScreens extends ServerTestBase {
    /**
     * Never reset, so it keeps climbing across tests in the same JVM; both `member` and `jpeg`
     * bump it, so a picture taken between two seeded members also shifts the next phone suffix.
     */
    private static int count;

    /** What a phone gives the main screen and Robolectric does not: the chat service's binder, and the granted permissions. */
    @Before
    public void phone() {
        Application app = RuntimeEnvironment.getApplication();
        // Binding to the chat service hands back a LocalBinder around a service that Robolectric
        // has really created, so the main screen's service connection receives a working binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, XmppService.class),
                new LocalBinder<>(Robolectric.setupService(XmppService.class)));
        // Granted up front, so the screens' permission checks pass without any runtime permission
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    protected static JsonObject member(String user, String first, String last) {
        // On the first call, count becomes 1, so the phone number ends in 1001; each later member
        // gets the next number.
        count++;
        return MemberRoutes.addMember(server.store, user, "cedar-pass1", first, last, "+9617120" + (1000 + count), user + "@mail.example");
    }

    protected static void signIn(JsonObject m) {
        // The store's session JSON for that member is parsed as the real sign-in response and
        // saved, the same way the app stores a successful login.
        CedarPreference.putUserInfo(new Gson().fromJson(server.store.session(m), SignInRsp.class));
        CedarPreference.getToken(); // as the app's next call does: the form builder's client takes the new token from it
    }

    protected static void signOut() { CedarPreference.putUserInfo(null); }

    /**
     * `setup()` takes the activity through create, start, resume and visible, so its views and
     * fragments exist when this returns.
     */
    protected static <T extends Activity> T start(Class<T> c) { return Robolectric.buildActivity(c).setup().get(); }

    protected static <T extends Activity> T start(Intent i) {
        @SuppressWarnings("unchecked") Class<T> c;
        // The intent must name an explicit component; the class is loaded from that name, and an
        // unknown class fails the test as an AssertionError.
        try { c = (Class<T>) Class.forName(i.getComponent().getClassName()); } catch (ClassNotFoundException e) { throw new AssertionError(e); }
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** The main screen on a bottom-bar tab, once that tab's fragment is shown. */
    protected static <F extends Fragment> F tab(MainActivity main, int item, String tag) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        // Checks for a view as well as the tag, because a fragment can be found by tag before its
        // view has been created.
        await(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null && main.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        @SuppressWarnings("unchecked") F f = (F) main.getSupportFragmentManager().findFragmentByTag(tag);
        return f;
    }

    /** Waits for the screen to open another one, checks which, and returns its intent. */
    protected static Intent next(Activity a, Class<?> to) {
        // Polls for up to 20 seconds, idling the main looper between checks so that async work can
        // start the activity.
        long end = System.currentTimeMillis() + 20_000;
        while (shadowOf(a).peekNextStartedActivity() == null && System.currentTimeMillis() < end) idle();
        // The peek above leaves the intent in place; this call consumes it, so a later `next` on
        // the same screen sees only the activity started after it.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("no screen opened; last toast: " + ShadowToast.getTextOfLatestToast(), i);
        assertEquals(to.getName(), i.getComponent().getClassName());
        return i;
    }

    protected static void idle() {
        // Runs every task already queued on the main looper; the short sleep then gives other
        // threads time to post their results for the next round.
        shadowOf(Looper.getMainLooper()).idle();
        try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
    }

    /** Runs the action and waits for the toast it leads to. */
    protected static String toast(Runnable action) {
        // Clears earlier toasts, so that the count and latest text below can only come from this
        // action.
        ShadowToast.reset();
        action.run();
        await(() -> ShadowToast.shownToastCount() > 0);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of the screen's open CedarDialog. */
    protected static String dialogText(CedarActivity<?, ?> a) {
        // Waits until the dialog is actually visible, not just created, so that its view can be
        // read.
        await(() -> a.cedarDialog != null && a.cedarDialog.getView() != null && a.cedarDialog.isVisible());
        return text(a.cedarDialog.getView());
    }

    /** Presses OK (or Cancel) on the screen's open CedarDialog. */
    protected static void dialog(CedarActivity<?, ?> a, boolean ok) {
        // Called only for its wait, so the buttons are not looked up before the dialog is shown.
        dialogText(a);
        a.cedarDialog.getView().findViewById(ok ? R.id.dialog_done : R.id.dialog_cancel).performClick();
        idle();
    }

    /** All the text a view shows, its children's joined by new lines. */
    protected static String text(View v) {
        // Any TextView, including buttons and edit fields, gives its own text; only groups are
        // walked.
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = ((ViewGroup) v).getChildAt(i);
            // Hidden and gone children are skipped, and each visible child's text is followed by a
            // new line. For example, a group holding TextViews "A" and "B" gives "A\nB\n", which
            // is why callers trim.
            if (c.getVisibility() == View.VISIBLE) b.append(text(c)).append('\n');
        }
        return b.toString();
    }

    /** Lays a list out on a tall screen so each row exists as a view. */
    protected static RecyclerView laidOut(RecyclerView list) {
        // The exact 1080 by 20000 size makes the RecyclerView bind every row that fits in 20000
        // px; rows past that height are never created as views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The row of a list showing that text. */
    protected static View rowWith(RecyclerView list, String text) {
        laidOut(list);
        // This is a substring match and the first hit wins, so a short text can match an earlier
        // row that only contains it.
        for (int i = 0; i < list.getChildCount(); i++) if (text(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row with " + text + " in " + rows(list));
    }

    /**
     * One trimmed text per laid-out row, in screen order; a row with no visible text gives an
     * empty string.
     */
    protected static ArrayList<String> rows(RecyclerView list) {
        laidOut(list);
        ArrayList<String> l = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) l.add(text(list.getChildAt(i)).trim());
        return l;
    }

    // ---- the ad form ----

    protected static FormViewHolder row(AdActivity a, String tag) { return row(a.getFormBuilder(), tag); }

    protected static FormViewHolder row(FormBuilder form, String tag) {
        // Only the first holder with that tag is returned; form rows can have an empty tag, as the
        // sort row on the filter screen does.
        for (FormViewHolder h : form.formViewHolders) if (h.getTag().equals(tag)) return h;
        throw new AssertionError("no row " + tag);
    }

    /**
     * Depth-first search for the first CustomInputText in the view tree; returns null if there is
     * none.
     */
    protected static CustomInputText input(View v) {
        if (v instanceof CustomInputText) return (CustomInputText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            CustomInputText c = input(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    /** Types into a text, number, price or phone row. */
    protected static void fill(AdActivity a, String tag, String text) {
        CustomInputText in = input(row(a, tag).getView());
        // Phone rows take the number on the component itself, and other kinds take it on the inner
        // EditText.
        if (in.isPhone()) in.setText(text); else in.getEditText().setText(text);
        idle();
    }

    /** Picks the option with that name in a list row's dialog. */
    protected static void choose(AdActivity a, String tag, String option) { choose(a.getFormBuilder(), tag, option); }

    protected static void choose(FormBuilder form, String tag, String option) {
        // Tapping the row opens its list dialog, which is then taken as the latest dialog
        // Robolectric has seen.
        row(form, tag).getView().performClick();
        idle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = d.getListView();
        for (int i = 0; i < list.getCount(); i++)
            if (option.equals(String.valueOf(list.getItemAtPosition(i)))) list.performItemClick(list.getChildAt(i), i, i);
        // Only dialogs that have a positive button get it pressed; a dialog without one is left to
        // react to the item click alone.
        if (d.getButton(AlertDialog.BUTTON_POSITIVE) != null) d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Picks pictures as the gallery would: each is a small JPEG of one colour. */
    protected static void pickPictures(AdActivity a, int... colours) {
        View media = row(a, "PICTURES").getView();
        // The last cell of the photo list is the one that opens the picker, so it is clicked after
        // laying out the list.
        RecyclerView photos = laidOut(media.findViewById(com.welletra.formbuilder.R.id.photoList));
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        Intent picker = next(a, com.zhihu.matisse.ui.MatisseActivity.class);
        ArrayList<Uri> uris = new ArrayList<>();
        for (int colour : colours) uris.add(jpeg(colour));
        // Stands in for the picker screen by handing its result back under the same intent,
        // carrying the file URIs under the extra key the picker uses.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", uris));
        idle();
    }

    protected static Uri jpeg(int colour) {
        // A solid 320 by 240 bitmap is enough to produce a real JPEG file.
        Bitmap b = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        // The name holds the colour's hex and the counter, so picking the same colour twice makes
        // two files; for example, RED with the counter at 7 gives "pick-ffff0000-7.jpg".
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick-" + Integer.toHexString(colour) + "-" + (++count) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return Uri.fromFile(f);
    }

    protected static final int RED = Color.RED, BLUE = Color.BLUE, GREEN = Color.GREEN;

    /** An ad the member placed earlier (the server checks it against the category's form as for the app's submit). */
    protected static JsonObject postAd(JsonObject owner, String category, String title, String price, String... tagValues) {
        JsonObject values = new JsonObject();
        // The base fields come first and the tag values after them, so a tag value with the same
        // key replaces the base value in `values`.
        String[] base = {"TITLE=" + title, "PRICE=" + price, "DESCRIPTION=About " + title, "PHONE=" + owner.get("Mobile").getAsString(),
                "PICTURES=" + BuySellRoutes.album(server, owner.get("Guid").getAsString(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2})};
        for (String[] list : new String[][]{base, tagValues})
            for (String tv : list) {
                JsonArray a = new JsonArray();
                // Each entry is split at its first '=' and its right side split on '|'; for
                // example, "A=x|y" becomes key A with ["x","y"]. An entry without '=' throws.
                for (String v : tv.substring(tv.indexOf('=') + 1).split("\\|")) a.add(v);
                values.add(tv.substring(0, tv.indexOf('=')), a);
            }
        JsonObject ad = new JsonObject();
        // `save` fills `ad` and returns an error text, or null on success; that text is also the
        // assertion message, so a rejected form shows why.
        String error = BuySellRoutes.save(server.store, ad, BuySellRoutes.entityByTag(server.store, category), values, owner, "lb");
        assertNull(error, error);
        return ad;
    }

    protected static JsonObject ad(String guid) { return BuySellRoutes.state(server.store).ads.get(guid); }
}

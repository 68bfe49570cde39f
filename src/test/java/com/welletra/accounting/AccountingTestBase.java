package com.welletra.accounting;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welletra.cedarvibe.pages.accounting.AccountingMainFragment;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.login.login.LoginActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.components.CustomInputText;
import com.welletra.happychat.xmpp.LocalBinder;
import com.welletra.happychat.xmpp.XmppService;
import com.welletra.stub.MemberRoutes;
import com.welletra.testing.ServerTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in member on the accounting tab of the main screen, and the moves a user makes on its screens. */
@Config(shadows = AccountingTestBase.Spinners.class)
abstract class AccountingTestBase extends ServerTestBase {
    /**
     * Spinners as on a phone: a selection is reported after layout and only when it changes. (Robolectric's own shadow reports
     * every setSelection at once, which turns the item screen's tax spinner and its observer into an endless loop.)
     */
    @Implements(android.widget.AbsSpinner.class)
    public static class Spinners extends org.robolectric.shadows.ShadowAdapterView<android.widget.SpinnerAdapter> { }

    protected JsonObject member;
    protected static MainActivity main;

    /** A new member signs in on the sign-in screen and opens the accounting tab of the main screen. */
    protected AccountingMainFragment signInAndOpenAccounting(boolean withSettings) {
        newMember(withSettings);
        return signInAndOpen();
    }

    /** A verified member (with the business settings of part 1 when asked), not signed in yet. */
    protected JsonObject newMember(boolean withSettings) {
        member = MemberRoutes.addMember(server.store, "acc" + System.nanoTime() % 100000000, "secret123", "Rana", "Haddad",
                "+9613" + System.nanoTime() % 1000000, "rana@mail.example");
        if (withSettings) settings(member);
        return member;
    }

    /** The member signs in on the sign-in screen and opens the accounting tab. */
    protected AccountingMainFragment signInAndOpen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CustomInputText) login.findViewById(R.id.login_username)).getEditText().setText(member.get("UserName").getAsString());
        ((CustomInputText) login.findViewById(R.id.login_password)).getEditText().setText("secret123");
        click(login.findViewById(R.id.goMain));
        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        return (AccountingMainFragment) openAccounting(home);
    }

    /** The main screen (from the intent that opened it) with its bottom bar's accounting tab tapped. */
    protected Fragment openAccounting(Intent home) {
        // Robolectric binds no service: the chat service's connection gets a binder without a service, as before it starts.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), XmppService.class), new LocalBinder<>(null));
        main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        click(main.findViewById(R.id.action_accounting));
        return main.getSupportFragmentManager().findFragmentByTag("TAG_Accounting");
    }

    /** Business settings as part 1 leaves them (LBP at 89,500 to the dollar), kept by the server. */
    protected void settings(JsonObject m) {
        JsonObject set = new JsonObject();
        set.addProperty("Guid", java.util.UUID.randomUUID().toString());
        set.addProperty("BusinessName", "Cedar Books");
        set.addProperty("BusinessAddress", "Hamra Street, Beirut");
        set.addProperty("CurrencyCode", "LBP");
        set.addProperty("Email", "books@cedar.example");
        set.addProperty("ExchangeRate", "89500");
        set.addProperty("Footer", "Thank you for your business");
        JsonObject book = new JsonObject();
        book.add("Settings", set);
        m.add("Accounting", book);
    }

    /** A customer of the member, as the customers screen leaves one on the server. */
    protected JsonObject customer(String name, String email) {
        JsonObject c = new JsonObject();
        c.addProperty("Guid", java.util.UUID.randomUUID().toString());
        c.addProperty("UserGuid", member.get("Guid").getAsString());
        c.addProperty("Name", name);
        c.addProperty("Email", email);
        c.addProperty("Address", "Hamra Street, Beirut");
        c.addProperty("CountryID", "lb");
        if (!member.getAsJsonObject("Accounting").has("Customers")) member.getAsJsonObject("Accounting").add("Customers", new JsonArray());
        member.getAsJsonObject("Accounting").getAsJsonArray("Customers").add(c);
        return c;
    }

    /** Two taxes (VAT 11%, Service 5%) and two items in dollars (Notebook A5 at 3.50 with VAT, Pen at 1.25 with Service), as part 1 leaves them. */
    protected void stock() {
        JsonObject book = member.getAsJsonObject("Accounting");
        JsonArray taxes = new JsonArray(), items = new JsonArray();
        String[][] t = {{"VAT", "11"}, {"Service", "5"}};
        for (String[] x : t) {
            JsonObject tax = new JsonObject();
            tax.addProperty("Guid", java.util.UUID.randomUUID().toString());
            tax.addProperty("Rate", Double.parseDouble(x[1]));
            tax.add("Details", com.google.gson.JsonParser.parseString("[{\"Name\":\"" + x[0] + "\",\"LanguageCode\":\"en\"}]"));
            taxes.add(tax);
        }
        String[][] i = {{"Notebook A5", "2", "3.5"}, {"Pen", "0.5", "1.25"}};
        for (int k = 0; k < i.length; k++) {
            JsonObject item = new JsonObject();
            item.addProperty("Guid", java.util.UUID.randomUUID().toString());
            item.addProperty("UserGuid", member.get("Guid").getAsString());
            item.addProperty("CurrencyCode", "USD");
            item.addProperty("Cost", Double.parseDouble(i[k][1]));
            item.addProperty("Price", Double.parseDouble(i[k][2]));
            JsonArray tg = new JsonArray();
            tg.add(taxes.get(k).getAsJsonObject().get("Guid"));
            item.add("TaxGuids", tg);
            item.add("Details", com.google.gson.JsonParser.parseString("[{\"Name\":\"" + i[k][0] + "\",\"Description\":\"\",\"LanguageCode\":\"en\"}]"));
            items.add(item);
        }
        book.add("Taxes", taxes);
        book.add("Items", items);
    }

    /** Sets the date in the date picker dialog the app opened, as a user would, and confirms. */
    protected static void pickDate(int year, int month, int day) {
        android.app.DatePickerDialog d = (android.app.DatePickerDialog) dialog();
        d.updateDate(year, month, day);
        click(d.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** The bytes the server serves at a URL it answered (an exported PDF). */
    protected static byte[] served(String url) {
        assertEquals(true, url.startsWith(com.welletra.stub.AccountingRoutes.EXPORT_URL));
        return server.media.get(url.substring(url.lastIndexOf('/') + 1)).data;
    }

    protected static String pdfText(byte[] pdf) { return new String(pdf, java.nio.charset.StandardCharsets.ISO_8859_1); }

    /** The page of the accounting pager at index, shown. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F page(AccountingMainFragment acc, int index, Class<F> type) {
        acc.mPager.setCurrentItem(index);
        idle();
        for (Fragment f : acc.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return (F) f;
        throw new AssertionError("no page " + type);
    }

    /** As await, but a timeout tells the last toast and the server's last calls. */
    protected static void until(java.util.function.BooleanSupplier condition) {
        try {
            await(condition);
        } catch (AssertionError e) {
            java.util.List<String> log = server.log;
            throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast() + "; server: "
                    + log.subList(Math.max(0, log.size() - 6), log.size()));
        }
    }

    /** How many times the app has called that path of the server. */
    protected static int calls(String path) {
        synchronized (server.log) { return (int) server.log.stream().filter(path::equals).count(); }
    }

    protected static void idle() { shadowOf(android.os.Looper.getMainLooper()).idle(); }

    /** The member's accounting records of one kind, as the server keeps them. */
    protected JsonArray records(String kind) {
        JsonObject b = member.getAsJsonObject("Accounting");
        return b == null || !b.has(kind) ? new JsonArray() : b.getAsJsonArray(kind);
    }

    protected static void type(CustomInputText input, String text) {
        input.getEditText().setText(text);
        idle();
    }

    protected static void click(View v) {
        assertNotNull(v);
        v.performClick();
        idle();
    }

    /** The next screen the app started from that activity: checked for its class and built. */
    protected static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        A a = Robolectric.buildActivity(type, started).setup().get();
        idle();
        startedWith.put(a, started);
        return a;
    }

    private static final java.util.Map<Activity, Intent> startedWith = new java.util.IdentityHashMap<>();

    /** Hands the finished screen's result back to the one that started it. */
    protected static void returnTo(Activity parent, Activity child) {
        assertEquals("screen not finished", true, child.isFinishing());
        shadowOf(parent).receiveResult(startedWith.remove(child), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** The phone's media store as the gallery leaves it: each picked image's file path. */
    public static class Gallery extends android.content.ContentProvider {
        static final java.util.Map<Uri, File> files = new java.util.HashMap<>();
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA});
            if (files.containsKey(uri)) c.addRow(new Object[]{files.get(uri).getPath()});
            return c;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** An image in the phone's gallery, as the image picker answers it. */
    protected static Uri galleryImage(byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + Gallery.files.size() + ".jpg");
        Files.write(file.toPath(), bytes);
        Uri uri = Uri.parse("content://media/external/images/media/" + (Gallery.files.size() + 7));
        Gallery.files.put(uri, file);
        Robolectric.buildContentProvider(Gallery.class).create("media");
        return uri;
    }

    /** The bottom sheet (or other dialog fragment) of that type the screen shows. */
    protected static <F extends Fragment> F sheet(androidx.fragment.app.FragmentActivity a, Class<F> type) {
        java.util.concurrent.atomic.AtomicReference<F> found = new java.util.concurrent.atomic.AtomicReference<>();
        until(() -> {
            found.set(search(a.getSupportFragmentManager(), type));
            return found.get() != null;
        });
        idle();
        return found.get();
    }

    private static <F extends Fragment> F search(androidx.fragment.app.FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            F in = f.isAdded() ? search(f.getChildFragmentManager(), type) : null;
            if (in != null) return in;
        }
        return null;
    }

    protected static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(int res) { return RuntimeEnvironment.getApplication().getString(res); }

    /** The first view under root that matches. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(View root, Class<V> type, Predicate<V> p) {
        if (type.isInstance(root) && p.test((V) root)) return (V) root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            V v = find(((ViewGroup) root).getChildAt(i), type, p);
            if (v != null) return v;
        }
        return null;
    }

    /** Taps the list row that shows the text (its nearest clickable parent). */
    protected static void clickRow(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no row " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** Long-presses the list row that shows the text. */
    protected static void longPressRow(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no row " + text, v);
        while (!v.isLongClickable()) v = (View) v.getParent();
        v.performLongClick();
        idle();
    }

    /** The dialog on top (the app's own dialogs: GlobalDialog and the like). */
    protected static android.app.Dialog dialog() {
        idle();
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** Waits for the app to show a dialog of that type, and answers it. */
    protected static <D extends android.app.Dialog> D dialogOf(Class<D> type) {
        until(() -> type.isInstance(dialog()) && dialog().isShowing());
        return type.cast(dialog());
    }

    /** Picks a place in the Places stand-in's search screen opened from that screen's autocomplete bar. */
    protected static void pickPlace(androidx.fragment.app.FragmentActivity a, int fragmentId, String name) {
        Fragment bar = a.getSupportFragmentManager().findFragmentById(fragmentId);
        click(bar.getView().findViewById(R.id.places_autocomplete_search_input));
        com.google.android.libraries.places.widget.AutocompleteActivity search = next(a, com.google.android.libraries.places.widget.AutocompleteActivity.class);
        search.nameInput.setText(name);
        search.latInput.setText("33.89");
        search.lngInput.setText("35.50");
        click(withText(search.getWindow().getDecorView(), "Select"));
        returnTo(a, search);
    }

    /** Chooses the item at that place in the single-choice list dialog (the country picker), confirms, and answers its text. */
    protected static String chooseInListDialog(int index) {
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) dialog();
        android.widget.ListView list = d.getListView();
        String chosen = String.valueOf(list.getAdapter().getItem(index));
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        click(d.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        return chosen;
    }

    /** The rows that show these texts (at the end of a line) are drawn on the screen, scrolled into view. */
    protected static void drawn(Activity a, String... texts) {
        idle();
        for (String t : texts) {
            TextView v = find(a.getWindow().getDecorView(), TextView.class, x -> x.getText().toString().endsWith(t));
            assertNotNull("no row " + t, v);
            v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            idle();
            assertTrue(t + " is not drawn", v.getHeight() > 0 && v.getGlobalVisibleRect(new android.graphics.Rect()));
        }
    }

    protected static TextView withText(View root, String text) {
        return find(root, TextView.class, t -> text.contentEquals(t.getText()));
    }
}

/*
 * Seeds data through the app's own repositories and drives dialogs, list rows, the image picker
 * and the map screen as a user would. Because Robolectric only records started intents, the
 * helpers replay them: a result goes back to the caller, or a screen is started from its intent.
 * Helpers that trigger UI work idle the main looper before returning, so the next assertion sees
 * their effects. Gazetteer replaces the Geocoder in tests that list it in @Config, naming a
 * coordinate after the nearest of four places.
 */
package com.welletra.cedarvibe.pages.deals;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welletra.buyandsell.models.response.store.StoreBody;
import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.dialog.CedarDialog;
import com.welletra.cedarvibe.pages.login.MemberScreens;
import com.welletra.cedarvibe.pages.map.GoogleMapActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the deals and store screens: dialogs, list rows, picked images and map points, a member's store. */
public abstract class ShopScreens extends MemberScreens {

    /** The phone's geocoder under Robolectric: the nearest of a few known places. */
    @Implements(Geocoder.class)
    public static class Gazetteer {
        /**
         * Each entry holds a name, then latitude and longitude in degrees.
         */
        static final Object[][] PLACES = {{"Beirut", 33.8938, 35.5018}, {"Tripoli", 34.4367, 35.8497}, {"Sidon", 33.5571, 35.3729}, {"Dubai", 25.2048, 55.2708}};

        /**
         * Reports a geocoder as present, so the app will call getFromLocation.
         */
        @Implementation
        protected static boolean isPresent() { return true; }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            // Picks the nearest place, and a tie keeps the earlier entry. For example, 33.89, 35.5
            // lies closest to Beirut.
            Object[] best = PLACES[0];
            for (Object[] p : PLACES) if (dist(p, lat, lng) < dist(best, lat, lng)) best = p;
            // Only the admin area is set, and the input point is echoed back. max is not used: the
            // list always holds one address.
            Address a = new Address(Locale.US);
            a.setAdminArea((String) best[0]);
            a.setLatitude(lat);
            a.setLongitude(lng);
            List<Address> list = new ArrayList<>();
            list.add(a);
            return list;
        }

        private static double dist(Object[] p, double lat, double lng) {
            // Squared distance in degrees with no square root, which is enough for ranking. Sidon
            // to 33.8938, 35.5018 gives 0.3367² + 0.1289² ≈ 0.130.
            return Math.pow((double) p[1] - lat, 2) + Math.pow((double) p[2] - lng, 2);
        }
    }

    /**
     * Category guids that seeded offers carry and tests compare with the stored CategoryGuid.
     */
    protected static final String RESTAURANTS = "00000000-0000-4000-a000-000000000002", CAFES = "00000000-0000-4000-a000-000000000003",
            BAKERIES = "00000000-0000-4000-a000-000000000004", HOTELS = "00000000-0000-4000-a000-000000000013";

    /** Posts an offer of the signed-in member through the app's repository (the first one with a merchant card: the club join). */
    protected static String offer(String title, String description, String discount, String category, boolean first) {
        com.welletra.buyandsell.models.response.offer.OfferBody body = new com.welletra.buyandsell.models.response.offer.OfferBody();
        // Fixed country and a point near Beirut; tests move an offer elsewhere by editing the stub
        // store afterwards.
        body.CountryISO = "lb";
        body.Discount = discount;
        body.CategoryGuid.add(category);
        body.Latitude = 33.89f;
        body.Longitude = 35.5f;
        body.userGuid = com.welletra.cache.CedarPreference.getGuid();
        com.welletra.buyandsell.models.response.offer.OfferDetails d = new com.welletra.buyandsell.models.response.offer.OfferDetails();
        d.Name = title;
        d.Description = description;
        d.Address = "Beirut";
        d.LanguageCode = "en";
        body.details.add(d);
        // Only the first offer sends a merchant card; the others pass null.
        com.welletra.buyandsell.models.response.offer.MerchantBody merchant = first ? new com.welletra.buyandsell.models.response.offer.MerchantBody() : null;
        ArrayList<android.graphics.Bitmap> images = new ArrayList<>();
        // One blank 20x20 bitmap, so every seeded offer has a picture.
        images.add(android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888));
        AtomicReference<com.welletra.framework.models.ApiResponse<String>> done = new AtomicReference<>();
        com.welletra.buyandsell.repository.DealRepo repo = new com.welletra.buyandsell.repository.DealRepo();
        // A no-op error listener; failures show up through the callback's response instead.
        repo.setErrorListener((r, e) -> { });
        repo.joinClub(images, body, merchant, (r, e) -> done.set(r));
        await(() -> done.get() != null);
        // Waits for the callback, then checks the status, printing the server's message on
        // failure. The data returned is the guid that the tests use to find the offer.
        assertTrue(done.get().getMessage(), done.get().getStatus() == 2);
        return done.get().getData();
    }

    /** FileProvider keeps the first test's (temporary) folders in a static cache: each test has its own. */
    @org.junit.Before
    public void freshFileProviderPaths() throws Exception {
        // Reads FileProvider's private static cache by reflection; clearing it makes each test
        // build its paths from its own folders.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** A signed-in member. */
    protected static JsonObject signedIn(String user) {
        JsonObject m = member(user);
        signIn(m);
        // Grants camera and fine location, so the picker and the map do not stop to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        return m;
    }

    /** Saves the signed-in member's store through the app's repository, as the store screen does. */
    protected static void openStore(String name, double lat, double lng) {
        StoreBody body = new StoreBody();
        body.setName(name);
        body.setPhoneNumber("+96170123456");
        body.setDescription(name + " sells good things");
        body.setAddress("Beirut");
        body.setAddressLine("Main street");
        body.setLatitude(lat);
        body.setLongitude(lng);
        body.setCountryISO("lb");
        body.setUserGuid(com.welletra.cache.CedarPreference.getGuid());
        body.setGuid("00000000-0000-0000-0000-000000000000");
        AtomicReference<String> done = new AtomicReference<>();
        BuyAndSellRepo repo = new BuyAndSellRepo();
        repo.setErrorListener((r, e) -> { });
        // Records the status as text, or the error, so the assertion below can print either;
        // success must read "1".
        repo.createUpdateShop(body, (r, e) -> done.set(e == null ? "" + r.getStatus() : e));
        await(() -> done.get() != null);
        assertTrue(done.get(), done.get().equals("1"));
    }

    /** Waits for the screen to start another one (any kind) and returns its intent. */
    protected static Intent started(Activity a) {
        // Peeking waits without consuming the intent; the get then removes it, so a later call
        // sees the next one.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    protected static <T extends Activity> ActivityController<T> open(Class<T> c, Intent i) {
        // setup drives the activity through create, start and resume.
        return Robolectric.buildActivity(c, i).setup();
    }

    /** The CedarDialog the screen shows now. */
    protected static CedarDialog dialog(FragmentActivity a) {
        AtomicReference<CedarDialog> d = new AtomicReference<>();
        // Polls the fragments and keeps the last attached CedarDialog that has a view.
        await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f instanceof CedarDialog && f.getView() != null && f.isAdded()) d.set((CedarDialog) f);
            return d.get() != null;
        });
        return d.get();
    }

    protected static void confirm(FragmentActivity a) {
        dialog(a).getView().findViewById(R.id.dialog_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view (childId, or the row itself) of a list row, binding the row first when the list has not laid it out. */
    protected static void clickRow(RecyclerView list, int position, int childId) {
        // Rows off screen have no holder, so a fresh one is created and bound outside the list;
        // the listeners set while binding still fire.
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h == null) {
            @SuppressWarnings("unchecked") RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
            h = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(h, position);
        }
        (childId == 0 ? h.itemView : h.itemView.findViewById(childId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture placed on the phone, as the gallery would hand it over. */
    protected static Uri picture(String name, int rgb) throws Exception {
        // Draws a solid 40x30 RGB image with AWT and saves it as a PNG in the cache folder,
        // returned as a file Uri.
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 30; y++) img.setRGB(x, y, rgb);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        javax.imageio.ImageIO.write(img, "png", f);
        return Uri.fromFile(f);
    }

    /** Taps the image picker of the screen (the view `slot`) and picks the picture in the gallery that opens. */
    protected static void pickImage(Activity a, Runnable tap, Uri picture) {
        tap.run();
        // The tap starts a picker intent; a RESULT_OK carrying the picture's Uri is delivered back
        // against it, as the gallery would.
        Intent chooser = started(a);
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the location field, taps the map that opens (centred on the phone, near Beirut) dx, dy pixels off its centre, and brings the address back. */
    protected static void pickLocation(Activity a, int field, float dx, float dy) { pickLocation(a, a.findViewById(field), dx, dy); }

    protected static void pickLocation(Activity a, View field, float dx, float dy) {
        field.performClick();
        Intent mapIntent = started(a);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled and a last location near Beirut set before the map starts, so the map
        // centres there.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(33.8938);
        here.setLongitude(35.5018);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The map is started from the intent the field launched.
        GoogleMapActivity map = open(GoogleMapActivity.class, mapIntent).get();
        await(() -> map.findViewById(R.id.done).getVisibility() == View.VISIBLE);
        View surface = map.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // The tap lands at the centre plus the offsets; 0, 0 taps the exact centre.
        float tapX = surface.getWidth() / 2f + dx, tapY = surface.getHeight() / 2f + dy;
        long t = SystemClock.uptimeMillis();
        // A down and an up at one point, 50 ms apart, make a single tap on the map.
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, tapX, tapY, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, tapX, tapY, 0));
        map.findViewById(R.id.done).performClick();
        // Once the map finishes, its result code and intent are handed back to the screen that
        // asked.
        await(map::isFinishing);
        assertNotNull(shadowOf(map).getResultIntent());
        shadowOf(a).receiveResult(mapIntent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Tests for placing an ad through a category's form, built by the form builder, with every value
 * entered the way a member would. One test goes from the main screen's FAB and category dialog to
 * a full car ad with a place and two pictures. It then checks the ad, the album and the stored
 * media in the stub server. The other test opens an apartment form directly and submits it again
 * and again to check each required-field message in turn. It then publishes the ad and checks that
 * leaving an unsaved form asks before discarding. The static helpers reach the create dialog, the
 * place search screen and the radio rows.
 */
package com.welletra.cedarvibe.pages.buyandsell;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.ads.AdActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.stub.BuySellRoutes;

import com.google.android.libraries.places.widget.AutocompleteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The categories, and placing an ad through the category's dynamic form, pictures uploaded one by one. */
@RunWith(RobolectricTestRunner.class)
public class PlaceAdTest extends AdScreens {

    @Test
    public void aMemberPlacesACarAdWithTwoPictures() {
        JsonObject seller = member("sami", "Sami", "Khoury");
        signIn(seller);
        MainActivity main = start(MainActivity.class);
        BuySellFragment tab = tab(main, R.id.action_buySell, "TAG_BUYSELL");
        // Waits until all four top categories are bound, so the order can be checked.
        await(() -> tab.categoriesRecycleView != null && rows(tab.categoriesRecycleView).size() == 4);
        assertEquals(List.of("All", "Vehicles", "Electronics", "Property"), rows(tab.categoriesRecycleView));

        AdActivity a = newAd(main, tab, "Vehicles", "Cars");
        fill(a, "TITLE", "Toyota Corolla 2018");
        fill(a, "PRICE", "12500");
        choose(a, "BRAND", "Toyota");
        // The model row stays disabled until a brand is chosen, so the test waits for it to become
        // enabled before choosing.
        await(() -> !row(a, "MODEL").data.isToDisable());
        choose(a, "MODEL", "Corolla");
        fill(a, "YEAR", "2018");
        radio(a, "CONDITION", "Used");
        fill(a, "DESCRIPTION", "One owner, full service history");
        fill(a, "PHONE", "+96171234567");
        place(a, "Achrafieh", "33.8886", "35.5194");
        pickPictures(a, RED, BLUE);
        // Pictures upload one by one, so the test waits until an album holds both pictures before
        // submitting.
        JsonObject album = await1(() -> BuySellRoutes.state(server.store).albums.values().stream()
                .filter(x -> x.getAsJsonArray("Media").size() == 2).findFirst().orElse(null));

        a.findViewById(R.id.submit).performClick();
        assertTrue(dialogText(a).contains("Your ad is published."));
        dialog(a, true);
        // Pressing OK on the published dialog is expected to close the form.
        assertTrue(a.isFinishing());

        // Found by owner, because the seller has no other ads in the store.
        JsonObject ad = BuySellRoutes.state(server.store).ads.values().stream().filter(x -> x.get("Owner").equals(seller.get("Guid"))).findFirst().get();
        assertEquals(seller.get("Guid").getAsString(), ad.get("Owner").getAsString());
        JsonObject v = ad.getAsJsonObject("Values");
        // The form shows option names such as Toyota, but the stored values are upper-case codes,
        // each wrapped in an array.
        assertEquals("[\"TOYOTA\"]", v.get("BRAND").toString());
        assertEquals("[\"COROLLA\"]", v.get("MODEL").toString());
        assertEquals("[\"USED\"]", v.get("CONDITION").toString());
        assertEquals("[\"33.8886\",\"35.5194\",\"Achrafieh\"]", v.get("LOCATION").toString());
        String picture = album.getAsJsonArray("Media").get(0).getAsString();
        // The ad's PICTURES value is the key under which its album is stored.
        assertEquals(v.getAsJsonArray("PICTURES").get(0).getAsString(), BuySellRoutes.state(server.store).albums.entrySet().stream()
                .filter(e -> e.getValue() == album).findFirst().get().getKey());
        assertEquals("image/jpeg", server.media.get(picture).contentType);
    }

    @Test
    public void theFormsChecksAndTheDiscardQuestion() {
        JsonObject seller = member("nour", "Nour", "Aoun");
        signIn(seller);
        String flats = BuySellRoutes.entityByTag(server.store, "APARTMENTS").get("Guid").getAsString();
        AdActivity a = start(new Intent(RuntimeEnvironment.getApplication(), AdActivity.class).putExtra(AdActivity.ARG_GUID, flats));
        await(() -> a.getFormBuilder().formViewHolders.size() > 5);

        // The first missing field is reported both as a toast and as the error on that row.
        assertEquals("Title is Required", toast(() -> a.findViewById(R.id.submit).performClick()));
        assertEquals("Title is Required", row(a, "TITLE").data.getError());
        fill(a, "TITLE", "Sunny flat in Hamra");
        fill(a, "PRICE", "0");
        assertEquals("Price must be more than 0", toast(() -> a.findViewById(R.id.submit).performClick()));
        fill(a, "PRICE", "900");
        fill(a, "BEDROOMS", "0");
        assertEquals("An apartment has at least one bedroom", toast(() -> a.findViewById(R.id.submit).performClick()));
        fill(a, "BEDROOMS", "2");
        radio(a, "FURNISHED", "Furnished");
        fill(a, "DESCRIPTION", "Two bedrooms, sea view");
        fill(a, "PHONE", "12");
        assertEquals("a number the phone field cannot read counts as none", "Phone number is Required", toast(() -> a.findViewById(R.id.submit).performClick()));
        fill(a, "PHONE", "+96171234567");
        assertEquals("Pictures is Required", toast(() -> a.findViewById(R.id.submit).performClick()));
        // None of the failed submits stored an ad for this member.
        assertTrue(BuySellRoutes.state(server.store).ads.values().stream().noneMatch(x -> x.get("Owner").equals(seller.get("Guid"))));

        choose(a.getFormBuilder(), "AMENITIES", "PARKING");
        choose(a.getFormBuilder(), "AMENITIES", "GENERATOR");
        // Picking twice through `choose` adds both amenities, and they are stored in the order
        // they were picked.
        row(a, "AMENITIES").getView().performClick(); // reopened, the list shows the picked amenities checked; ok keeps them
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        row(a, "AVAILABLE_FROM").getView().findViewById(com.welletra.formbuilder.R.id.chooseDate).performClick();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // `updateDate` takes a zero-based month, so passing 0 selects the year's first month.
        date.updateDate(2024, 0, 15);
        date.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        pickPictures(a, GREEN);
        await(() -> BuySellRoutes.state(server.store).albums.values().stream().anyMatch(x -> x.get("Owner").equals(seller.get("Guid"))));
        a.findViewById(R.id.submit).performClick();
        assertTrue(dialogText(a).contains("Your ad is published."));
        JsonObject v = BuySellRoutes.state(server.store).ads.values().stream().filter(x -> x.get("Owner").equals(seller.get("Guid"))).findFirst().get().getAsJsonObject("Values");
        assertEquals("[\"PARKING\",\"GENERATOR\"]", v.get("AMENITIES").toString());
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTimeInMillis(Long.parseLong(v.getAsJsonArray("AVAILABLE_FROM").get(0).getAsString()));
        // Packs year, month and day into one number for a single comparison; Calendar.MONTH is
        // zero-based too, so the month term is 0 on both sides.
        assertEquals(2024 * 10000 + 15, day.get(java.util.Calendar.YEAR) * 10000 + day.get(java.util.Calendar.MONTH) * 100 + day.get(java.util.Calendar.DAY_OF_MONTH));

        AdActivity again = start(new Intent(RuntimeEnvironment.getApplication(), AdActivity.class).putExtra(AdActivity.ARG_GUID, flats));
        // Back on a fresh form asks whether to discard the ad. Cancel keeps the screen open, and
        // OK finishes it.
        again.onBackPressed();
        assertTrue(dialogText(again).contains(again.getString(R.string.discard_ad)));
        dialog(again, false);
        assertFalse(again.isFinishing());
        again.onBackPressed();
        dialog(again, true);
        assertTrue(again.isFinishing());
    }

    /** The FAB's create item, the category then sub-category in the dialog, and the form the app opens for it. */
    static AdActivity newAd(MainActivity main, BuySellFragment tab, String category, String kind) {
        // The FAB opens a menu, and its store item opens the category dialog.
        tab.getView().findViewById(R.id.buySell_FabAdd).performClick();
        tab.getView().findViewById(R.id.buySell_viewStore).performClick();
        await(() -> tab.adsDialogFragment != null && tab.adsDialogFragment.getView() != null);
        RecyclerView kinds = tab.adsDialogFragment.getView().findViewById(R.id.dialog_ads_recycelView);
        rowWith(kinds, category).performClick();
        rowWith(kinds, kind).performClick();
        AdActivity a = start(next(main, AdActivity.class));
        await(() -> a.getFormBuilder().formViewHolders.size() > 5);
        return a;
    }

    /** The location row opens the place search; the member types a place and selects it. */
    static void place(AdActivity a, String name, String lat, String lng) {
        row(a, "LOCATION").getView().performClick();
        idle();
        Intent search = next(a, AutocompleteActivity.class);
        AutocompleteActivity places = start(search);
        places.nameInput.setText(name);
        places.latInput.setText(lat);
        places.lngInput.setText(lng);
        ((android.view.ViewGroup) places.nameInput.getParent()).getChildAt(3).performClick();
        // The place screen's own result code and intent are handed back to the form, as the system
        // would on finish.
        shadowOf(a).receiveResult(search, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        idle();
    }

    static <T> T await1(java.util.function.Supplier<T> s) {
        await(() -> s.get() != null);
        // The supplier is called once more for the returned value, so it has to keep returning the
        // same result.
        return s.get();
    }

    static void radio(AdActivity a, String tag, String option) {
        RecyclerView options = laidOut(row(a, tag).getView().findViewById(com.welletra.formbuilder.R.id.radioRecycleView));
        View r = rowWith(options, option);
        (r instanceof android.widget.CompoundButton ? r : ((android.view.ViewGroup) r).getChildAt(0)).performClick();
        idle();
    }
}

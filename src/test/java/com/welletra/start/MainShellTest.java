/*
 * Checks the main screen's shell: home tiles and tabs, the back prompt, the welcome dialog, the
 * drawer menu, token refresh and the country picker. `main` builds a `MainActivity` and idles its
 * looper. Helpers then wait for data loaded from the test server: `awaitMenu` for the drawer's
 * adapter and `awaitCedarDialog` for a shown dialog fragment. Sign-in state and preferences set
 * before `main` is called decide which menu, header and dialogs appear. The country tests go
 * through `splash` so the start-up download picks up the chosen or trimmed country data.
 */
package com.welletra.start;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.dialog.CedarDialog;
import com.welletra.cedarvibe.pages.deals.DealsFragment;
import com.welletra.cedarvibe.pages.home.HomeFragment;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.cedarvibe.pages.main.menu.MenuAdapter;
import com.welletra.cedarvibe.pages.main.menu.contactus.ContactUsActivity;
import com.welletra.cedarvibe.pages.main.menu.store.StoreActivity;
import com.welletra.member.model.local.MenuLocal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shell, home tiles, drawer menu, country choice and token refresh. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest extends StartTestBase {

    private static MainActivity main() {
        // `setup` runs the activity through create, start and resume; idling afterwards runs the
        // fragment work it posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static List<String> menu(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.menuList);
        // Reads titles straight from the adapter's list, which may be filled before its rows are
        // laid out.
        return ((MenuAdapter) list.getAdapter()).list.stream().map(MenuLocal::getTitle).collect(Collectors.toList());
    }

    private static void awaitMenu(MainActivity main, String item) {
        // The menu list and its adapter can both be missing at first, so each is checked before
        // the titles are read, because the menu is loaded from the server.
        await(() -> main.findViewById(R.id.menuList) != null && ((RecyclerView) main.findViewById(R.id.menuList)).getAdapter() != null && menu(main).contains(item));
    }

    /** The app's dialog on the main screen (shown by the activity or by its home fragment, whichever took the event). */
    private static CedarDialog awaitCedarDialog(MainActivity main) {
        CedarDialog[] d = new CedarDialog[1];
        await(() -> {
            // Only a dialog fragment with a view counts, so a fragment that is added but not yet
            // shown is skipped; if several qualify, the last one wins.
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof CedarDialog && f.getView() != null) d[0] = (CedarDialog) f;
            return d[0] != null;
        });
        return d[0];
    }

    private static String text(CedarDialog d, int id) { return ((TextView) d.getView().findViewById(id)).getText().toString(); }

    @Test
    public void homeTilesSwitchTabsAndCommunityAsksAGuestToSignIn() {
        MainActivity main = main();
        BottomNavigationView bar = main.findViewById(R.id.bottom_navigation);
        // Home starts in the container with the bottom bar hidden, and recreating the activity
        // keeps that state.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeFragment);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals("Home", main.getSupportActionBar().getTitle().toString());
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recreated.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeFragment);
        assertEquals(View.GONE, recreated.findViewById(R.id.bottom_navigation).getVisibility());

        main.findViewById(R.id.community).performClick();
        // Tapping Community as a guest shows the sign-in dialog instead of switching tabs.
        assertEquals(main.getString(R.string.sign_description), text(awaitCedarDialog(main), R.id.dialog_description));

        main.findViewById(R.id.deals).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The deals tile swaps the container to deals, shows the bottom bar and selects its deals
        // item.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof DealsFragment);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(R.id.action_deals, bar.getSelectedItemId());
    }

    @Test
    public void backAsksBeforeLeavingTheApp() {
        MainActivity main = main();
        // Back on the home screen asks for confirmation instead of closing; only the dialog's done
        // button finishes the activity.
        main.onBackPressed();
        CedarDialog d = awaitCedarDialog(main);
        assertEquals("Caution", text(d, R.id.dialog_title));
        assertEquals(main.getString(R.string.sureExist), text(d, R.id.dialog_description));
        d.getView().findViewById(R.id.dialog_done).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void newMemberIsWelcomedOnceAndSentToOpenAStore() {
        signIn(false);
        // The new-register flag must be cleared as soon as the welcome shows, so it appears only
        // once.
        CedarPreference.putNewRegister(true);
        MainActivity main = main();
        CedarDialog d = awaitCedarDialog(main);
        assertEquals(main.getString(R.string.store_welcome), text(d, R.id.dialog_title));
        assertFalse(CedarPreference.getNewRegister());
        d.getView().findViewById(R.id.dialog_done).performClick();
        // Confirming the welcome opens the store screen.
        assertEquals(StoreActivity.class.getName(), awaitStarted(main).getComponent().getClassName());
    }

    @Test
    public void drawerShowsTheGuestMenuAndOpensItsItems() {
        MainActivity main = main();
        openDrawer(main);
        awaitMenu(main, "Contact us");
        // The guest menu has exactly these four items, and the cached menu data holds the same
        // number of entries.
        assertEquals(List.of("Home", "Pricing", "About us", "Contact us"), menu(main));
        assertEquals(menu(main).size(), CedarPreference.getMenuData().list.size());
        // Without a member the header name is INVISIBLE and the sign-out entry reads "Sign In".
        assertEquals(View.INVISIBLE, main.findViewById(R.id.menu_name).getVisibility());
        assertEquals("Sign In", ((TextView) main.findViewById(R.id.signOut)).getText().toString());

        RecyclerView list = main.findViewById(R.id.menuList);
        // Position 3 is "Contact us", the fourth item of the guest menu.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(ContactUsActivity.class.getName(), awaitStarted(main).getComponent().getClassName());
    }

    @Test
    public void memberMenuHasMyOffersOnlyForClubMembers() {
        JsonObject member = signIn(false);
        MainActivity main = main();
        openDrawer(main);
        awaitMenu(main, "Edit profile");
        assertTrue(menu(main).contains("My store ads"));
        // This member is not in the club, so "My offers" is missing while the member items are
        // present.
        assertFalse(menu(main).contains("My offers"));
        assertEquals("Rana Haddad", ((TextView) main.findViewById(R.id.menu_name)).getText().toString());
        assertEquals(member.get("EPIN").getAsString(), ((TextView) main.findViewById(R.id.menu_epin)).getText().toString());
        // The drawer header shows the member's name, EPIN and FREE package.
        assertEquals("FREE", ((TextView) main.findViewById(R.id.menu_package)).getText().toString());

        // Setting Club on the member record, then opening a fresh main screen, must bring "My
        // offers" into the menu.
        member.addProperty("Club", true);
        MainActivity again = main();
        openDrawer(again);
        awaitMenu(again, "My offers");
    }

    @Test
    public void expiredTokenIsRefreshedForTheMenuAndARefusedOneAsksToSignIn() {
        signIn(false);
        String before = CedarPreference.getUserInfo().getAccessToken();
        // With only the access token expired, loading the menu refreshes it; the saved token must
        // differ from before.
        server.store.expireAccessTokens();
        MainActivity main = main();
        awaitMenu(main, "Edit profile");
        assertNotEquals(before, CedarPreference.getUserInfo().getAccessToken());

        server.store.expireAccessTokens();
        // Now the refresh is refused as well, and opening the drawer ends in the unauthorized
        // sign-in dialog.
        server.store.revokeRefreshTokens();
        openDrawer(main);
        CedarDialog d = awaitCedarDialog(main);
        assertEquals(main.getString(R.string.sign_unAuthorized), text(d, R.id.dialog_title));
    }

    @Test
    public void countryChosenOnHomeIsKeptAndUsedForAdsAtTheNextStart() {
        // A splash start first, so countries and the default country are loaded before the main
        // screen reads them.
        awaitStarted(splash());
        MainActivity main = main();
        Toolbar bar = main.findViewById(R.id.main_toolbar);
        View country = bar.getMenu().findItem(R.id.menu_country).getActionView();
        assertEquals("LB", ((TextView) country.findViewById(R.id.countryTitle)).getText().toString());
        country.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Choose a Country", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        RecyclerView rows = dialog.findViewById(R.id.recycleView);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is picked and confirmed; the stored ISO becomes "ae" and the toolbar shows it as
        // "AE".
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("ae", CedarPreference.getCountryIso());
        assertEquals("AE", ((TextView) country.findViewById(R.id.countryTitle)).getText().toString());
        // A second splash start must read the saved country and load ads for it, as the AE deals
        // banner shows.
        awaitStarted(splash());
        assertEquals("ae", CedarPreference.getCountryIsoObj().Tag);
        assertEquals("Deals banner (AE)", CedarPreference.getAds().getAdsByTag("DEALS").getAdTypes().get(0).getAds().get(0).getDetails().get(0).getName());
    }

    @Test
    public void withOneCountryThereIsNothingToChoose() {
        JsonArray countries = server.store.data.getAsJsonArray("Countries");
        server.store.data.add("Countries", new JsonArray());
        // Leaves only the first country for this start; the finally block restores the full list
        // even if the start fails, so later tests see all countries.
        server.store.data.getAsJsonArray("Countries").add(countries.get(0));
        try {
            awaitStarted(splash());
        } finally {
            server.store.data.add("Countries", countries);
        }
        MainActivity main = main();
        View country = ((Toolbar) main.findViewById(R.id.main_toolbar)).getMenu().findItem(R.id.menu_country).getActionView();
        // With one country the arrow is INVISIBLE, and tapping the country opens no dialog.
        assertEquals(View.INVISIBLE, country.findViewById(R.id.arrow).getVisibility());
        country.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}

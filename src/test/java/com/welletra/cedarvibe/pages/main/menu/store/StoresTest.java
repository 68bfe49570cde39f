/*
 * Robolectric tests for member stores: creating one from the welcome dialog with a picture,
 * finding another member's store by search and using its page, editing and deleting one's own
 * store, and the checks for a missing name and an unknown store. They run with the Gazetteer
 * shadow from ShopScreens installed, and stores and offers are created through signedIn, openStore
 * and offer before the UI is driven. Assertions read the member JSON the server keeps, mainly its
 * "Vendor" object, and the local have-store flag. The helpers at the end find the shown store list
 * inside a view tree and read its titles, so the waits can poll a list that fills asynchronously.
 */
package com.welletra.cedarvibe.pages.main.menu.store;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.recycleview.subcategories.SubCategoriesRecycleview;
import com.welletra.cedarvibe.pages.deals.ShopScreens;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.cedarvibe.pages.main.menu.store.storedetails.StoreDetailsActivity;
import com.welletra.cedarvibe.pages.main.menu.store.storelisting.StoreListingFragment;
import com.welletra.components.CustomInputText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Store listing and search, the store page and its tabs, my store (create, edit, delete); the limit check is met at the invoice limit (AccountingDocumentsTest). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShopScreens.Gazetteer.class)
public class StoresTest extends ShopScreens {

    @Test
    public void welcomeDialogLeadsToANewStoreWithAPicture() throws Exception {
        JsonObject m = signedIn("florist");
        // Marking a new registration makes MainActivity show the welcome dialog; confirming it
        // starts StoreActivity.
        CedarPreference.putNewRegister(true);
        MainActivity home = start(MainActivity.class);
        confirm(home);
        StoreActivity a = start(StoreActivity.class, next(home, StoreActivity.class));
        // The create button appears only after the screen learns the member has no store.
        await(() -> a.findViewById(R.id.createStore_btn) != null);
        click(a, R.id.createStore_btn);
        // Waits until the form is both built and editable; typing earlier would be lost.
        await(() -> a.findViewById(R.id.store_name) != null && ((CustomInputText) a.findViewById(R.id.store_name)).getEditText().isEnabled());

        type(a, R.id.store_name, "Rose Corner");
        type(a, R.id.store_phone, "+96170555666");
        type(a, R.id.store_description, "Fresh flowers every day");
        type(a, R.id.store_address, "Hamra street 12");
        pickLocation(a, R.id.store_location, 0, 0);
        // picture builds an image from a name and a colour, and pickImage supplies it as the
        // answer to the picker that the browse click opens.
        pickImage(a, () -> click(a, R.id.browseImg), picture("roses", 0xC02040));
        click(a, R.id.store_createNew);
        // Success is shown in a dialog, not a toast, so the dialog's description text is read.
        assertEquals(a.getString(R.string.new_store_created_success), ((TextView) dialog(a).getView().findViewById(R.id.dialog_description)).getText().toString());

        JsonObject v = m.getAsJsonObject("Vendor");
        assertEquals("Rose Corner", v.get("Name").getAsString());
        // Address is stored as "Beirut" while AddressLine keeps the typed street, so the two
        // fields hold different values.
        assertEquals("Beirut", v.get("Address").getAsString());
        assertEquals("Hamra street 12", v.get("AddressLine").getAsString());
        String url = v.getAsJsonObject("Media").get("Url").getAsString();
        // Reading the stored media URL proves the image reached the server with non-empty content.
        try (InputStream in = new URL(url).openStream()) { assertTrue(in.readAllBytes().length > 0); }
        assertTrue(CedarPreference.getHaveStore());
    }

    @Test
    public void visitorFindsAStoreBySearchAndOpensItsPageTabsAndReportsIt() {
        // Zeroes the stub's OfferReviewSeconds setting before the offer at the following lines is
        // created.
        server.store.data.addProperty("OfferReviewSeconds", 0);
        // Each signedIn call switches the session, so the two stores have different owners and the
        // final visitor owns none.
        JsonObject owner = signedIn("bakery");
        openStore("Cedar Bakery", 33.89, 35.5);
        offer("Fresh bread", "Two loaves for one", "50", RESTAURANTS, true);
        signedIn("other");
        openStore("Tech Corner", 33.9, 35.51);
        signedIn("visitor");

        MainActivity home = start(MainActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_home);
        StoreListingFragment listing = (StoreListingFragment) fragment(home, StoreListingFragment.class);
        // Waits for both stores and for the search view, since the query below needs the view to
        // exist.
        await(() -> names(listing.getView()).contains("Cedar Bakery") && names(listing.getView()).contains("Tech Corner") && listing.getSearchView() != null);
        listing.getSearchView().setQuery("bake", true);
        // equals, not contains, so the search must drop the store whose name lacks "bake".
        await(() -> names(listing.getView()).equals(java.util.List.of("Cedar Bakery")));
        // Taps the first row of the shown list, which after filtering is the bakery.
        clickRow(find(listing.getView()), 0, 0);
        StoreDetailsActivity page = start(StoreDetailsActivity.class, next(home, StoreDetailsActivity.class));
        await(() -> "Cedar Bakery".equals(((TextView) page.findViewById(R.id.store_title)).getText().toString()));
        // The report button is shown to a visitor on someone else's store.
        assertEquals(View.VISIBLE, page.findViewById(R.id.store_abuse).getVisibility());

        TabLayout tabs = page.findViewById(R.id.store_tabs);
        // Tab index 1 is the one listing the store's ads.
        tabs.getTabAt(1).select();
        await(() -> names(page.findViewById(R.id.store_ads)).contains("Fresh bread"));

        click(page, R.id.store_abuse);
        assertEquals(page.getString(R.string.store_report), ((TextView) dialog(page).getView().findViewById(R.id.dialog_description)).getText().toString());
        assertEquals(page.getString(R.string.success_str), toast(() -> confirm(page)));
        // The report is saved on the owner's vendor object, exactly one entry for one confirm.
        assertEquals(1, owner.getAsJsonObject("Vendor").getAsJsonArray("Reports").size());

        click(page, R.id.store_message);
        Intent chat = next(page, com.welletra.cedarvibe.pages.chat.ChatActivity.class);
        // The chat is opened with the owner's chat JID and with the store name as the displayed
        // user name.
        assertEquals(owner.getAsJsonObject("Xmpp").get("JID").getAsString(), chat.getStringExtra(com.welletra.cedarvibe.pages.chat.ChatActivity.USER_JID));
        assertEquals("Cedar Bakery", chat.getStringExtra(com.welletra.cedarvibe.pages.chat.ChatActivity.USERNAME));
    }

    @Test
    public void ownerEditsThenDeletesHisStore() {
        JsonObject m = signedIn("grocer");
        openStore("Corner Grocer", 33.89, 35.5);
        StoreActivity a = start(StoreActivity.class);
        // An existing store loads into a read-only form, shown by the disabled name field.
        await(() -> a.findViewById(R.id.store_name) != null && "Corner Grocer".equals(((CustomInputText) a.findViewById(R.id.store_name)).getValue()));
        assertFalse(((CustomInputText) a.findViewById(R.id.store_name)).getEditText().isEnabled());

        // Edit unlocks the form; the same create button then saves instead of creating.
        click(a, R.id.store_edit);
        type(a, R.id.store_name, "Corner Grocer & Sons");
        assertEquals("Your store has been saved", toast(() -> click(a, R.id.store_createNew)));
        assertEquals("Corner Grocer & Sons", m.getAsJsonObject("Vendor").get("Name").getAsString());

        click(a, R.id.store_delete);
        assertEquals(a.getString(R.string.store_delete), ((TextView) dialog(a).getView().findViewById(R.id.dialog_description)).getText().toString());
        confirm(a);
        // Deleting restarts StoreActivity, removes Vendor from the member and clears the
        // have-store flag.
        next(a, StoreActivity.class);
        assertNull(m.get("Vendor"));
        assertFalse(CedarPreference.getHaveStore());
    }

    @Test
    public void requiredFieldsAndAStoreThatIsNotThere() {
        signedIn("newbie");
        StoreActivity a = start(StoreActivity.class);
        await(() -> a.findViewById(R.id.createStore_btn) != null);
        click(a, R.id.createStore_btn);
        await(() -> a.findViewById(R.id.store_createNew) != null && a.findViewById(R.id.store_createNew).hasOnClickListeners());
        type(a, R.id.store_description, "Nothing yet");
        // Records the log size so only requests made after this submit are checked; a missing name
        // must not send the vendor request.
        int calls = server.log.size();
        click(a, R.id.store_createNew);
        assertEquals(a.getString(R.string.validate_store_name), error(a, R.id.store_name));
        assertFalse(server.log.subList(calls, server.log.size()).contains("ClassifiedAds/Vendor"));

        // Clearing toasts makes the latest toast the one raised by the details page.
        ShadowToast.reset();
        // A GUID the server does not know makes the page toast noStoreFound and finish.
        StoreDetailsActivity page = start(StoreDetailsActivity.class, new Intent(a, StoreDetailsActivity.class).putExtra("ARG_GUID", "00000000-0000-4000-9000-000000000001"));
        await(page::isFinishing);
        assertEquals(page.getString(R.string.noStoreFound), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Polls the fragment manager until a fragment of the given type has a view; if several match,
     * the last one in the list is returned.
     */
    private static androidx.fragment.app.Fragment fragment(MainActivity home, Class<?> type) {
        AtomicReference<androidx.fragment.app.Fragment> f = new AtomicReference<>();
        await(() -> {
            for (androidx.fragment.app.Fragment x : home.getSupportFragmentManager().getFragments()) if (type.isInstance(x) && x.getView() != null) f.set(x);
            return f.get() != null;
        });
        return f.get();
    }

    /**
     * Depth-first search returning the first SubCategoriesRecycleview that is shown; hidden lists,
     * such as those in unselected tabs, are skipped, and null means none was found.
     */
    private static SubCategoriesRecycleview find(View v) {
        if (v instanceof SubCategoriesRecycleview && v.isShown()) return (SubCategoriesRecycleview) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                SubCategoriesRecycleview f = find(((android.view.ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        return null;
    }

    /** The titles the first shown list under v holds. */
    private static java.util.List<String> names(View v) {
        java.util.List<String> t = new java.util.ArrayList<>();
        // A null view, no shown list or no adapter yields an empty list instead of throwing, so
        // waits can poll before the layout is ready.
        SubCategoriesRecycleview list = v == null ? null : find(v);
        if (list != null && list.categoriesAdapter != null) for (com.welletra.buyandsell.models.local.SubCategory c : list.categoriesAdapter.categories) t.add(c.getTitle());
        return t;
    }
}

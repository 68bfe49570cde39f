/*
 * Runs the deals screens end to end under Robolectric against the stub server. Each test signs
 * members in, seeds offers through the repository helpers of ShopScreens, then clicks through
 * activities and waits on their view models. It then checks both what the screens show and what
 * the stub server's store holds. The tests share the static server, the member CedarPreference
 * holds as signed in, and the store's OfferReviewSeconds setting, which the method run before each
 * test resets. The helpers at the end walk the view tree to find views, list titles and the
 * fragment currently on screen.
 */
package com.welletra.cedarvibe.pages.deals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.welletra.buyandsell.models.local.SubCategory;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.fragments.list.CoreItemsFragment;
import com.welletra.cedarvibe.core.ui.recycleview.subcategories.SubCategoriesRecycleview;
import com.welletra.cedarvibe.pages.buyandsell.items.child.CoreChildFragment;
import com.welletra.cedarvibe.pages.deals.subDeals.SubDealsActivity;
import com.welletra.cedarvibe.pages.deals.subDeals.fragments.SubDealsFragment;
import com.welletra.cedarvibe.pages.deals.subDeals.fragments.subDealsDetails.DealDetailsActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.cedarvibe.pages.main.menu.myoffers.MyOffersActivity;
import com.welletra.cedarvibe.pages.main.menu.store.StoreActivity;
import com.welletra.cedarvibe.pages.main.menu.store.createoffers.CreateOfferActivity;
import com.welletra.cedarvibe.pages.main.menu.wishlist.WishListActivity;
import com.welletra.components.ViewInputText;
import com.welletra.formbuilder.formviews.dropdown.SmartMaterialSpinner;
import com.welletra.stub.CatalogRoutes;
import com.welletra.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Deals and the wish list's deals tab: categories, search, sort and location filter, details, my offers, create/edit offer, the club. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShopScreens.Gazetteer.class)
public class DealsTest extends ShopScreens {

    /**
     * Every test starts with a review delay of zero, so offers seeded here appear in other
     * members' searches. Tests that need an offer to stay PENDING raise it themselves.
     */
    @Before
    public void reviewAtOnce() { server.store.data.addProperty("OfferReviewSeconds", 0); }

    @Test
    public void firstOfferFromTheStorePageJoinsTheClubAndWaitsForReview() throws Exception {
        // Raised so the offer created below is still PENDING when the stub store is checked after
        // the flow.
        server.store.data.addProperty("OfferReviewSeconds", 3600);
        JsonObject m = signedIn("baker");
        openStore("Cedar Bakery", 33.89, 35.5);
        StoreActivity store = start(StoreActivity.class);
        // Waits until the create button exists and carries the join-club label, so the click below
        // goes into the club flow.
        await(() -> store.findViewById(R.id.store_createNew) != null && ((TextView) store.findViewById(R.id.store_createNew)).getText().toString().equals(store.getString(R.string.store_joinClub)));
        click(store, R.id.store_createNew);
        // Robolectric only records the intents a screen starts, so the screen opened by the click
        // is started here from that intent.
        MyOffersActivity offers = start(MyOffersActivity.class, next(store, MyOffersActivity.class));
        await(() -> offers.findViewById(R.id.newOffer_btn) != null);
        click(offers, R.id.newOffer_btn);
        CreateOfferActivity create = start(CreateOfferActivity.class, next(offers, CreateOfferActivity.class));

        type(create, R.id.offer_title, "Two croissants for one");
        type(create, R.id.offer_discount, "50");
        type(create, R.id.offer_description, "Every morning before nine");
        // Picks row 0 of the category dialog, then row 2 of the rows it shows next; the stored
        // CategoryGuid is checked against BAKERIES further down.
        pickCategory(create, 0, 2);
        // An offset of 0, 0 taps the map centre, which pickLocation places near Beirut. Gazetteer
        // resolves that point to Beirut, as the next line asserts.
        pickLocation(create, R.id.offer_location, 0, 0);
        assertEquals("Beirut", ((com.welletra.components.ViewInputText) create.findViewById(R.id.offer_location)).getValueView().getText().toString());
        RecyclerView photos = create.findViewById(R.id.photoList);
        // Row 0 of the photo list opens the picker, and a solid 40x30 picture is handed back as
        // the gallery result.
        pickImage(create, () -> clickRow(photos, 0, 0), picture("croissant", 0xE0A040));
        // Waits for the view model to hold the decoded bitmap. Submitting without a picture shows
        // the media toast instead, as offerChecksAndReports checks.
        await(() -> !create.mViewModel.getDataEvent().getValue().getChosenBitmap().isEmpty());
        click(create, R.id.offer_submit);
        // Submit asks for confirmation first; the flow then lands on MyOffersActivity.
        confirm(create);
        next(create, MyOffersActivity.class);

        // m is read only after the flow, so these assertions see the server's updates to this
        // member: the club flag and the store name copied into Merchant.
        assertTrue(m.get("Club").getAsBoolean());
        assertEquals("Cedar Bakery", m.getAsJsonObject("Merchant").getAsJsonArray("Details").get(0).getAsJsonObject().get("Name").getAsString());
        JsonObject o = null;
        // Keeps the last offer whose UserGuid is this member's; o stays null if none matches.
        for (JsonObject x : CatalogRoutes.offers(server.store)) if (x.get("UserGuid").getAsString().equals(m.get("Guid").getAsString())) o = x;
        assertEquals("PENDING", o.get("Status").getAsString());
        assertEquals(BAKERIES, o.get("CategoryGuid").getAsString());
        String url = o.getAsJsonObject("Gallery").getAsJsonArray("Media").get(0).getAsJsonObject().get("Url").getAsString();
        // The media URL ends in the uploaded file's key, so its last path segment must be a key of
        // server.media.
        assertTrue("the picture was uploaded", server.media.containsKey(url.substring(url.lastIndexOf('/') + 1)));

        // A fresh screen, so the pending offer must come from a new request rather than from state
        // the flow left behind.
        MyOffersActivity mine = start(MyOffersActivity.class);
        await(() -> mine.findViewById(R.id.offers_add).getVisibility() == View.VISIBLE && titles(mine).contains("Two croissants for one"));
    }

    @Test
    public void visitorFindsAnOfferByCategoryAndQueryLikesItAndSeesItInTheWishList() {
        signedIn("grill");
        // Only the first offer carries the merchant card, so it is the one that joins the club.
        offer("Grilled chicken platter", "Lunch for two", "30", RESTAURANTS, true);
        String pizza = offer("Pizza night", "Any large pizza", "25", RESTAURANTS, false);
        offer("Espresso morning", "Second cup free", "50", CAFES, false);
        // Signs in as a second member, so the like below lands on a wish list other than the
        // owner's.
        signedIn("visitor");

        // Category row 1 of the deals tab; row 0 is "All".
        SubDealsActivity sub = category(home(), 1);
        await(() -> titles(sub).containsAll(List.of("Grilled chicken platter", "Pizza night", "Espresso morning")));

        shadowOf(sub).clickMenuItem(R.id.menu_filter);
        // The first EditText in the filter sheet is the query box; idling lets the text reach the
        // sheet before apply is pressed.
        find(sub.filterDialog.getWindow().getDecorView(), EditText.class).setText("pizza");
        idle();
        find(sub.filterDialog.getWindow().getDecorView(), AppCompatButton.class).performClick();
        // Compared as sets, so order does not matter; "pizza" must match only the pizza offer's
        // title.
        await(() -> new java.util.HashSet<>(titles(sub)).equals(java.util.Set.of("Pizza night")));
        // Takes the list of the SubDealsFragment that is on screen, whose row 0 is the single
        // match.
        SubCategoriesRecycleview list = ((SubDealsFragment) visible(sub, SubDealsFragment.class)).subCategoriesRecycleview;
        clickRow(list, 0, 0);
        DealDetailsActivity details = start(DealDetailsActivity.class, next(sub, DealDetailsActivity.class));
        await(() -> details.mViewModel.isDataReady.get());
        assertEquals("Pizza night", details.mViewModel.titleLD.getValue());
        // The stored discount "25" is shown with a percent sign.
        assertEquals("25%", details.mViewModel.percentageLD.getValue());

        // Generated binding field with no view id, reached by reflection; clicking it toggles the
        // like.
        bound(details, "mboundView5").performClick();
        await(() -> details.mViewModel.isLikedLD.get());
        // The liked offer's guid must now appear in the visitor's DealWishList on the server.
        assertTrue(server.store.members.get(CedarPreference.getGuid()).getAsJsonArray("DealWishList").toString().contains(pizza));
        WishListActivity wishes = start(WishListActivity.class);
        await(() -> titles(wishes).contains("Pizza night"));
    }

    @Test
    public void searchPagesTenAtATimeNewestFirst() {
        signedIn("roaster");
        // Twelve offers in posting order: Roast 1 first, with the club join, and Roast 12 last.
        for (int i = 1; i <= 12; i++) offer("Roast " + i, "Beans of the day", "15", CAFES, i == 1);
        signedIn("reader");
        SubDealsActivity sub = category(home(), 1);
        SubDealsFragment all = (SubDealsFragment) visible(sub, SubDealsFragment.class);
        await(() -> titles(sub).contains("Roast 12"));
        // A copy of the first page: ten items, newest first, so Roast 12 leads.
        List<String> first = new ArrayList<>(all.mViewModel.subcategoriesEvent.getValue().stream().map(SubCategory::getTitle).toList());
        assertEquals(10, first.size());
        assertEquals("Roast 12", first.get(0));
        // Loads the next page, which holds the remaining two: 10 + 2 = 12, with the oldest, Roast
        // 1, last at index 11.
        all.mViewModel.onLoadMore(all.subDealsViewModel);
        await(() -> all.mViewModel.subcategoriesEvent.getValue().size() == 12);
        assertEquals("Roast 1", all.mViewModel.subcategoriesEvent.getValue().get(11).getTitle());

        // A pull to refresh while a load-more is still out: the first page replaces the list.
        all.mViewModel.onLoadMore(all.subDealsViewModel);
        all.mViewModel.onSwipe(all.subDealsViewModel);
        // Waits for any change from 12, then requires exactly 10. An appended page, giving 14 or
        // 22 rows, would fail the check.
        await(() -> all.mViewModel.subcategoriesEvent.getValue().size() != 12);
        assertEquals(10, all.mViewModel.subcategoriesEvent.getValue().size());
    }

    @Test
    public void myOffersSearchKeepsItsQueryOnTheNextPage() {
        server.store.data.addProperty("OfferReviewSeconds", 3600); // pending: kept out of the other tests' searches
        signedIn("brewer");
        offer("Espresso morning", "Second cup free", "50", CAFES, true);
        // 1 + 11 offers for the brewer, so a page of 10 leaves two for the next page.
        for (int i = 1; i <= 11; i++) offer("Roast " + i, "Beans of the day", "15", CAFES, false);
        MyOffersActivity mine = start(MyOffersActivity.class);
        await(() -> mine.getSupportFragmentManager().findFragmentById(R.id.offerContainer) instanceof CoreItemsFragment);
        CoreItemsFragment items = (CoreItemsFragment) mine.getSupportFragmentManager().findFragmentById(R.id.offerContainer);
        await(() -> items.searchView != null && titles(mine).size() == 10);
        CoreChildFragment all = items.getCurrentFragment();
        // Keeps the unfiltered list's reference; the search is detected by the LiveData holding a
        // different list object.
        ArrayList<SubCategory> unfiltered = all.mViewModel.getSubCategoryEvent().getValue();
        // Passing true submits the query, which runs the search listener rather than only changing
        // the text.
        items.searchView.setQuery("roast", true);
        await(() -> all.mViewModel.getSubCategoryEvent().getValue() != unfiltered);
        // Asks for the next page while the query is active; 11 roasts span 10 + 1.
        all.mViewModel.onLoadMore();
        await(() -> all.mViewModel.getSubCategoryEvent().getValue().size() > 10);
        List<String> shown = all.mViewModel.getSubCategoryEvent().getValue().stream().map(SubCategory::getTitle).toList();
        // Exactly 11 roasts and no espresso shows the second page kept the query. Without it, the
        // espresso offer would come back into the list.
        assertEquals(shown.toString(), 11, shown.size());
        assertFalse(shown.contains("Espresso morning"));
    }

    @Test
    public void myOffersPullToRefreshStopsWhenTheServerCannotBeReached() throws Exception {
        signedIn("florist");
        offer("Tulips by the dozen", "Fresh every Monday", "20", CAFES, true);
        MyOffersActivity mine = start(MyOffersActivity.class);
        await(() -> mine.getSupportFragmentManager().findFragmentById(R.id.offerContainer) instanceof CoreItemsFragment);
        CoreItemsFragment items = (CoreItemsFragment) mine.getSupportFragmentManager().findFragmentById(R.id.offerContainer);
        await(() -> titles(mine).contains("Tulips by the dozen"));
        CoreChildFragment all = items.getCurrentFragment();
        SwipeRefreshLayout pull = all.requireView().findViewById(R.id.buySell_swipeRefresh);
        // Closes the stub server so the reload's request fails.
        server.close();
        try {
            pull.setRefreshing(true);
            all.mViewModel.reload(); // what the pull's listener does
            // The refresh indicator must be cleared on failure; otherwise this wait never ends.
            await(() -> !pull.isRefreshing());
            // A failed reload leaves the list already shown in place.
            assertEquals("Tulips by the dozen", all.mViewModel.getSubCategoryEvent().getValue().get(0).getTitle());
        } finally {
            // Runs in finally, so later tests get a server even when an assertion above fails.
            server = StubServer.start();
        }
    }

    @Test
    public void theFilterSheetSortsPutsTheNearestFirstAndClosesFromEveryTile() {
        signedIn("innkeeper");
        // This offer keeps the default position near Beirut that offer() sets; the next two are
        // moved onto the Tripoli and Sidon entries of Gazetteer.
        offer("Beirut suite", "Sea view", "10", HOTELS, true);
        at(offer("Tripoli inn", "Old souk", "40", HOTELS, false), 34.4367, 35.8497);
        at(offer("Sidon beach hotel", "By the castle", "25", HOTELS, false), 33.5571, 35.3729);
        signedIn("traveller");

        SubDealsActivity all = category(home(), 0);
        shadowOf(all).clickMenuItem(R.id.menu_filter);
        // Applying with nothing changed must still close the sheet.
        find(all.filterDialog.getWindow().getDecorView(), AppCompatButton.class).performClick();
        assertFalse("the sheet closes on the All tile", all.filterDialog.isShowing());

        SubDealsActivity travel = category(home(), 4);
        // Default order is newest first: Sidon was posted last and Beirut first.
        await(() -> shown(travel).equals(List.of("Sidon beach hotel", "Tripoli inn", "Beirut suite")));
        shadowOf(travel).clickMenuItem(R.id.menu_filter);
        View sheet = travel.filterDialog.getWindow().getDecorView();
        SmartMaterialSpinner<?> sort = find(sheet, SmartMaterialSpinner.class);
        // Waits until the sort spinner has loaded its four options.
        await(() -> sort.getCount() == 4);
        assertEquals("Newest", sort.getSelectedItem());
        // Index 2 is "Highest discount", which is saved as "DISCOUNT" when applied.
        sort.setSelection(2);
        idle();
        find(sheet, AppCompatButton.class).performClick();
        assertFalse("the sheet closes on a category tile", travel.filterDialog.isShowing());
        assertEquals("DISCOUNT", CedarPreference.getDealsSelectedSortType());
        // By discount: Tripoli 40, Sidon 25, Beirut 10.
        await(() -> shown(travel).equals(List.of("Tripoli inn", "Sidon beach hotel", "Beirut suite")));

        shadowOf(travel).clickMenuItem(R.id.menu_filter);
        // Reopening the sheet keeps the sort chosen last time.
        assertEquals("Highest discount", sort.getSelectedItem());
        // Taps 6 px left and 15 px down of the map centre; the asserted address shows the point
        // resolves to Sidon.
        pickLocation(travel, sheet.findViewById(R.id.bottom_sheet_location), -6, 15);
        assertEquals("Sidon", ((ViewInputText) sheet.findViewById(R.id.bottom_sheet_location)).getValueView().getText().toString());
        find(sheet, AppCompatButton.class).performClick();
        // With a location set, the nearest comes first: Beirut is about 0.36 degrees from Sidon
        // and Tripoli about 1.0, so the discount order no longer applies.
        await(() -> shown(travel).equals(List.of("Sidon beach hotel", "Beirut suite", "Tripoli inn")));
    }

    /** Moves an offer to that place, as if it had been posted there. */
    private static void at(String offer, double lat, double lng) {
        // Writes straight into the stub store's record of the offer, found by its guid.
        CatalogRoutes.find(server.store, offer).addProperty("Latitude", lat);
        CatalogRoutes.find(server.store, offer).addProperty("Longitude", lng);
    }

    /** The titles of the deals tab the screen shows now. */
    private static List<String> shown(SubDealsActivity sub) {
        SubDealsFragment tab = (SubDealsFragment) visible(sub, SubDealsFragment.class);
        // Null when no deals tab is on screen yet or its data has not arrived. The empty list that
        // results keeps the awaits above polling.
        ArrayList<SubCategory> deals = tab == null ? null : tab.mViewModel.subcategoriesEvent.getValue();
        return deals == null ? List.of() : deals.stream().map(SubCategory::getTitle).toList();
    }

    @Test
    public void ownerEditsAnOfferWhichGoesBackToReviewThenDeletesIt() throws Exception {
        signedIn("owner");
        // Posted with the merchant card, so the owner joins the club and may edit the offer.
        String guid = offer("Haircut", "Any weekday", "20", RESTAURANTS, true);
        // The same intent is reused after the edit to reopen the details by guid.
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DealDetailsActivity.class).putExtra(DealDetailsActivity.ARG_GUID, guid);
        DealDetailsActivity details = start(DealDetailsActivity.class, open);
        // Waits for the owner check, which the edit and delete actions depend on.
        await(() -> details.mViewModel.isSameUserEvent.get());

        details.getViewDataBinding().dealsEdit.performClick();
        CreateOfferActivity edit = start(CreateOfferActivity.class, next(details, CreateOfferActivity.class));
        await(() -> edit.mViewModel.getEditDataEvent().getValue() != null);
        assertEquals("Haircut", ((com.welletra.components.CustomInputText) edit.findViewById(R.id.offer_title)).getValue());
        // Raised only now, so the edit rather than the first post is what sends the offer back to
        // review.
        server.store.data.addProperty("OfferReviewSeconds", 3600);
        type(edit, R.id.offer_title, "Haircut and shave");
        RecyclerView photos = edit.findViewById(R.id.photoList);
        // Closes photo row 0, the offer's only picture, then confirms the removal.
        clickRow(photos, 0, R.id.close);
        confirm(edit);
        await(() -> edit.mViewModel.getDataEvent().getValue().getChosenBitmapUrl().isEmpty());
        // The removal reaches the server at once: the gallery is empty before any save.
        assertEquals(0, CatalogRoutes.find(server.store, guid).getAsJsonObject("Gallery").getAsJsonArray("Media").size());
        // With no picture left, submit is refused with the media toast.
        assertEquals(edit.getString(R.string.validate_media_offer), toast(() -> click(edit, R.id.offer_submit)));
        pickImage(edit, () -> clickRow(photos, 0, 0), picture("barber", 0x3060A0));
        await(() -> !edit.mViewModel.getDataEvent().getValue().getChosenBitmap().isEmpty());
        click(edit, R.id.offer_submit);
        confirm(edit);
        next(edit, MyOffersActivity.class);
        JsonObject o = CatalogRoutes.find(server.store, guid);
        assertEquals("Haircut and shave", o.getAsJsonArray("Details").get(0).getAsJsonObject().get("Name").getAsString());
        assertEquals("PENDING", o.get("Status").getAsString());

        DealDetailsActivity again = start(DealDetailsActivity.class, open);
        await(() -> again.mViewModel.isSameUserEvent.get());
        again.getViewDataBinding().dealsDelete.performClick();
        confirm(again);
        // Deleting finishes the details screen, and the offer is then gone from the stub store.
        await(again::isFinishing);
        assertNull(CatalogRoutes.find(server.store, guid));
    }

    @Test
    public void offerChecksAndReports() {
        signedIn("checker");
        String guid = offer("Spa day", "Massage and sauna", "40", RESTAURANTS, true);
        CreateOfferActivity create = start(CreateOfferActivity.class);
        // Submitting an empty form reports the missing title first.
        click(create, R.id.offer_submit);
        assertEquals(create.getString(R.string.validate_offer_title), error(create, R.id.offer_title));
        type(create, R.id.offer_title, "Nails");
        type(create, R.id.offer_discount, "10");
        type(create, R.id.offer_description, "Any colour");
        pickCategory(create, 1, 0);
        pickLocation(create, R.id.offer_location, 0, 0);
        // Every field but the picture is filled, so the media check is the one that fails now.
        assertEquals(create.getString(R.string.validate_media_offer), toast(() -> click(create, R.id.offer_submit)));

        // Three members report the same offer, and rami also tries a second time.
        for (String user : new String[]{"rami", "dana", "lina"}) {
            signedIn(user);
            DealDetailsActivity d = start(DealDetailsActivity.class, new Intent(create, DealDetailsActivity.class).putExtra(DealDetailsActivity.ARG_GUID, guid));
            await(() -> d.mViewModel.isDataReady.get());
            // Generated binding field for the report action; it opens a confirmation dialog.
            bound(d, "mboundView8").performClick();
            assertEquals(d.getString(R.string.report_ads), ((TextView) dialog(d).getView().findViewById(R.id.dialog_description)).getText().toString());
            assertEquals("Thank you, the offer has been reported", toast(() -> confirm(d)));
            if (user.equals("rami")) {
                bound(d, "mboundView8").performClick();
                // A member's second report of the same offer is refused with its own message.
                assertEquals("You have already reported this offer", toast(() -> confirm(d)));
            }
        }
    }

    private static MainActivity home() {
        MainActivity home = start(MainActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_deals);
        return home;
    }

    /** Taps a category of the deals tab (0 is "All") and opens its deals. */
    private static SubDealsActivity category(MainActivity home, int row) {
        // The deals fragment is looked up by its tag, so the wait covers it being added
        // asynchronously.
        await(() -> home.getSupportFragmentManager().findFragmentByTag("TAG_DEALS") != null);
        DealsFragment deals = (DealsFragment) home.getSupportFragmentManager().findFragmentByTag("TAG_DEALS");
        // Five category rows must be bound before one can be clicked.
        await(() -> deals.recyclerView != null && deals.recyclerView.getAdapter() != null && deals.recyclerView.getAdapter().getItemCount() == 5);
        clickRow(deals.recyclerView, row, 0);
        return start(SubDealsActivity.class, next(home, SubDealsActivity.class));
    }

    private static void pickCategory(FragmentActivity a, int category, int child) {
        click(a, R.id.offer_category);
        // The category dialog is added under the tag "sd" and needs a view before its list can be
        // read.
        await(() -> a.getSupportFragmentManager().findFragmentByTag("sd") != null && a.getSupportFragmentManager().findFragmentByTag("sd").getView() != null);
        RecyclerView rows = a.getSupportFragmentManager().findFragmentByTag("sd").getView().findViewById(R.id.dialog_ads_recycelView);
        // Both clicks go to the same list. The first picks a category, the list then shows that
        // category's rows, and the second picks one of them; clickRow idles in between.
        clickRow(rows, category, R.id.ad_dialog_cell);
        clickRow(rows, child, R.id.ad_dialog_cell);
    }

    /** The titles every deals list of the screen shows. */
    static List<String> titles(FragmentActivity a) {
        List<String> t = new ArrayList<>();
        collect(a.getWindow().getDecorView(), t);
        return t;
    }

    private static void collect(View v, List<String> out) {
        // Only shown lists with an adapter count, so lists on hidden tabs are skipped; titles come
        // out depth first.
        if (v instanceof SubCategoriesRecycleview && ((SubCategoriesRecycleview) v).categoriesAdapter != null && v.isShown())
            for (SubCategory c : ((SubCategoriesRecycleview) v).categoriesAdapter.categories) out.add(c.getTitle());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, Class<T> type) {
        // The search is depth first and includes v itself, returning the first match in tree order
        // or null.
        if (type.isInstance(v)) return (T) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T f = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        return null;
    }

    static Fragment visible(FragmentActivity a, Class<?> type) {
        // Both the visible flag and the user-visible hint must hold; a tab kept off screen by a
        // pager fails the hint.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isVisible() && f.getUserVisibleHint()) return f;
        return null;
    }

    /** A view the screen's data binding holds (and clicks through) without an id. */
    static View bound(com.welletra.framework.core.BaseActivity<?, ?> a, String field) {
        try {
            // Looked up on the binding's runtime class, since getDeclaredField does not search
            // superclasses.
            java.lang.reflect.Field f = a.getViewDataBinding().getClass().getDeclaredField(field);
            f.setAccessible(true);
            return (View) f.get(a.getViewDataBinding());
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test rather than returning null.
            throw new AssertionError(e);
        }
    }

    /**
     * Runs every task queued on the main looper, so the posted UI work is done before the next
     * step.
     */
    static void idle() { shadowOf(android.os.Looper.getMainLooper()).idle(); }
}

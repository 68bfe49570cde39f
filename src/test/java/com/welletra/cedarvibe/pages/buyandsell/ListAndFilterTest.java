/*
 * Walks one buyer through the buy & sell list flow on seeded ads: pick a category on the main
 * screen's tab, page through its ads, then sort, filter, search, open an ad and reset. Each sort
 * or filter round trip opens SortFilterActivity from the items fragment's menu, picks values
 * through the shared form helpers, and submits. The test then hands the OK result back to
 * ItemsActivity and reads the resumed child page's list again. The private helpers find that
 * resumed page and reduce each list row to its title line.
 */
package com.welletra.cedarvibe.pages.buyandsell;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.buyandsell.items.ItemsActivity;
import com.welletra.cedarvibe.pages.buyandsell.items.ItemsFragment;
import com.welletra.cedarvibe.pages.buyandsell.items.child.ChildItemsFragment;
import com.welletra.cedarvibe.pages.buyandsell.items.details.BuySellDetailsActivity;
import com.welletra.cedarvibe.pages.buyandsell.sortandfilter.SortFilterActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A category's ads, paged per sub-category tab, then sorted, filtered and searched; reset clears it. */
@RunWith(RobolectricTestRunner.class)
public class ListAndFilterTest extends AdScreens {

    /**
     * Four ads are seeded: three cars from two sellers and one phone in another category. The
     * buyer is a third member, so none of the listed ads are theirs.
     */
    @Test
    public void aBuyerBrowsesACategorySortsFiltersAndSearches() {
        JsonObject sami = member("sami", "Sami", "Khoury"), rana = member("rana", "Rana", "Haddad");
        postAd(sami, "CARS", "Toyota Corolla 2018", "12500", "BRAND=TOYOTA", "MODEL=COROLLA", "YEAR=2018", "CONDITION=USED");
        postAd(rana, "CARS", "BMW X5 2021", "48000", "BRAND=BMW", "MODEL=X5", "YEAR=2021", "CONDITION=NEW");
        JsonObject kia = postAd(rana, "CARS", "Kia Picanto", "6900", "BRAND=KIA", "MODEL=PICANTO", "YEAR=2015", "CONDITION=USED", "LOCATION=33.8886|35.5194|Achrafieh");
        postAd(sami, "PHONES", "iPhone 13", "700", "BRAND=APPLE", "MODEL=IPHONE13", "CONDITION=USED");
        signIn(member("maya", "Maya", "Saad"));

        MainActivity main = start(MainActivity.class);
        BuySellFragment tab = tab(main, R.id.action_buySell, "TAG_BUYSELL");
        await(() -> tab.categoriesRecycleView != null);
        // A listener set after the rows are shown takes their taps.
        List<String> tapped = new ArrayList<>();
        rowWith(tab.categoriesRecycleView, "Vehicles");
        tab.categoriesRecycleView.setItemClickListener(c -> tapped.add(c.getTitle()));
        rowWith(tab.categoriesRecycleView, "Vehicles").performClick();
        assertEquals(List.of("Vehicles"), tapped);
        // Gives the taps back to the tab fragment, so the next tap opens the category's items
        // screen.
        tab.categoriesRecycleView.setItemClickListener(tab);
        rowWith(tab.categoriesRecycleView, "Vehicles").performClick();
        Intent open = next(main, ItemsActivity.class);
        ItemsActivity items = start(open);
        ItemsFragment pages = (ItemsFragment) items.getSupportFragmentManager().findFragmentById(R.id.items_container);
        RecyclerView cars = list(pages);
        await(() -> titles(cars).size() == 3);
        // Only the three car ads are listed, and the expected order is the reverse of the order
        // they were posted in.
        assertEquals(List.of("Kia Picanto", "BMW X5 2021", "Toyota Corolla 2018"), titles(cars));
        // The Kia row also shows the place name, which comes from the third value of its LOCATION
        // entry.
        assertTrue(rows(cars).toString(), rows(cars).stream().anyMatch(r -> r.startsWith("Kia Picanto") && r.contains("Achrafieh")));

        SortFilterActivity filter = openFilter(items, pages);
        // The sort row is found by its empty tag.
        choose(filter.getFormBuilder(), "", "Price: high to low");
        choose(filter.getFormBuilder(), "CONDITION", "Used");
        apply(items, filter);
        await(() -> titles(list(pages)).size() == 2);
        // Used only removes the new BMW; high to low price then puts Toyota at 12500 before Kia at
        // 6900.
        assertEquals(List.of("Toyota Corolla 2018", "Kia Picanto"), titles(list(pages)));

        SortFilterActivity search = openFilter(items, pages);
        // A reopened filter keeps the earlier choice: the row's text is its label on the first
        // line and the picked value on the second.
        assertEquals("Used", text(row(search.getFormBuilder(), "CONDITION").getView()).trim().split("\n")[1]);
        ((SearchView) search.findViewById(R.id.sort_search)).setQuery("picanto", false);
        apply(items, search);
        // The search is combined with the kept Used filter, which leaves only the Kia.
        await(() -> titles(list(pages)).equals(List.of("Kia Picanto")));

        rowWith(list(pages), "Kia Picanto").performClick();
        assertEquals(kia.get("Guid").getAsString(), next(items, BuySellDetailsActivity.class).getStringExtra("ARG_GUID"));

        SortFilterActivity reset = openFilter(items, pages);
        // Clear is expected to start a fresh filter screen with an empty search and finish the old
        // one.
        reset.findViewById(R.id.clear).performClick();
        SortFilterActivity fresh = start(next(reset, SortFilterActivity.class));
        assertEquals("", ((SearchView) fresh.findViewById(R.id.sort_search)).getQuery().toString());
        assertTrue(reset.isFinishing());
    }

    private static RecyclerView list(ItemsFragment pages) {
        await(() -> child(pages) != null && child(pages).getView() != null);
        // Looked up again on every call, because the resumed page's fragment can change after a
        // filter is applied.
        return child(pages).getView().findViewById(R.id.buySell_subCategories);
    }

    private static ChildItemsFragment child(ItemsFragment pages) {
        for (Fragment f : pages.getChildFragmentManager().getFragments())
            if (f instanceof ChildItemsFragment && f.isResumed()) return (ChildItemsFragment) f;
        return null;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> t = new ArrayList<>();
        // Blank rows are dropped, and each kept row contributes its first line, which is the ad's
        // title.
        for (String r : rows(list)) if (!r.isEmpty()) t.add(r.split("\n")[0]);
        return t;
    }

    private static SortFilterActivity openFilter(ItemsActivity items, ItemsFragment pages) {
        // The menu item is sent straight to the fragment's handler, as a tap on the filter icon
        // would be.
        pages.onOptionsItemSelected(new RoboMenuItem(R.id.menu_filter));
        SortFilterActivity f = start(next(items, SortFilterActivity.class));
        // Waits for the form rows, because they are built after the screen starts and the helpers
        // look them up by tag.
        await(() -> f.getFormBuilder() != null && !f.getFormBuilder().formViewHolders.isEmpty());
        return f;
    }

    /** Applies the filter and hands its result back to the list, as the system would. */
    private static void apply(ItemsActivity items, SortFilterActivity filter) {
        filter.findViewById(R.id.submit).performClick();
        await(filter::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        Intent started = new Intent(items, SortFilterActivity.class);
        // Delivered under a new intent for the filter class with no data, so only the OK code
        // reaches the list screen.
        shadowOf(items).receiveResult(started, Activity.RESULT_OK, null);
        idle();
    }
}

/*
 * Covers the member's own ads screen, the ads pager built from its factory, and the map location
 * picker. Ads are seeded into the stub store, and the My Ads list, its search, the details link
 * and the create dialog are then driven in one test. The map test fakes a GPS fix and taps the map
 * surface. It then reads the address the screen returns, which comes from the class's Geocoder
 * shadow. `@Config` installs that shadow for every test in the class.
 */
package com.welletra.cedarvibe.pages.buyandsell;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welletra.buyandsell.models.local.ItemTab;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.ads.AdActivity;
import com.welletra.cedarvibe.pages.buyandsell.items.AdsItemsFragment;
import com.welletra.cedarvibe.pages.buyandsell.items.child.AdsChildFragment;
import com.welletra.cedarvibe.pages.buyandsell.items.details.BuySellDetailsActivity;
import com.welletra.cedarvibe.pages.main.menu.myads.MyAdsActivity;
import com.welletra.cedarvibe.pages.map.GoogleMapActivity;
import com.welletra.member.model.AddressLocal;
import com.welletra.stub.BuySellRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The member's own ads (statuses, search, details, create), and the location picker on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyAdsAndMapTest.PhoneGeocoder.class)
public class MyAdsAndMapTest extends AdScreens {

    /** The phone's geocoder: the region of a point (north of 34° is the North governorate, else Beirut). */
    @Implements(Geocoder.class)
    public static class PhoneGeocoder {
        /**
         * Replaces the platform Geocoder lookup for this class's tests; `max` is ignored and the
         * result is always one address whose admin area depends only on the latitude. For example,
         * 33.89 gives Beirut.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address a = new Address(Locale.US);
            a.setLatitude(latitude);
            a.setLongitude(longitude);
            a.setAdminArea(latitude > 34 ? "North" : "Beirut");
            return List.of(a);
        }
    }

    @Test
    public void myAdsListsOwnAdsWithTheirStatusSearchesAndPlacesANewOne() {
        JsonObject sami = member("sami", "Sami", "Khoury");
        JsonObject corolla = postAd(sami, "CARS", "Toyota Corolla 2018", "12500", "BRAND=TOYOTA", "MODEL=COROLLA", "YEAR=2018", "CONDITION=USED");
        JsonObject iphone = postAd(sami, "PHONES", "iPhone 13", "700", "BRAND=APPLE", "MODEL=IPHONE13", "CONDITION=USED");
        // Changes the returned ad object so that the phone ad is inactive, before the list is
        // loaded.
        iphone.addProperty("IsActive", false);
        // Posted by another member, so the owner's list is expected to hold only their two ads.
        postAd(member("rana", "Rana", "Haddad"), "LAPTOPS", "Dell XPS", "1100", "BRAND=DELL", "CONDITION=NEW");
        signIn(sami);

        // The type tag selects the buy & sell kind of the member's ads screen.
        MyAdsActivity a = start(new Intent(RuntimeEnvironment.getApplication(), MyAdsActivity.class).putExtra(MyAdsActivity.ARG_TYPE_TAG, "BUYANDSELL"));
        await(() -> a.getSupportFragmentManager().findFragmentById(R.id.myads_container) instanceof AdsChildFragment);
        AdsChildFragment f = (AdsChildFragment) a.getSupportFragmentManager().findFragmentById(R.id.myads_container);
        RecyclerView list = f.getView().findViewById(R.id.buySell_subCategories);
        await(() -> rows(list).size() == 2);
        System.out.println(rows(list));
        assertTrue(rows(list).get(0).startsWith("iPhone 13"));

        await(() -> f.searchView != null);
        // Submitted at once, unlike the filter screen's query, so the list narrows to the one
        // matching ad.
        f.searchView.setQuery("corolla", true);
        await(() -> rows(list).size() == 1);
        rowWith(list, "Toyota Corolla 2018").performClick();
        assertEquals(corolla.get("Guid").getAsString(), next(a, BuySellDetailsActivity.class).getStringExtra("ARG_GUID"));

        f.getView().findViewById(R.id.FabAdd).performClick();
        await(() -> f.getAdsDialogFragment() != null && f.getAdsDialogFragment().getView() != null);
        RecyclerView kinds = f.getAdsDialogFragment().getView().findViewById(R.id.dialog_ads_recycelView);
        rowWith(kinds, "Electronics").performClick();
        rowWith(kinds, "Laptops").performClick();
        // The form screen is expected to get the chosen sub-category's store guid as its argument.
        assertEquals(BuySellRoutes.entityByTag(server.store, "LAPTOPS").get("Guid").getAsString(), next(a, AdActivity.class).getStringExtra("ARG_GUID"));
    }

    @Test
    public void theAdsPagerFromItsFactoryShowsWithTheGivenTabs() {
        signIn(member("lina", "Lina", "Nassar"));
        MyAdsActivity a = start(new Intent(RuntimeEnvironment.getApplication(), MyAdsActivity.class).putExtra(MyAdsActivity.ARG_TYPE_TAG, "BUYANDSELL"));
        ItemTab tab = new ItemTab();
        tab.id = "BUYANDSELL";
        tab.title = "Buy & sell";
        ArrayList<ItemTab> tabs = new ArrayList<>(List.of(tab));
        Fragment pager = AdsItemsFragment.newInstance("0", tabs);
        // `commitNow` runs the transaction right away, so the fragment has been created before its
        // view model's tabs are read below.
        a.getSupportFragmentManager().beginTransaction().replace(R.id.myads_container, pager).commitNow();
        assertEquals(tabs, ((AdsItemsFragment) pager).mViewModel.getTabsEvent().getValue());
    }

    @Test
    public void aTapOnTheMapMovesThePinAndDoneReturnsItsAddress() {
        // Location permission, an enabled GPS provider and a last known fix at latitude 33.89 and
        // longitude 35.50 give the map its first position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(33.89);
        here.setLongitude(35.50);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        GoogleMapActivity map = start(GoogleMapActivity.class);
        // The done button appears once the screen is ready to pick, so the test waits for it
        // before touching the map.
        await(() -> map.findViewById(R.id.done).getVisibility() == View.VISIBLE);
        View surface = map.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // Gives the map view a 1000 by 1000 size, so the touch coordinates fall inside it.
        surface.layout(0, 0, 1000, 1000);
        idle();
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap. x = 500 is the middle of the
        // width, which is why the longitude is expected to stay at 35.50; y = 100 is near the top,
        // north of the fix.
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 100, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, 100, 0));
        map.findViewById(R.id.done).performClick();
        await(map::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        AddressLocal picked = (AddressLocal) shadowOf(map).getResultIntent().getSerializableExtra(GoogleMapActivity.DATA_RESULT);
        assertTrue("moved north of the first fix: " + picked.latitude, picked.latitude > 34);
        assertEquals(35.50, picked.longitude, 0.01);
        // The picked latitude is above 34, so the shadow geocoder names the region North.
        assertEquals("North", picked.address);
    }
}

/*
 * Robolectric tests drive an ad's details screen against the stub server, reading results from the
 * same JsonObjects that member and postAd returned; the tests expect the server to change those
 * records in place. One test signs in a second member as a visitor of another member's ads, and
 * the other signs in the owner. The details helper opens the screen by guid and waits for its
 * loaded data. The button, boost, wishList and buySellTab helpers find the views and fragments
 * that the tests tap or read, waiting where those appear later.
 */
package com.welletra.cedarvibe.pages.buyandsell;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.dialog.BoostDialog;
import com.welletra.cedarvibe.pages.ads.AdActivity;
import com.welletra.cedarvibe.pages.buyandsell.items.details.BuySellDetailsActivity;
import com.welletra.cedarvibe.pages.chat.ChatActivity;
import com.welletra.cedarvibe.pages.login.payment.PaymentActivity;
import com.welletra.cedarvibe.pages.main.menu.store.viewallads.AllAdsDetailsActivity;
import com.welletra.cedarvibe.pages.main.menu.wishlist.WishListActivity;
import com.welletra.stub.BuySellRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An ad's page for a visitor (like, report, call, chat, share, the seller's ads, the wish list) and for its owner. */
@RunWith(RobolectricTestRunner.class)
public class AdDetailsTest extends AdScreens {

    /**
     * Starts the screen with the ad's guid as ARG_GUID and returns only once the view model holds
     * loaded details, so callers can read the title and price views straight away. Calling it
     * again for the same ad opens another screen, which the owner test uses to see a changed
     * state.
     */
    private static BuySellDetailsActivity details(JsonObject ad) {
        BuySellDetailsActivity d = start(new Intent(RuntimeEnvironment.getApplication(), BuySellDetailsActivity.class).putExtra("ARG_GUID", ad.get("Guid").getAsString()));
        await(() -> d.mViewModel.getDetails().getValue() != null);
        return d;
    }

    /**
     * Looks only at the direct children of the details container for a TextView whose text equals
     * the resource string; nested views are not searched, and when nothing matches the test fails,
     * naming that string.
     */
    private static View button(BuySellDetailsActivity d, int text) {
        ViewGroup cells = d.findViewById(R.id.buySell_details);
        for (int i = 0; i < cells.getChildCount(); i++)
            if (cells.getChildAt(i) instanceof TextView && ((TextView) cells.getChildAt(i)).getText().toString().equals(d.getString(text))) return cells.getChildAt(i);
        throw new AssertionError("no button " + d.getString(text));
    }

    @Test
    public void aVisitorLikesReportsCallsChatsSharesAndSeesTheSellersAds() {
        JsonObject sami = member("sami", "Sami", "Khoury");
        JsonObject corolla = postAd(sami, "CARS", "Toyota Corolla 2018", "12500", "BRAND=TOYOTA", "MODEL=COROLLA", "YEAR=2018", "CONDITION=USED");
        JsonObject iphone = postAd(sami, "PHONES", "iPhone 13", "700", "BRAND=APPLE", "MODEL=IPHONE13", "CONDITION=USED");
        JsonObject maya = member("maya", "Maya", "Saad");
        signIn(maya);

        BuySellDetailsActivity d = details(corolla);
        assertEquals("Toyota Corolla 2018", ((TextView) d.findViewById(R.id.buySell_details_title)).getText().toString());
        assertEquals("the ad's title reaches its details, as the events sent from this screen name it", "Toyota Corolla 2018", d.mViewModel.getDetails().getValue().getTitle());
        assertEquals("12500", ((TextView) d.findViewById(R.id.buySell_details_price)).getText().toString());
        assertTrue(text(d.findViewById(R.id.buySell_details)).contains("Corolla"));
        assertEquals(View.GONE, d.findViewById(R.id.buySell_details_edit).getVisibility());
        // Opening the screen once must raise the record's ViewCount to exactly 1.
        assertEquals(1, corolla.get("ViewCount").getAsInt());

        d.findViewById(R.id.buySell_details_wish).performClick();
        // The like shows up later, so the test waits until maya's guid appears in the ad's Likes
        // array.
        await(() -> corolla.getAsJsonArray("Likes").contains(new JsonPrimitive(maya.get("Guid").getAsString())));

        d.findViewById(R.id.buySell_details_caution).performClick();
        // The report goes through only after the confirm dialog is answered yes, and the toast is
        // read from that answer.
        assertEquals("Thank you, the ad was reported", toast(() -> dialog(d, true)));
        assertEquals(1, corolla.getAsJsonArray("Reports").size());

        d.findViewById(R.id.buySell_details_call).performClick();
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals("tel:" + sami.get("Mobile").getAsString(), dial.getDataString());
        d.findViewById(R.id.buySell_details_message).performClick();
        assertEquals(sami.getAsJsonObject("Xmpp").get("JID").getAsString(), next(d, ChatActivity.class).getStringExtra(ChatActivity.USER_JID));
        d.findViewById(R.id.buySell_details_share).performClick();
        // The started intent wraps the real share intent in EXTRA_INTENT, and its text must end
        // with the ad's /ads/ path.
        Intent share = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/ads/" + corolla.get("Guid").getAsString()));

        button(d, R.string.buysell_viewAllStores).performClick();
        AllAdsDetailsActivity all = start(next(d, AllAdsDetailsActivity.class));
        await(() -> all.getSupportFragmentManager().findFragmentByTag("data") != null && all.getSupportFragmentManager().findFragmentByTag("data").getView() != null);
        RecyclerView sellersAds = all.getSupportFragmentManager().findFragmentByTag("data").getView().findViewById(R.id.store_recycleview);
        // The seller's ads page must list both of sami's ads, with the iPhone first.
        await(() -> rows(sellersAds).size() == 2);
        assertTrue(rows(sellersAds).get(0).startsWith("iPhone 13"));

        WishListActivity wish = start(WishListActivity.class);
        RecyclerView liked = wishList(wish);
        await(() -> rows(liked).size() == 1);
        assertTrue(rows(liked).get(0).startsWith("Toyota Corolla 2018"));

        // An ad that carries no price shows none.
        iphone.getAsJsonObject("Values").remove("PRICE");
        // Removing PRICE from the server record and reopening the ad must leave the price view
        // empty, not showing a stale value.
        assertEquals("", ((TextView) details(iphone).findViewById(R.id.buySell_details_price)).getText().toString());
    }

    @Test
    public void theOwnerEditsDeactivatesBoostsRenewsAndDeletes() {
        JsonObject nour = member("nour", "Nour", "Aoun");
        JsonObject flat = postAd(nour, "APARTMENTS", "Sunny flat in Hamra", "900", "BEDROOMS=2", "FURNISHED=YES");
        signIn(nour);

        BuySellDetailsActivity d = details(flat);
        assertEquals(View.VISIBLE, d.findViewById(R.id.buySell_details_edit).getVisibility());
        // For the owner, the edit button shows and the wish button is hidden, which is the reverse
        // of the visitor's screen.
        assertEquals(View.GONE, d.findViewById(R.id.buySell_details_wish).getVisibility());

        d.findViewById(R.id.buySell_details_edit).performClick();
        AdActivity edit = start(next(d, AdActivity.class));
        await(() -> edit.getFormBuilder().formViewHolders.size() > 5);
        assertEquals("Sunny flat in Hamra", input(row(edit, "TITLE").getView()).getEditText().getText().toString());
        fill(edit, "PRICE", "850");
        // Keeps the guid of the first picture so that the test can later check that deleting it
        // also removed its media from the server.
        String old = row(edit, "PICTURES").data.getChosenBitmapUrl().get(0).getGuid();
        RecyclerView photos = laidOut(row(edit, "PICTURES").getView().findViewById(com.welletra.formbuilder.R.id.photoList));
        photos.getChildAt(0).findViewById(com.welletra.formbuilder.R.id.close).performClick();
        idle();
        // Removing a picture takes effect only after the form's confirm dialog is done.
        edit.getFormBuilder().cedarDialog.getView().findViewById(com.welletra.formbuilder.R.id.dialog_done).performClick();
        await(() -> row(edit, "PICTURES").data.getChosenBitmapUrl().isEmpty());
        assertFalse(server.media.containsKey(old));
        // With no pictures left, submitting is refused with the required-field toast.
        assertEquals("Pictures is Required", toast(() -> edit.findViewById(R.id.submit).performClick()));
        pickPictures(edit, GREEN);
        // Waits until the album named by the ad's first PICTURES value holds two media before
        // submitting.
        await(() -> ad(flat.get("Guid").getAsString()) != null && BuySellRoutes.state(server.store).albums
                .get(flat.getAsJsonObject("Values").getAsJsonArray("PICTURES").get(0).getAsString()).getAsJsonArray("Media").size() == 2);
        edit.findViewById(R.id.submit).performClick();
        assertTrue(dialogText(edit).contains("Your ad has been updated."));
        // The server keeps PRICE as an array whose first value is the edited 850.
        assertEquals("850", flat.getAsJsonObject("Values").getAsJsonArray("PRICE").get(0).getAsString());

        d.findViewById(R.id.buySell_details_noidea).performClick();
        assertEquals("Your ad is deactivated", toast(() -> dialog(d, true)));
        assertFalse(flat.get("IsActive").getAsBoolean());
        // A new screen for the deactivated ad offers the same button to reactivate it.
        BuySellDetailsActivity disabled = details(flat);
        disabled.findViewById(R.id.buySell_details_noidea).performClick();
        assertEquals("Your ad is active again", toast(() -> dialog(disabled, true)));
        assertTrue(flat.get("IsActive").getAsBoolean());

        // The paid 14-day plan opens payment tagged BOOSTADS and leaves FeaturedOn unset; the free
        // 3-day plan sets FeaturedOn and reopens the details screen.
        boost(d, "14 days");
        assertEquals("BOOSTADS", ((com.welletra.catalog.models.local.PayOptions) next(d, PaymentActivity.class).getSerializableExtra("ARG_PAYMENT_INFO")).typeTag);
        assertFalse(flat.has("FeaturedOn"));
        toast(() -> boost(d, "3 days, free"));
        await(() -> flat.has("FeaturedOn"));
        next(d, BuySellDetailsActivity.class);

        // Sets ExpiresOn, in epoch seconds, to one minute ago, so the reopened screen offers
        // renewal, and renewing must move it past now.
        flat.addProperty("ExpiresOn", System.currentTimeMillis() / 1000 - 60);
        BuySellDetailsActivity expired = details(flat);
        button(expired, R.string.renew_ads).performClick();
        next(expired, BuySellDetailsActivity.class);
        assertTrue(flat.get("ExpiresOn").getAsLong() > System.currentTimeMillis() / 1000);

        expired.findViewById(R.id.buySell_details_delete).performClick();
        assertEquals("Your ad was deleted", toast(() -> dialog(expired, true)));
        assertNull(ad(flat.get("Guid").getAsString()));
        // A deleted ad removes its server record and closes the screen.
        assertTrue(expired.isFinishing());
    }

    /** The boost button, the plan picked in the boost dialog, and Done. */
    private static void boost(BuySellDetailsActivity d, String plan) {
        // Dismisses any BoostDialog left from an earlier boost first, because the findFirst below
        // would otherwise pick that old dialog.
        d.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BoostDialog).forEach(f -> ((BoostDialog) f).dismissAllowingStateLoss());
        idle();
        d.findViewById(R.id.buySell_details_boost).performClick();
        // Waits until the dialog's view exists before reading its plan list.
        await(() -> d.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BoostDialog && f.getView() != null));
        BoostDialog dialog = (BoostDialog) d.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BoostDialog).findFirst().get();
        RecyclerView plans = dialog.getView().findViewById(R.id.boostList);
        rowWith(plans, plan).findViewById(R.id.radio).performClick();
        dialog.getView().findViewById(R.id.dialog_done).performClick();
    }

    /**
     * Waits for the buy-and-sell tab and its view before returning the list of liked ads.
     */
    private static RecyclerView wishList(WishListActivity wish) {
        await(() -> buySellTab(wish) != null && buySellTab(wish).getView() != null);
        return buySellTab(wish).getView().findViewById(R.id.buySell_subCategories);
    }

    /**
     * Searches the child fragments of each top-level fragment for the wish tab whose view model is
     * not the deals one, and gives null until it exists so that callers can poll.
     */
    private static Fragment buySellTab(WishListActivity wish) {
        for (Fragment f : wish.getSupportFragmentManager().getFragments())
            for (Fragment c : f.getChildFragmentManager().getFragments())
                if (c instanceof com.welletra.cedarvibe.pages.buyandsell.items.child.WishChildFragment
                        && !((com.welletra.cedarvibe.pages.buyandsell.items.child.WishChildFragment) c).mViewModel.isDeals) return c;
        return null;
    }
}

/*
 * Opens DigitalCardActivity for members on the FREE and DIAMOND plans and follows its one action
 * button into PackagesActivity, reading the PayOptions the card passes under ARG_PAY_INFO.
 * cardAction waits until the button shows, clicks it and checks the next screen, so each card
 * test's assertions run on a loaded card. The pricing test opens PricingActivity with no member
 * signed in and reads its pages.
 */
package com.welletra.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welletra.catalog.models.local.PayOptions;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.login.packages.PackagesActivity;
import com.welletra.cedarvibe.pages.main.menu.digitalcard.DigitalCardActivity;
import com.welletra.cedarvibe.pages.main.menu.pricing.PricingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The digital card (upgrade or renew) and pricing (every plan, read only). */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest extends WalletTestBase {

    /**
     * Fails if the click does not start PackagesActivity, and the cast fails if the extra is not a
     * PayOptions.
     */
    private static PayOptions cardAction(DigitalCardActivity a) {
        TextView button = a.findViewById(R.id.digital_upgrade);
        // Idles the main looper until the button shows; the card's text is read only after that.
        await(() -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PackagesActivity.class.getName(), next.getComponent().getClassName());
        return (PayOptions) next.getSerializableExtra("ARG_PAY_INFO");
    }

    @Test
    public void freeCardOffersAnUpgrade() {
        signIn(newMember("FREE"));
        DigitalCardActivity a = Robolectric.buildActivity(DigitalCardActivity.class).setup().get();
        PayOptions o = cardAction(a);
        assertEquals(View.VISIBLE, a.findViewById(R.id.digital_freeInfo).getVisibility());
        assertEquals(a.getString(R.string.digital_upgradePlan), ((TextView) a.findViewById(R.id.digital_upgrade)).getText().toString());
        assertEquals("SUBSCRIPTION", o.getTypeTag());
        assertEquals("UPGRADE", o.getActionTag());
    }

    @Test
    public void expiringTopPlanIsRenewedFromItsCard() {
        signIn(newMember("DIAMOND"));
        // Expiry in epoch seconds 10 days ahead: 10 × 24 × 3600 = 864000 s added to now, set
        // before the card opens so it reads the near expiry.
        member.addProperty("PlanExpires", System.currentTimeMillis() / 1000 + 10L * 24 * 3600);
        DigitalCardActivity a = Robolectric.buildActivity(DigitalCardActivity.class).setup().get();
        PayOptions o = cardAction(a);
        assertEquals(a.getString(R.string.digital_renewPlan), ((TextView) a.findViewById(R.id.digital_upgrade)).getText().toString());
        assertEquals("DIAMOND", ((TextView) a.findViewById(R.id.digital_package)).getText().toString());
        assertEquals("Rana Haddad", ((TextView) a.findViewById(R.id.digital_name)).getText().toString());
        // The type tag is RENEW here, where the free card's was SUBSCRIPTION.
        assertEquals("RENEW", o.getTypeTag());

        PackagesActivity packages = PackagesTest.open(o);
        ViewPager pager = packages.findViewById(R.id.packages_viewpager);
        assertEquals("only the current plan can be renewed", 1, pager.getAdapter().getCount());
        PackagesTest.page(pager, "Diamond membership");
    }

    @Test
    public void pricingListsEveryPlanReadOnly() {
        PricingActivity a = Robolectric.buildActivity(PricingActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.packages_viewpager);
        // Waits for the adapter and at least one laid-out page before counting.
        await(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        // Four plans in all, shown with no member signed in.
        assertEquals(4, pager.getAdapter().getCount());
        View gold = PackagesTest.page(pager, "Free membership");
        // INVISIBLE rather than GONE: the page keeps the button's space but offers no purchase.
        assertEquals(View.INVISIBLE, gold.findViewById(R.id.package_submit).getVisibility());
        assertEquals("0USD / YEAR", ((TextView) gold.findViewById(R.id.package_price)).getText().toString());
    }
}

/*
 * Robolectric tests of the plan-picking screen, each run for a member that WalletTestBase signs in
 * on a given plan. Each test opens PackagesActivity with PayOptions in its intent and waits until
 * the ViewPager has an adapter and built pages. It then finds a page by its type label and clicks
 * that page's submit button. Results are read from the next activity the screen started and from
 * the member record the test server keeps, and the page count is checked against the member's
 * plan.
 */
package com.welletra.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welletra.catalog.models.local.PayOptions;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.login.packages.PackagesActivity;
import com.welletra.cedarvibe.pages.login.payment.PaymentActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The plans come from the server, filtered by the member's plan; "Free" goes home, a paid plan to payment. */
@RunWith(RobolectricTestRunner.class)
public class PackagesTest extends WalletTestBase {

    /**
     * setup() runs the activity through create, start and resume, but the pages arrive from the
     * server afterwards, so this waits until the pager has an adapter and at least one child view.
     */
    static PackagesActivity open(PayOptions options) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PackagesActivity.class).putExtra("ARG_PAY_INFO", options);
        PackagesActivity a = Robolectric.buildActivity(PackagesActivity.class, i).setup().get();
        ViewPager pager = a.findViewById(R.id.packages_viewpager);
        await(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        return a;
    }

    /**
     * Only pages the pager has already laid out as child views are searched, and the package_type
     * label must match exactly; a page not built yet fails the test with an AssertionError naming
     * the type instead of returning null.
     */
    static View page(ViewPager pager, String type) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i);
            if (type.contentEquals(((TextView) v.findViewById(R.id.package_type)).getText())) return v;
        }
        throw new AssertionError("no page " + type);
    }

    @Test
    public void changePlanOffersPaidPlansAndOpensPaymentForTheChoice() {
        signIn(newMember("SILVER"));
        PackagesActivity a = open(new PayOptions("SUBSCRIPTION", "UPGRADE"));
        ViewPager pager = a.findViewById(R.id.packages_viewpager);
        // A SILVER member upgrading is offered three pages, one fewer than the four the FREE
        // member sees in the next test.
        assertEquals(3, pager.getAdapter().getCount());

        page(pager, "Silver membership").findViewById(R.id.package_submit).performClick();
        // getNextStartedActivity consumes what it returns, so null here means the click on the
        // member's own plan started no screen at all.
        assertNull("the current plan cannot be chosen", shadowOf(a).getNextStartedActivity());
        page(pager, "Gold membership").findViewById(R.id.package_submit).performClick();
        // Runs the main looper's queued tasks so that work posted by the click finishes before the
        // started activity is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        // The payment screen receives the choice under ARG_PAYMENT_INFO, a different key from the
        // ARG_PAY_INFO this screen was opened with.
        PayOptions chosen = (PayOptions) next.getSerializableExtra("ARG_PAYMENT_INFO");
        assertEquals("5b0e7a10-0000-4000-8000-000000000003", chosen.getPackageId());
        assertEquals("Gold", chosen.getPackageName());
    }

    @Test
    public void freeGoesStraightHome() {
        signIn(newMember("FREE"));
        PackagesActivity a = open(new PayOptions("SUBSCRIPTION", ""));
        ViewPager pager = a.findViewById(R.id.packages_viewpager);
        assertEquals(4, pager.getAdapter().getCount());

        page(pager, "Free membership").findViewById(R.id.package_submit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The plan is checked on the server's member record, so the Free choice must have been
        // stored there and not only shown on screen.
        assertEquals("FREE", member.get("Plan").getAsString());
    }
}
